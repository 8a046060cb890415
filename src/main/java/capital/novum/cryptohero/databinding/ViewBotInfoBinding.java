/*
 * Gives typed access to the ten TextViews of the view_bot_info layout, whose root is a
 * LinearLayout. Both inflate overloads hand the inflated root to bind. bind looks up each TextView
 * by id and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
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

public final class ViewBotInfoBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAvgDealDuration;

  @NonNull
  public final TextView txtAvgTradeProfit;

  @NonNull
  public final TextView txtAvgTradeProfitPercent;

  @NonNull
  public final TextView txtAvgTradeProfitUnit;

  @NonNull
  public final TextView txtReturn;

  @NonNull
  public final TextView txtReturnPercent;

  @NonNull
  public final TextView txtReturnUnit;

  @NonNull
  public final TextView txtTradeInterval;

  @NonNull
  public final TextView txtTradesNum;

  @NonNull
  public final TextView txtWlRatio;

  /**
   * Reached only from bind after all ten views were found, so every field is non-null from
   * construction on.
   */
  private ViewBotInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAvgDealDuration,
      @NonNull TextView txtAvgTradeProfit, @NonNull TextView txtAvgTradeProfitPercent,
      @NonNull TextView txtAvgTradeProfitUnit, @NonNull TextView txtReturn,
      @NonNull TextView txtReturnPercent, @NonNull TextView txtReturnUnit,
      @NonNull TextView txtTradeInterval, @NonNull TextView txtTradesNum,
      @NonNull TextView txtWlRatio) {
    this.rootView = rootView;
    this.txtAvgDealDuration = txtAvgDealDuration;
    this.txtAvgTradeProfit = txtAvgTradeProfit;
    this.txtAvgTradeProfitPercent = txtAvgTradeProfitPercent;
    this.txtAvgTradeProfitUnit = txtAvgTradeProfitUnit;
    this.txtReturn = txtReturn;
    this.txtReturnPercent = txtReturnPercent;
    this.txtReturnUnit = txtReturnUnit;
    this.txtTradeInterval = txtTradeInterval;
    this.txtTradesNum = txtTradesNum;
    this.txtWlRatio = txtWlRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached binding whose root has no parent-supplied layout params. The caller is
   * responsible for adding getRoot() to a hierarchy.
   */
  @NonNull
  public static ViewBotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; parent only supplies layout params.
    // Passing true would return the parent, which bind would then search instead.
    View root = inflater.inflate(R.layout.view_bot_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBotInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order. If txt_return and txt_wl_ratio are both missing, the
      // error reports txt_return, the earlier of the two.
      id = R.id.txt_avg_deal_duration;
      TextView txtAvgDealDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgDealDuration == null) {
        break missingId;
      }

      id = R.id.txt_avg_trade_profit;
      TextView txtAvgTradeProfit = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgTradeProfit == null) {
        break missingId;
      }

      id = R.id.txt_avg_trade_profit_percent;
      TextView txtAvgTradeProfitPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgTradeProfitPercent == null) {
        break missingId;
      }

      id = R.id.txt_avg_trade_profit_unit;
      TextView txtAvgTradeProfitUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgTradeProfitUnit == null) {
        break missingId;
      }

      id = R.id.txt_return;
      TextView txtReturn = ViewBindings.findChildViewById(rootView, id);
      if (txtReturn == null) {
        break missingId;
      }

      id = R.id.txt_return_percent;
      TextView txtReturnPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnPercent == null) {
        break missingId;
      }

      id = R.id.txt_return_unit;
      TextView txtReturnUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnUnit == null) {
        break missingId;
      }

      id = R.id.txt_trade_interval;
      TextView txtTradeInterval = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeInterval == null) {
        break missingId;
      }

      id = R.id.txt_trades_num;
      TextView txtTradesNum = ViewBindings.findChildViewById(rootView, id);
      if (txtTradesNum == null) {
        break missingId;
      }

      id = R.id.txt_wl_ratio;
      TextView txtWlRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtWlRatio == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a LinearLayout.
      // That check happens only after all ten lookups have succeeded.
      return new ViewBotInfoBinding((LinearLayout) rootView, txtAvgDealDuration, txtAvgTradeProfit,
          txtAvgTradeProfitPercent, txtAvgTradeProfitUnit, txtReturn, txtReturnPercent,
          txtReturnUnit, txtTradeInterval, txtTradesNum, txtWlRatio);
    }
    // id holds the last value assigned, which is the id whose lookup returned null. Its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
