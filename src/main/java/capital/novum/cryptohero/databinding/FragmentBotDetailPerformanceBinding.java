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

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the required views of fragment_bot_detail_performance. Because bind checks each one before
 * calling the constructor, every public field is non-null.
 */
public final class FragmentBotDetailPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * @param btnResetPerformanceBot the non-null view specified in the layout as "@+id/btn_reset_performance_bot"
   * from {#getRoot}.
   */
  @NonNull
  public final MaterialCardView btnResetPerformanceBot;

  /**
   * @param layoutBacktest the non-null view specified in the layout as "@+id/layout_backtest"
   * from {#getRoot}.
   */
  @NonNull
  public final LinearLayout layoutBacktest;

  /**
   * @param txtApy the non-null view specified in the layout as "@+id/txt_apy"
   * from {#getRoot}.
   */
  @NonNull
  public final TextView txtApy;

  /**
   * @param txtProfit the non-null view specified in the layout as "@+id/txt_profit"
   * from {#getRoot}.
   */
  @NonNull
  public final TextView txtProfit;

  /**
   * @param txtSharpeRatio the non-null view specified in the layout as "@+id/txt_sharpe_ratio"
   * from {#getRoot}.
   */
  @NonNull
  public final TextView txtSharpeRatio;

  /**
   * @param txtTradeCompleted the non-null view specified in the layout as "@+id/txt_trade_completed"
   * from {#getRoot}.
   */
  @NonNull
  public final TextView txtTradeCompleted;

  /**
   * @param txtWlRatio the non-null view specified in the layout as "@+id/txt_wl_ratio"
   * from {#getRoot}.
   */
  @NonNull
  public final TextView txtWlRatio;

  /**
   * @param viewTradesLog the non-null view specified in the layout as "@+id/view_trades_log"
   * from {#getRoot}.
   */
  @NonNull
  public final LinearLayout viewTradesLog;

  /**
   * Private so a binding cannot be assembled without the lookups in bind.
   */
  private FragmentBotDetailPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnResetPerformanceBot, @NonNull LinearLayout layoutBacktest,
      @NonNull TextView txtApy, @NonNull TextView txtProfit, @NonNull TextView txtSharpeRatio,
      @NonNull TextView txtTradeCompleted, @NonNull TextView txtWlRatio,
      @NonNull LinearLayout viewTradesLog) {
    this.rootView = rootView;
    this.btnResetPerformanceBot = btnResetPerformanceBot;
    this.layoutBacktest = layoutBacktest;
    this.txtApy = txtApy;
    this.txtProfit = txtProfit;
    this.txtSharpeRatio = txtSharpeRatio;
    this.txtTradeCompleted = txtTradeCompleted;
    this.txtWlRatio = txtWlRatio;
    this.viewTradesLog = viewTradesLog;
  }

  /**
   * Returns the LinearLayout root with its concrete type rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflated {#rootView} is not attached to any parent and does not have LayoutParams.
   */
  @NonNull
  public static FragmentBotDetailPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned {#rootView} is already attached to parent if @param attachToParent is true.
   */
  @NonNull
  public static FragmentBotDetailPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result as the layout root. The parent argument
    // still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_bot_detail_performance, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws before any binding is
    // made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds all eight views by id under rootView and throws on the first one absent. No partly
   * filled binding is returned.
   */
  @NonNull
  public static FragmentBotDetailPerformanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Reaching the end of this block means a break fired, and id then holds the missing view's id.
    missingId: {
      // The lookup order sets which id is reported: with both txt_apy and view_trades_log missing,
      // the message names btn_reset_performance_bot only if it is missing too, otherwise txt_apy.
      id = R.id.btn_reset_performance_bot;
      MaterialCardView btnResetPerformanceBot = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPerformanceBot == null) {
        break missingId;
      }

      id = R.id.layout_backtest;
      LinearLayout layoutBacktest = ViewBindings.findChildViewById(rootView, id);
      if (layoutBacktest == null) {
        break missingId;
      }

      id = R.id.txt_apy;
      TextView txtApy = ViewBindings.findChildViewById(rootView, id);
      if (txtApy == null) {
        break missingId;
      }

      id = R.id.txt_profit;
      TextView txtProfit = ViewBindings.findChildViewById(rootView, id);
      if (txtProfit == null) {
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

      id = R.id.view_trades_log;
      LinearLayout viewTradesLog = ViewBindings.findChildViewById(rootView, id);
      if (viewTradesLog == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, e.g. a root taken from a
      // different layout.
      return new FragmentBotDetailPerformanceBinding((LinearLayout) rootView,
          btnResetPerformanceBot, layoutBacktest, txtApy, txtProfit, txtSharpeRatio,
          txtTradeCompleted, txtWlRatio, viewTradesLog);
    }
    // Example message: "Missing required view with ID: <package>:id/txt_wl_ratio".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
