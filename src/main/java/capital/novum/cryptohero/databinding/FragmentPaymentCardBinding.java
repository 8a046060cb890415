/*
 * Gives typed access to the fragment_payment_card layout: a Button, a RecyclerView and a
 * ToolbarView under a LinearLayout root. inflate builds the layout and hands its root to bind,
 * which finds the three children by id and throws a NullPointerException naming the first one
 * missing.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentPaymentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPaymentCard;

  @NonNull
  public final RecyclerView rclBase;

  @NonNull
  public final ToolbarView toolbarTitle;

  /**
   * Takes views already checked by bind, its only caller, so no argument is ever null.
   */
  private FragmentPaymentCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPaymentCard, @NonNull RecyclerView rclBase,
      @NonNull ToolbarView toolbarTitle) {
    this.rootView = rootView;
    this.btnPaymentCard = btnPaymentCard;
    this.rclBase = rclBase;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root only because attach is false here; attaching to parent
    // happens in the branch below when asked.
    View root = inflater.inflate(R.layout.fragment_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order btn_payment_card, rcl_base, toolbar_title; a break leaves id at the
    // first id that returned null.
    missingId: {
      id = R.id.btn_payment_card;
      Button btnPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentCard == null) {
        break missingId;
      }

      id = R.id.rcl_base;
      RecyclerView rclBase = ViewBindings.findChildViewById(rootView, id);
      if (rclBase == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // toolbar_title must be a ToolbarView in the layout, since the result is assigned to that
      // type.
      ToolbarView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentPaymentCardBinding((LinearLayout) rootView, btnPaymentCard, rclBase,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
