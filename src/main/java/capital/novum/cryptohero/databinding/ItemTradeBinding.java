/*
 * Binds the item_trade layout, a LinearLayout root holding a nested LinearLayout and a TextView
 * found by id, and exposes them as public final fields. inflate builds the view tree and passes
 * its root to bind, which alone calls the private constructor, so an instance always has both
 * children.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrOrders;

  @NonNull
  public final TextView txtDealName;

  private ItemTradeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnrOrders,
      @NonNull TextView txtDealName) {
    this.rootView = rootView;
    this.lnrOrders = lnrOrders;
    this.txtDealName = txtDealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater only takes layout params from parent, and the optional
    // addView below decides attachment; bind receives the same root either way.
    View root = inflater.inflate(R.layout.item_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lnr_orders;
      // Looked up first, so if both ids are absent the error names lnr_orders and txt_deal_name is
      // never searched.
      LinearLayout lnrOrders = ViewBindings.findChildViewById(rootView, id);
      if (lnrOrders == null) {
        break missingId;
      }

      id = R.id.txt_deal_name;
      TextView txtDealName = ViewBindings.findChildViewById(rootView, id);
      if (txtDealName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemTradeBinding((LinearLayout) rootView, lnrOrders, txtDealName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
