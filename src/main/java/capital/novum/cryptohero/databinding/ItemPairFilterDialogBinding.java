/*
 * Binds the item_pair_filter_dialog layout: inflate creates the view tree without attaching it,
 * optionally adds it to a parent, and bind resolves three child views by id into final fields. It
 * uses the same ids as ItemPairFilterBinding, but here radio must be an ImageView, so code that
 * works with both bindings cannot call checked-state methods on that field.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemPairFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCoinBaseIcon;

  /**
   * Typed as ImageView in this layout, not RadioButton, so RadioButton methods such as setChecked
   * are not available on it.
   */
  @NonNull
  public final ImageView radio;

  @NonNull
  public final TextView txtItemExchangeFilterName;

  private ItemPairFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCoinBaseIcon, @NonNull ImageView radio,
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
  public static ItemPairFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root stays detached and gets no layout parameters generated
    // by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPairFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pair_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first one not found among rootView's children, so
   * only that id is reported even if later ones are missing too.
   */
  @NonNull
  public static ItemPairFilterDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_coin_base_icon;
      ImageView imgCoinBaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinBaseIcon == null) {
        break missingId;
      }

      id = R.id.radio;
      ImageView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.txt_item_exchange_filter_name;
      TextView txtItemExchangeFilterName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemExchangeFilterName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root has another type fails here with
      // ClassCastException, not the missing-view message.
      return new ItemPairFilterDialogBinding((ConstraintLayout) rootView, imgCoinBaseIcon, radio,
          txtItemExchangeFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
