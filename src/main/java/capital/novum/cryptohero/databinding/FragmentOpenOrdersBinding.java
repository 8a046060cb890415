/*
 * Gives typed access to the fragment_open_orders layout, whose root is a ConstraintLayout holding
 * an ImageView, a RecyclerView and a TextView. inflate builds the layout and forwards its root to
 * bind, which finds the three children by id and throws a NullPointerException naming the first
 * one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class FragmentOpenOrdersBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final RecyclerView rcvOpenOrders;

  @NonNull
  public final TextView txtTradeHistoryTitle;

  private FragmentOpenOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIconBack, @NonNull RecyclerView rcvOpenOrders,
      @NonNull TextView txtTradeHistoryTitle) {
    this.rootView = rootView;
    this.imgIconBack = imgIconBack;
    this.rcvOpenOrders = rcvOpenOrders;
    this.txtTradeHistoryTitle = txtTradeHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so this call returns the layout root instead of
    // parent.
    View root = inflater.inflate(R.layout.fragment_open_orders, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first miss. Example: a layout lacking rcv_open_orders
    // finds img_icon_back, then breaks with id set to R.id.rcv_open_orders, and
    // txt_trade_history_title is never checked.
    missingId: {
      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.rcv_open_orders;
      RecyclerView rcvOpenOrders = ViewBindings.findChildViewById(rootView, id);
      if (rcvOpenOrders == null) {
        break missingId;
      }

      id = R.id.txt_trade_history_title;
      TextView txtTradeHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeHistoryTitle == null) {
        break missingId;
      }

      return new FragmentOpenOrdersBinding((ConstraintLayout) rootView, imgIconBack, rcvOpenOrders,
          txtTradeHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
