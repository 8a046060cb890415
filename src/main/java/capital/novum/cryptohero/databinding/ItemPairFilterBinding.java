/*
 * Connects the item_pair_filter layout to typed references: inflate builds the view tree and hands
 * its root to bind, which looks up three child views by id and wraps them, together with the root,
 * in an object whose fields are never reassigned. A layout that lacks any of those ids fails in
 * bind, so later code never meets a null field.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemPairFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCoinBaseIcon;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView txtItemExchangeFilterName;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ItemPairFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCoinBaseIcon, @NonNull RadioButton radio,
      @NonNull TextView txtItemExchangeFilterName) {
    this.rootView = rootView;
    this.imgCoinBaseIcon = imgCoinBaseIcon;
    this.radio = radio;
    this.txtItemExchangeFilterName = txtItemExchangeFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPairFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPairFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the explicit addView
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pair_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPairFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_coin_base_icon;
      ImageView imgCoinBaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinBaseIcon == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.txt_item_exchange_filter_name;
      TextView txtItemExchangeFilterName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemExchangeFilterName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a ConstraintLayout.
      return new ItemPairFilterBinding((ConstraintLayout) rootView, imgCoinBaseIcon, radio,
          txtItemExchangeFilterName);
    }
    // getResourceName gives the full resource name, so a missing radio produces a message ending
    // in :id/radio instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
