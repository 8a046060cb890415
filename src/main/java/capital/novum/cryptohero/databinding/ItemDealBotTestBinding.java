/*
 * Holds the item_deal_bot_test layout's LinearLayout root and its three order text views for date,
 * description and name. inflate creates the views, and bind resolves the three ids in date,
 * description, name order to build the holder. bind throws for the first of them it cannot find.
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

public final class ItemDealBotTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderDescription;

  @NonNull
  public final TextView txtOrderName;

  /**
   * Instances come only from bind, so every argument here has already been checked non-null.
   */
  private ItemDealBotTestBinding(@NonNull LinearLayout rootView, @NonNull TextView txtOrderDate,
      @NonNull TextView txtOrderDescription, @NonNull TextView txtOrderName) {
    this.rootView = rootView;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderDescription = txtOrderDescription;
    this.txtOrderName = txtOrderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealBotTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealBotTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deal_bot_test, parent, false);
    // The view is added here only when attachToParent is true. If parent is null with true,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealBotTestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_order_date;
      TextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txt_order_description;
      TextView txtOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDescription == null) {
        break missingId;
      }

      // If this last lookup fails, the date and description views already found are discarded and
      // the exception names txt_order_name.
      id = R.id.txt_order_name;
      TextView txtOrderName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderName == null) {
        break missingId;
      }

      return new ItemDealBotTestBinding((LinearLayout) rootView, txtOrderDate,
          txtOrderDescription, txtOrderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
