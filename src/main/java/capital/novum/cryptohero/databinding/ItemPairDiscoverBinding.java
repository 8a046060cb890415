/*
 * Binds the item_pair_discover layout, which places two ImageViews and six TextViews under a
 * LinearLayout root, and exposes each as a final public field. inflate creates the views from the
 * layout resource, optionally adds the root to a parent, then delegates to bind. bind walks the
 * eight ids in field order and either returns a complete binding or throws, naming the first id it
 * could not find.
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

public final class ItemPairDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconStar;

  @NonNull
  public final ImageView imgIconCoinD;

  @NonNull
  public final TextView txt24hchange;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtCoinQuote;

  @NonNull
  public final TextView txtLowHigh;

  @NonNull
  public final TextView txtPriceDiscover;

  @NonNull
  public final TextView txtVol;

  /**
   * Only bind calls this, with every view already verified non-null, so the fields are never null
   * in a constructed instance.
   */
  private ItemPairDiscoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconStar,
      @NonNull ImageView imgIconCoinD, @NonNull TextView txt24hchange, @NonNull TextView txtCoin,
      @NonNull TextView txtCoinQuote, @NonNull TextView txtLowHigh,
      @NonNull TextView txtPriceDiscover, @NonNull TextView txtVol) {
    this.rootView = rootView;
    this.iconStar = iconStar;
    this.imgIconCoinD = imgIconCoinD;
    this.txt24hchange = txt24hchange;
    this.txtCoin = txtCoin;
    this.txtCoinQuote = txtCoinQuote;
    this.txtLowHigh = txtLowHigh;
    this.txtPriceDiscover = txtPriceDiscover;
    this.txtVol = txtVol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, which joins a parent here only through inflate with attachToParent
    // true.
    return rootView;
  }

  @NonNull
  public static ItemPairDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPairDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps the return value as the layout root while still generating
    // layout params for that parent type.
    View root = inflater.inflate(R.layout.item_pair_discover, parent, false);
    if (attachToParent) {
      // parent must be non-null here, as this line only runs when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPairDiscoverBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups stop at the first null: if icon_star is missing, the seven later views are never
      // searched.
      id = R.id.icon_star;
      ImageView iconStar = ViewBindings.findChildViewById(rootView, id);
      if (iconStar == null) {
        break missingId;
      }

      id = R.id.img_icon_coin_d;
      ImageView imgIconCoinD = ViewBindings.findChildViewById(rootView, id);
      if (imgIconCoinD == null) {
        break missingId;
      }

      id = R.id.txt_24hchange;
      TextView txt24hchange = ViewBindings.findChildViewById(rootView, id);
      if (txt24hchange == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_coin_quote;
      TextView txtCoinQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinQuote == null) {
        break missingId;
      }

      id = R.id.txt_low_high;
      TextView txtLowHigh = ViewBindings.findChildViewById(rootView, id);
      if (txtLowHigh == null) {
        break missingId;
      }

      id = R.id.txt_price_discover;
      TextView txtPriceDiscover = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDiscover == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eight ids resolved to views under
      // rootView.
      id = R.id.txt_vol;
      TextView txtVol = ViewBindings.findChildViewById(rootView, id);
      if (txtVol == null) {
        break missingId;
      }

      return new ItemPairDiscoverBinding((LinearLayout) rootView, iconStar, imgIconCoinD,
          txt24hchange, txtCoin, txtCoinQuote, txtLowHigh, txtPriceDiscover, txtVol);
    }
    // getResourceName gives the package:type/entry form, so the message for a missing txt_vol
    // shows its full resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
