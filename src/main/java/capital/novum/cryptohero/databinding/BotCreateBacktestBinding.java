/*
 * Binds the bot_create_backtest layout, inflated into an existing parent, onto twenty-one typed
 * child fields. inflate attaches the layout's views to parent and then calls bind on parent, so
 * the resulting binding's root is the caller's parent, not a view of this layout. bind looks up
 * each child by id in declared order and returns a binding only when every one exists; the first
 * missing id stops the search and is reported in a NullPointerException with its resource name.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView;

public final class BotCreateBacktestBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, so getRoot returns that parent rather than a root of this
   * layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnRunBacktest;

  /**
   * If the view found at edt_transaction_fee is not an InputSliderView, the assignment in bind
   * throws ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final InputSliderView edtTransactionFee;

  @NonNull
  public final LinearLayout layoutBacktest;

  @NonNull
  public final LinearLayout lnrBackTestFrom;

  @NonNull
  public final LinearLayout lnrBackTestUntil;

  @NonNull
  public final LinearLayout lnrCustomDate;

  /**
   * rb1 to rb5 are bound as separate fields alongside rgBacktest, and bind treats all six as
   * required.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioGroup rgBacktest;

  @NonNull
  public final TextView txtApy;

  @NonNull
  public final TextView txtAvgTradeProfit;

  @NonNull
  public final TextView txtFromBacktest;

  @NonNull
  public final TextView txtMaxDrawdown;

  @NonNull
  public final TextView txtSharpeRatio;

  @NonNull
  public final TextView txtToBacktest;

  @NonNull
  public final TextView txtTradeCompleted;

  @NonNull
  public final TextView txtWlRatio;

  @NonNull
  public final LinearLayout viewTradesLog;

  /**
   * Private, so every instance comes from bind with all twenty-one views already resolved and
   * non-null.
   */
  private BotCreateBacktestBinding(@NonNull View rootView, @NonNull TextView btnRunBacktest,
      @NonNull InputSliderView edtTransactionFee, @NonNull LinearLayout layoutBacktest,
      @NonNull LinearLayout lnrBackTestFrom, @NonNull LinearLayout lnrBackTestUntil,
      @NonNull LinearLayout lnrCustomDate, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioGroup rgBacktest, @NonNull TextView txtApy,
      @NonNull TextView txtAvgTradeProfit, @NonNull TextView txtFromBacktest,
      @NonNull TextView txtMaxDrawdown, @NonNull TextView txtSharpeRatio,
      @NonNull TextView txtToBacktest, @NonNull TextView txtTradeCompleted,
      @NonNull TextView txtWlRatio, @NonNull LinearLayout viewTradesLog) {
    this.rootView = rootView;
    this.btnRunBacktest = btnRunBacktest;
    this.edtTransactionFee = edtTransactionFee;
    this.layoutBacktest = layoutBacktest;
    this.lnrBackTestFrom = lnrBackTestFrom;
    this.lnrBackTestUntil = lnrBackTestUntil;
    this.lnrCustomDate = lnrCustomDate;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rgBacktest = rgBacktest;
    this.txtApy = txtApy;
    this.txtAvgTradeProfit = txtAvgTradeProfit;
    this.txtFromBacktest = txtFromBacktest;
    this.txtMaxDrawdown = txtMaxDrawdown;
    this.txtSharpeRatio = txtSharpeRatio;
    this.txtToBacktest = txtToBacktest;
    this.txtTradeCompleted = txtTradeCompleted;
    this.txtWlRatio = txtWlRatio;
    this.viewTradesLog = viewTradesLog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BotCreateBacktestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would otherwise fail deeper inside the inflater; checking here gives a short,
    // named error.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the views, so nothing is added by hand
    // afterwards.
    inflater.inflate(R.layout.bot_create_backtest, parent);
    // Binding on parent means later lookups search parent's whole subtree.
    return bind(parent);
  }

  @NonNull
  public static BotCreateBacktestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order the fields are declared, and id always holds the one being tried;
    // for example, if both rb_3 and txt_apy are absent, the block breaks at rb_3, txt_apy is never
    // searched, and only rb_3 is reported.
    missingId: {
      id = R.id.btn_run_backtest;
      // The search covers everything under rootView, which here also includes any views parent
      // held before this layout was added.
      TextView btnRunBacktest = ViewBindings.findChildViewById(rootView, id);
      if (btnRunBacktest == null) {
        break missingId;
      }

      id = R.id.edt_transaction_fee;
      InputSliderView edtTransactionFee = ViewBindings.findChildViewById(rootView, id);
      if (edtTransactionFee == null) {
        break missingId;
      }

      id = R.id.layout_backtest;
      LinearLayout layoutBacktest = ViewBindings.findChildViewById(rootView, id);
      if (layoutBacktest == null) {
        break missingId;
      }

      id = R.id.lnr_back_test_from;
      LinearLayout lnrBackTestFrom = ViewBindings.findChildViewById(rootView, id);
      if (lnrBackTestFrom == null) {
        break missingId;
      }

      id = R.id.lnr_back_test_until;
      LinearLayout lnrBackTestUntil = ViewBindings.findChildViewById(rootView, id);
      if (lnrBackTestUntil == null) {
        break missingId;
      }

      id = R.id.lnr_custom_date;
      LinearLayout lnrCustomDate = ViewBindings.findChildViewById(rootView, id);
      if (lnrCustomDate == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      // The group is looked up after its five buttons, so a missing button is reported before a
      // missing group.
      id = R.id.rg_backtest;
      RadioGroup rgBacktest = ViewBindings.findChildViewById(rootView, id);
      if (rgBacktest == null) {
        break missingId;
      }

      id = R.id.txt_apy;
      TextView txtApy = ViewBindings.findChildViewById(rootView, id);
      if (txtApy == null) {
        break missingId;
      }

      id = R.id.txt_avg_trade_profit;
      TextView txtAvgTradeProfit = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgTradeProfit == null) {
        break missingId;
      }

      id = R.id.txt_from_backtest;
      TextView txtFromBacktest = ViewBindings.findChildViewById(rootView, id);
      if (txtFromBacktest == null) {
        break missingId;
      }

      id = R.id.txt_max_drawdown;
      TextView txtMaxDrawdown = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxDrawdown == null) {
        break missingId;
      }

      id = R.id.txt_sharpe_ratio;
      TextView txtSharpeRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtSharpeRatio == null) {
        break missingId;
      }

      id = R.id.txt_to_backtest;
      TextView txtToBacktest = ViewBindings.findChildViewById(rootView, id);
      if (txtToBacktest == null) {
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

      // Several arguments share a type, such as the TextViews and LinearLayouts, so swapping two
      // here would still compile and bind the wrong view to a field.
      return new BotCreateBacktestBinding(rootView, btnRunBacktest, edtTransactionFee, layoutBacktest,
          lnrBackTestFrom, lnrBackTestUntil, lnrCustomDate, rb1, rb2, rb3, rb4, rb5, rgBacktest,
          txtApy, txtAvgTradeProfit, txtFromBacktest, txtMaxDrawdown, txtSharpeRatio, txtToBacktest,
          txtTradeCompleted, txtWlRatio, viewTradesLog);
    }
    // getResourceName turns the failing id into its full resource name for the message and runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
