/*
 * Gives typed access to the item_asset_new layout: a LinearLayout root containing an ImageView and
 * four TextViews. The inflate overloads build the tree and call bind, which looks up the five
 * children by ID in field order and only then creates the binding. A caller therefore gets either
 * every field set or a NullPointerException naming the missing view.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemAssetNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtCoinName;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalFiat;

  private ItemAssetNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCoin,
      @NonNull TextView txtCoin, @NonNull TextView txtCoinName, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalFiat) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.txtCoin = txtCoin;
    this.txtCoinName = txtCoinName;
    this.txtTotal = txtTotal;
    this.txtTotalFiat = txtTotalFiat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout_ attributes get no layout params until the caller
    // supplies a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns this layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_asset_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks here with id set. A layout without both txt_coin_name and
    // txt_total_fiat therefore reports txt_coin_name, the one checked first.
    missingId: {
      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_coin_name;
      TextView txtCoinName = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinName == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_total_fiat;
      TextView txtTotalFiat = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFiat == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemAssetNewBinding((LinearLayout) rootView, imgCoin, txtCoin, txtCoinName,
          txtTotal, txtTotalFiat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
