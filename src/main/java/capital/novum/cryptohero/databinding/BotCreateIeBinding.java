/*
 * Holds typed references to the views of the bot_create_ie layout, so callers reach them as fields
 * instead of looking each id up themselves. inflate adds the layout into a given parent and hands
 * that parent to bind. bind finds every required view by id in a fixed order and, only when all
 * are present, passes them to the private constructor. A missing view stops binding with a
 * NullPointerException naming the first absent id, so a returned instance always has every field
 * set. Instances never change after construction, and getRoot returns the view bind was called
 * with.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderViewHorizontal;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout;
 * every view field is public final and is filled once by the constructor.
 */
public final class BotCreateIeBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the caller's parent, not a view created by the
   * inflation.
   */
  @NonNull
  private final View rootView;

  /**
   * The public fields below are read directly by callers; none of them is null once construction
   * succeeds, because bind throws before calling the constructor if any lookup fails.
   */
  @NonNull
  public final ImageView btnAddIndicatorExit;

  @NonNull
  public final ImageView btnAddTradingViewExit;

  @NonNull
  public final ImageView btnAddTsl;

  /**
   * Declared as plain View, so a view of any class carrying the divider_ie_profit id satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerIeProfit;

  @NonNull
  public final InputSliderView edtOscMinExit;

  @NonNull
  public final InputSliderView edtStoploss;

  @NonNull
  public final EditText edtTakePriceExit;

  @NonNull
  public final EditText edtTakeSellExit;

  /**
   * InputSliderViewHorizontal is a separate type from the InputSliderView fields above, so the
   * view under edt_tsl_absolute must be of this class for bind to succeed.
   */
  @NonNull
  public final InputSliderViewHorizontal edtTslAbsolute;

  @NonNull
  public final EditText edtTslFixSlPercent;

  @NonNull
  public final EditText edtTslFixTriggerPercent;

  @NonNull
  public final ImageView icNextOptionStopLoss;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutExit;

  @NonNull
  public final LinearLayout lnrBotSimpleCreate;

  @NonNull
  public final LinearLayout lnrDescriptionImportant;

  @NonNull
  public final LinearLayout lnrDescriptionPriceExit;

  @NonNull
  public final LinearLayout lnrExitIndicators;

  @NonNull
  public final LinearLayout lnrExitStoploss;

  @NonNull
  public final LinearLayout lnrIndicatorsExit;

  @NonNull
  public final LinearLayout lnrOscMinExit;

  @NonNull
  public final LinearLayout lnrPriceBotExit;

  @NonNull
  public final LinearLayout lnrSellBotExit;

  @NonNull
  public final LinearLayout lnrSetupTradingViewExit;

  @NonNull
  public final LinearLayout lnrSlAdvance;

  /**
   * The only field typed RelativeLayout; the view with id lnr_sl_advance_option must be a
   * RelativeLayout or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout lnrSlAdvanceOption;

  @NonNull
  public final LinearLayout lnrStopLoss;

  @NonNull
  public final LinearLayout lnrTitleIndicatorExit;

  @NonNull
  public final LinearLayout lnrTradingViewExit;

  @NonNull
  public final LinearLayout lnrTslFix;

  @NonNull
  public final LinearLayout lnrTslVariable;

  @NonNull
  public final LinearLayout lnrTslVariableList;

  @NonNull
  public final LinearLayout rltEditTextPriceExit;

  @NonNull
  public final LinearLayout rltEditTextSellExit;

  @NonNull
  public final SeekBar sbIndicatorExit;

  @NonNull
  public final Spinner spnSlType;

  /**
   * Typed as android.widget.Switch, so a switch view whose class does not extend it fails the cast
   * in bind rather than the missing-view check.
   */
  @NonNull
  public final Switch swLayoutTradingViewExit;

  @NonNull
  public final TextView titleExpectedEntrySell;

  @NonNull
  public final TextView titleExpectedExitPrice;

  @NonNull
  public final TextView tvCurrencyPriceExit;

  @NonNull
  public final TextView tvCurrencySellExit;

  @NonNull
  public final TextView txtIndicatorExitSummary;

  @NonNull
  public final TextView txtTslFixGuideSlPercent;

  @NonNull
  public final TextView txtTslFixGuideTriggerPercent;

  @NonNull
  public final TextView txtValueSpnStopLossType;

  /**
   * Private, so the only way to get an instance is through bind or inflate. Many parameters share
   * a type, so the argument order in bind must match this list exactly; swapping two LinearLayout
   * arguments still compiles but binds each field to the other's view.
   */
  private BotCreateIeBinding(@NonNull View rootView, @NonNull ImageView btnAddIndicatorExit,
      @NonNull ImageView btnAddTradingViewExit, @NonNull ImageView btnAddTsl,
      @NonNull View dividerIeProfit, @NonNull InputSliderView edtOscMinExit,
      @NonNull InputSliderView edtStoploss, @NonNull EditText edtTakePriceExit,
      @NonNull EditText edtTakeSellExit, @NonNull InputSliderViewHorizontal edtTslAbsolute,
      @NonNull EditText edtTslFixSlPercent, @NonNull EditText edtTslFixTriggerPercent,
      @NonNull ImageView icNextOptionStopLoss, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout layoutExit, @NonNull LinearLayout lnrBotSimpleCreate,
      @NonNull LinearLayout lnrDescriptionImportant,
      @NonNull LinearLayout lnrDescriptionPriceExit, @NonNull LinearLayout lnrExitIndicators,
      @NonNull LinearLayout lnrExitStoploss, @NonNull LinearLayout lnrIndicatorsExit,
      @NonNull LinearLayout lnrOscMinExit, @NonNull LinearLayout lnrPriceBotExit,
      @NonNull LinearLayout lnrSellBotExit, @NonNull LinearLayout lnrSetupTradingViewExit,
      @NonNull LinearLayout lnrSlAdvance, @NonNull RelativeLayout lnrSlAdvanceOption,
      @NonNull LinearLayout lnrStopLoss, @NonNull LinearLayout lnrTitleIndicatorExit,
      @NonNull LinearLayout lnrTradingViewExit, @NonNull LinearLayout lnrTslFix,
      @NonNull LinearLayout lnrTslVariable, @NonNull LinearLayout lnrTslVariableList,
      @NonNull LinearLayout rltEditTextPriceExit, @NonNull LinearLayout rltEditTextSellExit,
      @NonNull SeekBar sbIndicatorExit, @NonNull Spinner spnSlType,
      @NonNull Switch swLayoutTradingViewExit, @NonNull TextView titleExpectedEntrySell,
      @NonNull TextView titleExpectedExitPrice, @NonNull TextView tvCurrencyPriceExit,
      @NonNull TextView tvCurrencySellExit, @NonNull TextView txtIndicatorExitSummary,
      @NonNull TextView txtTslFixGuideSlPercent, @NonNull TextView txtTslFixGuideTriggerPercent,
      @NonNull TextView txtValueSpnStopLossType) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, not from here.
    this.rootView = rootView;
    this.btnAddIndicatorExit = btnAddIndicatorExit;
    this.btnAddTradingViewExit = btnAddTradingViewExit;
    this.btnAddTsl = btnAddTsl;
    this.dividerIeProfit = dividerIeProfit;
    this.edtOscMinExit = edtOscMinExit;
    this.edtStoploss = edtStoploss;
    this.edtTakePriceExit = edtTakePriceExit;
    this.edtTakeSellExit = edtTakeSellExit;
    this.edtTslAbsolute = edtTslAbsolute;
    this.edtTslFixSlPercent = edtTslFixSlPercent;
    this.edtTslFixTriggerPercent = edtTslFixTriggerPercent;
    this.icNextOptionStopLoss = icNextOptionStopLoss;
    this.layoutEdit = layoutEdit;
    this.layoutExit = layoutExit;
    this.lnrBotSimpleCreate = lnrBotSimpleCreate;
    this.lnrDescriptionImportant = lnrDescriptionImportant;
    this.lnrDescriptionPriceExit = lnrDescriptionPriceExit;
    this.lnrExitIndicators = lnrExitIndicators;
    this.lnrExitStoploss = lnrExitStoploss;
    this.lnrIndicatorsExit = lnrIndicatorsExit;
    this.lnrOscMinExit = lnrOscMinExit;
    this.lnrPriceBotExit = lnrPriceBotExit;
    this.lnrSellBotExit = lnrSellBotExit;
    this.lnrSetupTradingViewExit = lnrSetupTradingViewExit;
    this.lnrSlAdvance = lnrSlAdvance;
    this.lnrSlAdvanceOption = lnrSlAdvanceOption;
    this.lnrStopLoss = lnrStopLoss;
    this.lnrTitleIndicatorExit = lnrTitleIndicatorExit;
    this.lnrTradingViewExit = lnrTradingViewExit;
    this.lnrTslFix = lnrTslFix;
    this.lnrTslVariable = lnrTslVariable;
    this.lnrTslVariableList = lnrTslVariableList;
    this.rltEditTextPriceExit = rltEditTextPriceExit;
    this.rltEditTextSellExit = rltEditTextSellExit;
    this.sbIndicatorExit = sbIndicatorExit;
    this.spnSlType = spnSlType;
    this.swLayoutTradingViewExit = swLayoutTradingViewExit;
    this.titleExpectedEntrySell = titleExpectedEntrySell;
    this.titleExpectedExitPrice = titleExpectedExitPrice;
    this.tvCurrencyPriceExit = tvCurrencyPriceExit;
    this.tvCurrencySellExit = tvCurrencySellExit;
    this.txtIndicatorExitSummary = txtIndicatorExitSummary;
    this.txtTslFixGuideSlPercent = txtTslFixGuideSlPercent;
    this.txtTslFixGuideTriggerPercent = txtTslFixGuideTriggerPercent;
    // Last assignment; the constructor does nothing to the views themselves, so creating a binding
    // changes no view state.
    this.txtValueSpnStopLossType = txtValueSpnStopLossType;
  }

  /**
   * Required by ViewBinding; returns the same view on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates bot_create_ie directly into parent and binds against parent itself, so parent must be
   * non-null and the returned binding's root is parent.
   */
  @NonNull
  public static BotCreateIeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so this explicit check turns a null
    // parent into a NullPointerException with message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is not kept
    // because bind receives parent on the next line.
    inflater.inflate(R.layout.bot_create_ie, parent);
    // Lookups search all of parent, so if parent already held a view with one of these ids, bind
    // may pick that view instead of the newly inflated one.
    return bind(parent);
  }

  /**
   * Works on any view that already contains the layout's views, whether they were inflated by
   * inflate or elsewhere; it returns only when all 45 views are found and throws otherwise.
   */
  @NonNull
  public static BotCreateIeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block replaces nested ifs: a break jumps past the return straight to the error
    // path, carrying the id assigned just before the failed lookup. Example: if btn_add_tsl is
    // absent, id holds R.id.btn_add_tsl when the third check breaks, and the first two lookups'
    // results are discarded.
    missingId: {
      // id is set before each lookup so it already names the view being searched for when the null
      // check breaks out.
      id = R.id.btn_add_indicator_exit;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // of the wrong class throws ClassCastException here instead of taking the missing-view path.
      ImageView btnAddIndicatorExit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddIndicatorExit == null) {
        break missingId;
      }

      id = R.id.btn_add_trading_view_exit;
      ImageView btnAddTradingViewExit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTradingViewExit == null) {
        break missingId;
      }

      id = R.id.btn_add_tsl;
      ImageView btnAddTsl = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTsl == null) {
        break missingId;
      }

      id = R.id.divider_ie_profit;
      // The target type is View, so this lookup cannot fail on class and only breaks when the id
      // is absent.
      View dividerIeProfit = ViewBindings.findChildViewById(rootView, id);
      if (dividerIeProfit == null) {
        break missingId;
      }

      id = R.id.edt_osc_min_exit;
      InputSliderView edtOscMinExit = ViewBindings.findChildViewById(rootView, id);
      if (edtOscMinExit == null) {
        break missingId;
      }

      id = R.id.edt_stoploss;
      InputSliderView edtStoploss = ViewBindings.findChildViewById(rootView, id);
      if (edtStoploss == null) {
        break missingId;
      }

      id = R.id.edt_take_price_exit;
      EditText edtTakePriceExit = ViewBindings.findChildViewById(rootView, id);
      if (edtTakePriceExit == null) {
        break missingId;
      }

      id = R.id.edt_take_sell_exit;
      EditText edtTakeSellExit = ViewBindings.findChildViewById(rootView, id);
      if (edtTakeSellExit == null) {
        break missingId;
      }

      id = R.id.edt_tsl_absolute;
      // The found view is cast to InputSliderViewHorizontal here; an InputSliderView under this id
      // would not pass.
      InputSliderViewHorizontal edtTslAbsolute = ViewBindings.findChildViewById(rootView, id);
      if (edtTslAbsolute == null) {
        break missingId;
      }

      id = R.id.edt_tsl_fix_sl_percent;
      EditText edtTslFixSlPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtTslFixSlPercent == null) {
        break missingId;
      }

      id = R.id.edt_tsl_fix_trigger_percent;
      EditText edtTslFixTriggerPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtTslFixTriggerPercent == null) {
        break missingId;
      }

      id = R.id.ic_next_option_stop_loss;
      ImageView icNextOptionStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (icNextOptionStopLoss == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_exit;
      LinearLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.lnr_bot_simple_create;
      LinearLayout lnrBotSimpleCreate = ViewBindings.findChildViewById(rootView, id);
      if (lnrBotSimpleCreate == null) {
        break missingId;
      }

      id = R.id.lnr_description_important;
      LinearLayout lnrDescriptionImportant = ViewBindings.findChildViewById(rootView, id);
      if (lnrDescriptionImportant == null) {
        break missingId;
      }

      id = R.id.lnr_description_price_exit;
      LinearLayout lnrDescriptionPriceExit = ViewBindings.findChildViewById(rootView, id);
      if (lnrDescriptionPriceExit == null) {
        break missingId;
      }

      id = R.id.lnr_exit_indicators;
      LinearLayout lnrExitIndicators = ViewBindings.findChildViewById(rootView, id);
      if (lnrExitIndicators == null) {
        break missingId;
      }

      id = R.id.lnr_exit_stoploss;
      LinearLayout lnrExitStoploss = ViewBindings.findChildViewById(rootView, id);
      if (lnrExitStoploss == null) {
        break missingId;
      }

      id = R.id.lnr_indicators_exit;
      LinearLayout lnrIndicatorsExit = ViewBindings.findChildViewById(rootView, id);
      if (lnrIndicatorsExit == null) {
        break missingId;
      }

      id = R.id.lnr_osc_min_exit;
      LinearLayout lnrOscMinExit = ViewBindings.findChildViewById(rootView, id);
      if (lnrOscMinExit == null) {
        break missingId;
      }

      id = R.id.lnr_price_bot_exit;
      LinearLayout lnrPriceBotExit = ViewBindings.findChildViewById(rootView, id);
      if (lnrPriceBotExit == null) {
        break missingId;
      }

      id = R.id.lnr_sell_bot_exit;
      LinearLayout lnrSellBotExit = ViewBindings.findChildViewById(rootView, id);
      if (lnrSellBotExit == null) {
        break missingId;
      }

      id = R.id.lnr_setup_trading_view_exit;
      LinearLayout lnrSetupTradingViewExit = ViewBindings.findChildViewById(rootView, id);
      if (lnrSetupTradingViewExit == null) {
        break missingId;
      }

      id = R.id.lnr_sl_advance;
      LinearLayout lnrSlAdvance = ViewBindings.findChildViewById(rootView, id);
      if (lnrSlAdvance == null) {
        break missingId;
      }

      id = R.id.lnr_sl_advance_option;
      RelativeLayout lnrSlAdvanceOption = ViewBindings.findChildViewById(rootView, id);
      if (lnrSlAdvanceOption == null) {
        break missingId;
      }

      id = R.id.lnr_stop_loss;
      LinearLayout lnrStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (lnrStopLoss == null) {
        break missingId;
      }

      id = R.id.lnr_title_indicator_exit;
      LinearLayout lnrTitleIndicatorExit = ViewBindings.findChildViewById(rootView, id);
      if (lnrTitleIndicatorExit == null) {
        break missingId;
      }

      id = R.id.lnr_trading_view_exit;
      LinearLayout lnrTradingViewExit = ViewBindings.findChildViewById(rootView, id);
      if (lnrTradingViewExit == null) {
        break missingId;
      }

      id = R.id.lnr_tsl_fix;
      LinearLayout lnrTslFix = ViewBindings.findChildViewById(rootView, id);
      if (lnrTslFix == null) {
        break missingId;
      }

      id = R.id.lnr_tsl_variable;
      LinearLayout lnrTslVariable = ViewBindings.findChildViewById(rootView, id);
      if (lnrTslVariable == null) {
        break missingId;
      }

      id = R.id.lnr_tsl_variable_list;
      LinearLayout lnrTslVariableList = ViewBindings.findChildViewById(rootView, id);
      if (lnrTslVariableList == null) {
        break missingId;
      }

      id = R.id.rlt_edit_text_price_exit;
      LinearLayout rltEditTextPriceExit = ViewBindings.findChildViewById(rootView, id);
      if (rltEditTextPriceExit == null) {
        break missingId;
      }

      id = R.id.rlt_edit_text_sell_exit;
      LinearLayout rltEditTextSellExit = ViewBindings.findChildViewById(rootView, id);
      if (rltEditTextSellExit == null) {
        break missingId;
      }

      id = R.id.sb_indicator_exit;
      // A view under sb_indicator_exit that is not a SeekBar or subclass fails the cast here.
      SeekBar sbIndicatorExit = ViewBindings.findChildViewById(rootView, id);
      if (sbIndicatorExit == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing: if both
      // spn_sl_type and txt_value_spn_stop_loss_type are absent, the exception names only
      // spn_sl_type, and the next missing id shows up only after that one is present.
      id = R.id.spn_sl_type;
      Spinner spnSlType = ViewBindings.findChildViewById(rootView, id);
      if (spnSlType == null) {
        break missingId;
      }

      id = R.id.sw_layout_trading_view_exit;
      Switch swLayoutTradingViewExit = ViewBindings.findChildViewById(rootView, id);
      if (swLayoutTradingViewExit == null) {
        break missingId;
      }

      id = R.id.title_expected_entry_sell;
      TextView titleExpectedEntrySell = ViewBindings.findChildViewById(rootView, id);
      if (titleExpectedEntrySell == null) {
        break missingId;
      }

      id = R.id.title_expected_exit_price;
      TextView titleExpectedExitPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleExpectedExitPrice == null) {
        break missingId;
      }

      id = R.id.tv_currency_price_exit;
      TextView tvCurrencyPriceExit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyPriceExit == null) {
        break missingId;
      }

      id = R.id.tv_currency_sell_exit;
      TextView tvCurrencySellExit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySellExit == null) {
        break missingId;
      }

      id = R.id.txt_indicator_exit_summary;
      TextView txtIndicatorExitSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicatorExitSummary == null) {
        break missingId;
      }

      id = R.id.txt_tsl_fix_guide_sl_percent;
      TextView txtTslFixGuideSlPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtTslFixGuideSlPercent == null) {
        break missingId;
      }

      id = R.id.txt_tsl_fix_guide_trigger_percent;
      TextView txtTslFixGuideTriggerPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtTslFixGuideTriggerPercent == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every local is non-null.
      id = R.id.txt_value_spn_stop_loss_type;
      TextView txtValueSpnStopLossType = ViewBindings.findChildViewById(rootView, id);
      if (txtValueSpnStopLossType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; rootView is passed through
      // unchanged so getRoot returns the view bind was given.
      return new BotCreateIeBinding(rootView, btnAddIndicatorExit, btnAddTradingViewExit, btnAddTsl,
          dividerIeProfit, edtOscMinExit, edtStoploss, edtTakePriceExit, edtTakeSellExit,
          edtTslAbsolute, edtTslFixSlPercent, edtTslFixTriggerPercent, icNextOptionStopLoss,
          layoutEdit, layoutExit, lnrBotSimpleCreate, lnrDescriptionImportant,
          lnrDescriptionPriceExit, lnrExitIndicators, lnrExitStoploss, lnrIndicatorsExit,
          lnrOscMinExit, lnrPriceBotExit, lnrSellBotExit, lnrSetupTradingViewExit, lnrSlAdvance,
          lnrSlAdvanceOption, lnrStopLoss, lnrTitleIndicatorExit, lnrTradingViewExit, lnrTslFix,
          lnrTslVariable, lnrTslVariableList, rltEditTextPriceExit, rltEditTextSellExit,
          sbIndicatorExit, spnSlType, swLayoutTradingViewExit, titleExpectedEntrySell,
          titleExpectedExitPrice, tvCurrencyPriceExit, tvCurrencySellExit, txtIndicatorExitSummary,
          txtTslFixGuideSlPercent, txtTslFixGuideTriggerPercent, txtValueSpnStopLossType);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name,
    // so the message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
