/*
 * Holds typed references to the two text views of the item_my_detail_rent_subcribe layout and the
 * LinearLayout root that contains them. inflate creates the views and hands the root to bind,
 * which fetches both children by id and throws if either is absent. Because the constructor is
 * private and called only from bind, a constructed instance never carries a null field.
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

public final class ItemMyDetailRentSubcribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemValueFee;

  @NonNull
  public final TextView itemValueType;

  private ItemMyDetailRentSubcribeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemValueFee, @NonNull TextView itemValueType) {
    this.rootView = rootView;
    this.itemValueFee = itemValueFee;
    this.itemValueType = itemValueType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDetailRentSubcribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDetailRentSubcribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_detail_rent_subcribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDetailRentSubcribeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.item_value_fee;
      TextView itemValueFee = ViewBindings.findChildViewById(rootView, id);
      if (itemValueFee == null) {
        break missingId;
      }

      id = R.id.item_value_type;
      TextView itemValueType = ViewBindings.findChildViewById(rootView, id);
      if (itemValueType == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout.
      return new ItemMyDetailRentSubcribeBinding((LinearLayout) rootView, itemValueFee,
          itemValueType);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops the caller from receiving a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
