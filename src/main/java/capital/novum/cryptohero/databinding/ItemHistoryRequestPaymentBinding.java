/*
 * Binds the item_history_request_payment layout: a LinearLayout with three TextViews and one plain
 * View. Callers inflate it or bind an existing tree, and either way bind looks up the four
 * children in a fixed order. The first one missing ends binding with a NullPointerException that
 * names it, so a returned holder always has all four.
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

public final class ItemHistoryRequestPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitleAmount;

  @NonNull
  public final TextView itemValueAmount;

  @NonNull
  public final TextView itemValueTransactionId;

  /**
   * Typed as a plain View, so any widget placed under line_view satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ItemHistoryRequestPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTitleAmount, @NonNull TextView itemValueAmount,
      @NonNull TextView itemValueTransactionId, @NonNull View lineView) {
    this.rootView = rootView;
    this.itemTitleAmount = itemTitleAmount;
    this.itemValueAmount = itemValueAmount;
    this.itemValueTransactionId = itemValueTransactionId;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRequestPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params without attaching; the manual addView below depends on
    // parent being non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_request_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRequestPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = R.id.item_title_amount;
      TextView itemTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleAmount == null) {
        break missingId;
      }

      id = R.id.item_value_amount;
      TextView itemValueAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemValueAmount == null) {
        break missingId;
      }

      id = R.id.item_value_transaction_id;
      TextView itemValueTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (itemValueTransactionId == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Because the target type is View, this lookup fails only when no view with line_view
      // exists, never because of a wrong widget type.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Example: if item_value_amount and line_view are both absent, bind stops at
      // item_value_amount and never checks the later ids.
      return new ItemHistoryRequestPaymentBinding((LinearLayout) rootView, itemTitleAmount,
          itemValueAmount, itemValueTransactionId, lineView);
    }
    // id still holds the id that failed, which becomes the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
