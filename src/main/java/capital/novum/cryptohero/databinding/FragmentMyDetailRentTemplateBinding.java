/*
 * Binds the rental detail layout: two buttons, two LinearLayout rows, a SwipeRefreshLayout, a
 * ToolbarView and thirteen TextViews, all under a LinearLayout root. inflate turns the layout into
 * a view tree and passes its root to bind, which looks up the nineteen children in turn and throws
 * on the first one absent. The private constructor stores them in final fields, so once a binding
 * exists every reference is non-null and fixed for its lifetime.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentMyDetailRentTemplateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelRental;

  @NonNull
  public final Button btnRenewRent;

  /**
   * Fields ending in 1 and 2 map to ids ending in _1 and _2; for example, lnrBot2 comes from
   * R.id.lnr_bot_2.
   */
  @NonNull
  public final LinearLayout lnrBot1;

  @NonNull
  public final LinearLayout lnrBot2;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtAvgTradeProfit;

  @NonNull
  public final TextView txtDealsComplete;

  @NonNull
  public final TextView txtExchange1;

  @NonNull
  public final TextView txtExchange2;

  @NonNull
  public final TextView txtExpire;

  @NonNull
  public final TextView txtNameRented1;

  @NonNull
  public final TextView txtNameRented2;

  @NonNull
  public final TextView txtReturn;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSubscriptionStatus;

  @NonNull
  public final TextView txtSubscriptionType;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtWlRatio;

  /**
   * Arguments arrive in the order bind finds them. Many share the TextView type, so swapping two
   * in a call would still compile; keep this order in step with bind.
   */
  private FragmentMyDetailRentTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelRental, @NonNull Button btnRenewRent, @NonNull LinearLayout lnrBot1,
      @NonNull LinearLayout lnrBot2, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull ToolbarView toolbar, @NonNull TextView txtAvgTradeProfit,
      @NonNull TextView txtDealsComplete, @NonNull TextView txtExchange1,
      @NonNull TextView txtExchange2, @NonNull TextView txtExpire, @NonNull TextView txtNameRented1,
      @NonNull TextView txtNameRented2, @NonNull TextView txtReturn, @NonNull TextView txtStatus,
      @NonNull TextView txtSubscriptionStatus, @NonNull TextView txtSubscriptionType,
      @NonNull TextView txtType, @NonNull TextView txtWlRatio) {
    this.rootView = rootView;
    this.btnCancelRental = btnCancelRental;
    this.btnRenewRent = btnRenewRent;
    this.lnrBot1 = lnrBot1;
    this.lnrBot2 = lnrBot2;
    this.swiperefresh = swiperefresh;
    this.toolbar = toolbar;
    this.txtAvgTradeProfit = txtAvgTradeProfit;
    this.txtDealsComplete = txtDealsComplete;
    this.txtExchange1 = txtExchange1;
    this.txtExchange2 = txtExchange2;
    this.txtExpire = txtExpire;
    this.txtNameRented1 = txtNameRented1;
    this.txtNameRented2 = txtNameRented2;
    this.txtReturn = txtReturn;
    this.txtStatus = txtStatus;
    this.txtSubscriptionStatus = txtSubscriptionStatus;
    this.txtSubscriptionType = txtSubscriptionType;
    this.txtType = txtType;
    this.txtWlRatio = txtWlRatio;
  }

  /**
   * Returns the same view that was passed to bind, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached tree with no parent; equivalent to the three-argument form with null and
   * false.
   */
  @NonNull
  public static FragmentMyDetailRentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static FragmentMyDetailRentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the layout's root, not the parent, so
    // bind always receives the view whose children it searches.
    View root = inflater.inflate(R.layout.fragment_my_detail_rent_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDetailRentTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups follow one pattern: assign id, search, break on null. The break leaves id
    // on the first missing child; if txt_status and txt_type were both absent, the message would
    // name only txt_status, since it comes first.
    missingId: {
      id = R.id.btn_cancel_rental;
      Button btnCancelRental = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRental == null) {
        break missingId;
      }

      id = R.id.btn_renew_rent;
      Button btnRenewRent = ViewBindings.findChildViewById(rootView, id);
      if (btnRenewRent == null) {
        break missingId;
      }

      id = R.id.lnr_bot_1;
      LinearLayout lnrBot1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrBot1 == null) {
        break missingId;
      }

      id = R.id.lnr_bot_2;
      LinearLayout lnrBot2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrBot2 == null) {
        break missingId;
      }

      // swiperefresh and toolbar are short ids that other layouts also declare; the search covers
      // only this root's subtree, so it matches views inside this layout alone.
      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_avg_trade_profit;
      TextView txtAvgTradeProfit = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgTradeProfit == null) {
        break missingId;
      }

      id = R.id.txt_deals_complete;
      TextView txtDealsComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtDealsComplete == null) {
        break missingId;
      }

      id = R.id.txt_exchange_1;
      TextView txtExchange1 = ViewBindings.findChildViewById(rootView, id);
      if (txtExchange1 == null) {
        break missingId;
      }

      id = R.id.txt_exchange_2;
      TextView txtExchange2 = ViewBindings.findChildViewById(rootView, id);
      if (txtExchange2 == null) {
        break missingId;
      }

      id = R.id.txt_expire;
      TextView txtExpire = ViewBindings.findChildViewById(rootView, id);
      if (txtExpire == null) {
        break missingId;
      }

      id = R.id.txt_name_rented_1;
      TextView txtNameRented1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNameRented1 == null) {
        break missingId;
      }

      id = R.id.txt_name_rented_2;
      TextView txtNameRented2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNameRented2 == null) {
        break missingId;
      }

      id = R.id.txt_return;
      TextView txtReturn = ViewBindings.findChildViewById(rootView, id);
      if (txtReturn == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_subscription_status;
      TextView txtSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionStatus == null) {
        break missingId;
      }

      id = R.id.txt_subscription_type;
      TextView txtSubscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionType == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_wl_ratio;
      TextView txtWlRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtWlRatio == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast still requires the root passed to bind to
      // be a LinearLayout, or a ClassCastException follows the searches.
      return new FragmentMyDetailRentTemplateBinding((LinearLayout) rootView, btnCancelRental,
          btnRenewRent, lnrBot1, lnrBot2, swiperefresh, toolbar, txtAvgTradeProfit, txtDealsComplete,
          txtExchange1, txtExchange2, txtExpire, txtNameRented1, txtNameRented2, txtReturn,
          txtStatus, txtSubscriptionStatus, txtSubscriptionType, txtType, txtWlRatio);
    }
    // Reached only through a break; resolving the id through the root's resources gives a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
