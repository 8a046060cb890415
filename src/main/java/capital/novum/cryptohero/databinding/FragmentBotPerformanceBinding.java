/*
 * Binds the bot-performance layout to typed fields: a RelativeLayout root, a SwipeRefreshLayout,
 * one LinearLayout and five TextViews. inflate turns the layout resource into a view tree and
 * hands the root to bind. bind finds each of the seven children by ID and either builds the
 * binding or throws, naming the first one absent. The private constructor only stores what bind
 * found, so a caller holding an instance can use any field without a null check.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class FragmentBotPerformanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnrViewCompleteDeal;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView txtAvgTradeProfit;

  @NonNull
  public final TextView txtPnl;

  @NonNull
  public final TextView txtSharpeRatio;

  @NonNull
  public final TextView txtTradeCompleted;

  @NonNull
  public final TextView txtWlRatio;

  /**
   * Private, so instances come only from bind, after all seven views were found.
   */
  private FragmentBotPerformanceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnrViewCompleteDeal, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView txtAvgTradeProfit, @NonNull TextView txtPnl,
      @NonNull TextView txtSharpeRatio, @NonNull TextView txtTradeCompleted,
      @NonNull TextView txtWlRatio) {
    this.rootView = rootView;
    this.lnrViewCompleteDeal = lnrViewCompleteDeal;
    this.swiperefresh = swiperefresh;
    this.txtAvgTradeProfit = txtAvgTradeProfit;
    this.txtPnl = txtPnl;
    this.txtSharpeRatio = txtSharpeRatio;
    this.txtTradeCompleted = txtTradeCompleted;
    this.txtWlRatio = txtWlRatio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, if given, only shapes the root's layout parameters. Attaching waits for the
    // check below, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bot_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotPerformanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.lnr_view_complete_deal;
      LinearLayout lnrViewCompleteDeal = ViewBindings.findChildViewById(rootView, id);
      if (lnrViewCompleteDeal == null) {
        break missingId;
      }

      // swiperefresh is looked up by ID anywhere under the root, so the order of lookups here does
      // not need to match the nesting in the layout.
      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.txt_avg_trade_profit;
      TextView txtAvgTradeProfit = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgTradeProfit == null) {
        break missingId;
      }

      id = R.id.txt_pnl;
      TextView txtPnl = ViewBindings.findChildViewById(rootView, id);
      if (txtPnl == null) {
        break missingId;
      }

      id = R.id.txt_sharpe_ratio;
      TextView txtSharpeRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtSharpeRatio == null) {
        break missingId;
      }

      id = R.id.txt_trade_completed;
      TextView txtTradeCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeCompleted == null) {
        break missingId;
      }

      id = R.id.txt_wl_ratio;
      TextView txtWlRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtWlRatio == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new FragmentBotPerformanceBinding((RelativeLayout) rootView, lnrViewCompleteDeal,
          swiperefresh, txtAvgTradeProfit, txtPnl, txtSharpeRatio, txtTradeCompleted, txtWlRatio);
    }
    // If txt_pnl is missing but the three earlier lookups succeeded, id is R.id.txt_pnl here and
    // the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
