/*
 * Binds the manage-bot-market layout, giving direct references to a payment-request button, a
 * RecyclerView, a SwipeRefreshLayout, a ToolbarView and a payment container under a RelativeLayout
 * root. Both inflate overloads funnel into bind, which resolves the five children in declaration
 * order and builds the instance only after all are found. The references are final and set once,
 * so the binding reflects the view tree as it was at bind time.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentManageBotMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRequestPayment;

  @NonNull
  public final RecyclerView rlcBase;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final ToolbarView toolbarTitleManageBot;

  @NonNull
  public final LinearLayout viewPayment;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentManageBotMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRequestPayment, @NonNull RecyclerView rlcBase,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull ToolbarView toolbarTitleManageBot,
      @NonNull LinearLayout viewPayment) {
    this.rootView = rootView;
    this.btnRequestPayment = btnRequestPayment;
    this.rlcBase = rlcBase;
    this.swiperefresh = swiperefresh;
    this.toolbarTitleManageBot = toolbarTitleManageBot;
    this.viewPayment = viewPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageBotMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added through parent.addView after inflation, so parent
   * cannot be null in that case.
   */
  @NonNull
  public static FragmentManageBotMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_bot_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageBotMarketBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces early returns: any null lookup breaks to the error path below
    // with id holding the failed id, and reaching the return means all five views exist. If
    // rlc_base is missing, btn_request_payment is found, id becomes R.id.rlc_base, and the break
    // reports it.
    missingId: {
      id = R.id.btn_request_payment;
      Button btnRequestPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestPayment == null) {
        break missingId;
      }

      id = R.id.rlc_base;
      RecyclerView rlcBase = ViewBindings.findChildViewById(rootView, id);
      if (rlcBase == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_title_manage_bot;
      ToolbarView toolbarTitleManageBot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleManageBot == null) {
        break missingId;
      }

      id = R.id.view_payment;
      LinearLayout viewPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewPayment == null) {
        break missingId;
      }

      return new FragmentManageBotMarketBinding((RelativeLayout) rootView, btnRequestPayment,
          rlcBase, swiperefresh, toolbarTitleManageBot, viewPayment);
    }
    // Runs only after a break; the message uses the resource name of whichever id was being looked
    // up at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
