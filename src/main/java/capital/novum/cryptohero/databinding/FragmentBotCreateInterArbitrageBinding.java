/*
 * Resolves the fragment_bot_create_inter_arbitrage layout into one holder of 33 typed child views
 * plus the root LinearLayout. inflate loads the layout resource and passes the root to bind. bind
 * looks up every id in turn, and the first lookup that returns null stops it with a
 * NullPointerException naming that id, so no partial binding is ever built. Each field is final
 * and set once in the private constructor. A binding therefore stays tied to the view tree it came
 * from, and inflating again gives a new, separate instance.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.MySwitch;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView;
import capital.novum.cryptohero.common_ui.tabview.TabHeaderView;

public final class FragmentBotCreateInterArbitrageBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, already cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the id names with underscores removed and the next letter capitalized:
   * lnr_max_fund_allowcation becomes lnrMaxFundAllowcation and img_exchange_icon_1 becomes
   * imgExchangeIcon1. Renaming an id in the layout changes the field name, and bind must then look
   * up the new id.
   */
  @NonNull
  public final Button btnEditBot;

  @NonNull
  public final TextView comTitle1232;

  @NonNull
  public final EditText edtInitialFund;

  /**
   * Typed as InputSliderView, not EditText as edtInitialFund is, so callers must use that class's
   * methods on it.
   */
  @NonNull
  public final InputSliderView edtTakeProfit;

  @NonNull
  public final RadioButton firstLayer;

  @NonNull
  public final TabHeaderView headerTab;

  @NonNull
  public final ImageView imgBaseCoin;

  @NonNull
  public final ImageView imgExchangeIcon;

  /**
   * imgExchangeIcon, imgExchangeIcon1 and imgExchangeIcon2 are three separate views looked up by
   * three separate ids, and all three must be present.
   */
  @NonNull
  public final ImageView imgExchangeIcon1;

  @NonNull
  public final ImageView imgExchangeIcon2;

  @NonNull
  public final LinearLayout layoutAsset;

  @NonNull
  public final LinearLayout layoutBacktest;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutEntry;

  @NonNull
  public final LinearLayout layoutExit;

  @NonNull
  public final LinearLayout layoutParam;

  @NonNull
  public final LinearLayout lnrExchange2;

  @NonNull
  public final LinearLayout lnrMaxFundAllowcation;

  @NonNull
  public final LinearLayout lnrOrderLayer;

  @NonNull
  public final LinearLayout lnrPair;

  @NonNull
  public final LinearLayout lnrTakeProfitExit;

  @NonNull
  public final LinearLayout lnrTradeFrequency;

  @NonNull
  public final LinearLayout lnrTradeFrequencyHelp;

  @NonNull
  public final MySwitch msTradeFrequency;

  @NonNull
  public final RadioButton multiLayer;

  @NonNull
  public final RadioButton restartBot;

  @NonNull
  public final RadioButton stopBot;

  @NonNull
  public final TextView txtAvbl;

  @NonNull
  public final TextView txtExchange1;

  @NonNull
  public final TextView txtExchange2;

  @NonNull
  public final TextView txtSelectedPair;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnitPair;

  /**
   * Many parameters share a type: 14 LinearLayouts (counting the root), 7 TextViews, 4 ImageViews
   * and 4 RadioButtons. Swapping two arguments of the same type in the call from bind still
   * compiles, but a field would then hold the wrong view, so the argument order there must match
   * this list.
   */
  private FragmentBotCreateInterArbitrageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEditBot, @NonNull TextView comTitle1232, @NonNull EditText edtInitialFund,
      @NonNull InputSliderView edtTakeProfit, @NonNull RadioButton firstLayer,
      @NonNull TabHeaderView headerTab, @NonNull ImageView imgBaseCoin,
      @NonNull ImageView imgExchangeIcon, @NonNull ImageView imgExchangeIcon1,
      @NonNull ImageView imgExchangeIcon2, @NonNull LinearLayout layoutAsset,
      @NonNull LinearLayout layoutBacktest, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout layoutEntry, @NonNull LinearLayout layoutExit,
      @NonNull LinearLayout layoutParam, @NonNull LinearLayout lnrExchange2,
      @NonNull LinearLayout lnrMaxFundAllowcation, @NonNull LinearLayout lnrOrderLayer,
      @NonNull LinearLayout lnrPair, @NonNull LinearLayout lnrTakeProfitExit,
      @NonNull LinearLayout lnrTradeFrequency, @NonNull LinearLayout lnrTradeFrequencyHelp,
      @NonNull MySwitch msTradeFrequency, @NonNull RadioButton multiLayer,
      @NonNull RadioButton restartBot, @NonNull RadioButton stopBot, @NonNull TextView txtAvbl,
      @NonNull TextView txtExchange1, @NonNull TextView txtExchange2,
      @NonNull TextView txtSelectedPair, @NonNull TextView txtTitle,
      @NonNull TextView txtUnitPair) {
    this.rootView = rootView;
    this.btnEditBot = btnEditBot;
    this.comTitle1232 = comTitle1232;
    this.edtInitialFund = edtInitialFund;
    this.edtTakeProfit = edtTakeProfit;
    this.firstLayer = firstLayer;
    this.headerTab = headerTab;
    this.imgBaseCoin = imgBaseCoin;
    this.imgExchangeIcon = imgExchangeIcon;
    this.imgExchangeIcon1 = imgExchangeIcon1;
    this.imgExchangeIcon2 = imgExchangeIcon2;
    this.layoutAsset = layoutAsset;
    this.layoutBacktest = layoutBacktest;
    this.layoutEdit = layoutEdit;
    this.layoutEntry = layoutEntry;
    this.layoutExit = layoutExit;
    this.layoutParam = layoutParam;
    this.lnrExchange2 = lnrExchange2;
    this.lnrMaxFundAllowcation = lnrMaxFundAllowcation;
    this.lnrOrderLayer = lnrOrderLayer;
    this.lnrPair = lnrPair;
    this.lnrTakeProfitExit = lnrTakeProfitExit;
    this.lnrTradeFrequency = lnrTradeFrequency;
    this.lnrTradeFrequencyHelp = lnrTradeFrequencyHelp;
    this.msTradeFrequency = msTradeFrequency;
    this.multiLayer = multiLayer;
    this.restartBot = restartBot;
    this.stopBot = stopBot;
    this.txtAvbl = txtAvbl;
    this.txtExchange1 = txtExchange1;
    this.txtExchange2 = txtExchange2;
    this.txtSelectedPair = txtSelectedPair;
    this.txtTitle = txtTitle;
    this.txtUnitPair = txtUnitPair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent layout params and is not attached; the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentBotCreateInterArbitrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotCreateInterArbitrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back as false here, and the branch below decides whether to attach,
    // so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_bot_create_inter_arbitrage, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotCreateInterArbitrageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in 'id'.
    int id;
    // Ids are checked in alphabetical order of their names, from btn_edit_bot to txt_unit_pair.
    // That order decides which id an error names: if layout_exit and txt_title are both missing,
    // only layout_exit is reported, because it comes first.
    missingId: {
      id = R.id.btn_edit_bot;
      Button btnEditBot = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBot == null) {
        break missingId;
      }

      id = R.id.com_title1232;
      TextView comTitle1232 = ViewBindings.findChildViewById(rootView, id);
      if (comTitle1232 == null) {
        break missingId;
      }

      id = R.id.edt_initial_fund;
      EditText edtInitialFund = ViewBindings.findChildViewById(rootView, id);
      if (edtInitialFund == null) {
        break missingId;
      }

      id = R.id.edt_take_profit;
      // The lookup's return type is taken from the variable it is assigned to. A view with this id
      // but of another class passes the null check yet throws ClassCastException at this
      // assignment.
      InputSliderView edtTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (edtTakeProfit == null) {
        break missingId;
      }

      id = R.id.first_layer;
      RadioButton firstLayer = ViewBindings.findChildViewById(rootView, id);
      if (firstLayer == null) {
        break missingId;
      }

      id = R.id.header_tab;
      TabHeaderView headerTab = ViewBindings.findChildViewById(rootView, id);
      if (headerTab == null) {
        break missingId;
      }

      id = R.id.img_base_coin;
      ImageView imgBaseCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgBaseCoin == null) {
        break missingId;
      }

      id = R.id.img_exchange_icon;
      ImageView imgExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeIcon == null) {
        break missingId;
      }

      // Each numbered icon id is checked on its own. A layout with img_exchange_icon_1 and
      // img_exchange_icon_2 but no img_exchange_icon fails earlier, at img_exchange_icon.
      id = R.id.img_exchange_icon_1;
      ImageView imgExchangeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeIcon1 == null) {
        break missingId;
      }

      id = R.id.img_exchange_icon_2;
      ImageView imgExchangeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeIcon2 == null) {
        break missingId;
      }

      id = R.id.layout_asset;
      LinearLayout layoutAsset = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsset == null) {
        break missingId;
      }

      id = R.id.layout_backtest;
      LinearLayout layoutBacktest = ViewBindings.findChildViewById(rootView, id);
      if (layoutBacktest == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_entry;
      LinearLayout layoutEntry = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntry == null) {
        break missingId;
      }

      id = R.id.layout_exit;
      LinearLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layout_param;
      LinearLayout layoutParam = ViewBindings.findChildViewById(rootView, id);
      if (layoutParam == null) {
        break missingId;
      }

      // The lookup starts from rootView, not from a container such as layout_exit, so each id only
      // has to exist somewhere in the inflated tree.
      id = R.id.lnr_exchange_2;
      LinearLayout lnrExchange2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrExchange2 == null) {
        break missingId;
      }

      id = R.id.lnr_max_fund_allowcation;
      LinearLayout lnrMaxFundAllowcation = ViewBindings.findChildViewById(rootView, id);
      if (lnrMaxFundAllowcation == null) {
        break missingId;
      }

      id = R.id.lnr_order_layer;
      LinearLayout lnrOrderLayer = ViewBindings.findChildViewById(rootView, id);
      if (lnrOrderLayer == null) {
        break missingId;
      }

      id = R.id.lnr_pair;
      LinearLayout lnrPair = ViewBindings.findChildViewById(rootView, id);
      if (lnrPair == null) {
        break missingId;
      }

      id = R.id.lnr_take_profit_exit;
      LinearLayout lnrTakeProfitExit = ViewBindings.findChildViewById(rootView, id);
      if (lnrTakeProfitExit == null) {
        break missingId;
      }

      id = R.id.lnr_trade_frequency;
      LinearLayout lnrTradeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (lnrTradeFrequency == null) {
        break missingId;
      }

      id = R.id.lnr_trade_frequency_help;
      LinearLayout lnrTradeFrequencyHelp = ViewBindings.findChildViewById(rootView, id);
      if (lnrTradeFrequencyHelp == null) {
        break missingId;
      }

      id = R.id.ms_trade_frequency;
      MySwitch msTradeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (msTradeFrequency == null) {
        break missingId;
      }

      id = R.id.multi_layer;
      RadioButton multiLayer = ViewBindings.findChildViewById(rootView, id);
      if (multiLayer == null) {
        break missingId;
      }

      id = R.id.restart_bot;
      RadioButton restartBot = ViewBindings.findChildViewById(rootView, id);
      if (restartBot == null) {
        break missingId;
      }

      id = R.id.stop_bot;
      RadioButton stopBot = ViewBindings.findChildViewById(rootView, id);
      if (stopBot == null) {
        break missingId;
      }

      id = R.id.txt_avbl;
      TextView txtAvbl = ViewBindings.findChildViewById(rootView, id);
      if (txtAvbl == null) {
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

      id = R.id.txt_selected_pair;
      TextView txtSelectedPair = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPair == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_unit_pair;
      TextView txtUnitPair = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitPair == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed. The cast then throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new FragmentBotCreateInterArbitrageBinding((LinearLayout) rootView, btnEditBot,
          comTitle1232, edtInitialFund, edtTakeProfit, firstLayer, headerTab, imgBaseCoin,
          imgExchangeIcon, imgExchangeIcon1, imgExchangeIcon2, layoutAsset, layoutBacktest,
          layoutEdit, layoutEntry, layoutExit, layoutParam, lnrExchange2, lnrMaxFundAllowcation,
          lnrOrderLayer, lnrPair, lnrTakeProfitExit, lnrTradeFrequency, lnrTradeFrequencyHelp,
          msTradeFrequency, multiLayer, restartBot, stopBot, txtAvbl, txtExchange1, txtExchange2,
          txtSelectedPair, txtTitle, txtUnitPair);
    }
    // This runs only when a lookup breaks out of the labelled block, and at that point id still
    // holds the id that failed. It is turned into its resource name, such as the one for txt_avbl,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
