/*
 * Binds the views of the bot_create_entry_grid layout to typed fields so callers can reach them
 * without their own id lookups. inflate adds the layout's views under a parent the caller supplies
 * and hands that parent to bind. bind looks up 25 child ids in alphabetical id order and casts
 * each to its widget type. Only when all of them are present does it pass them to the private
 * constructor. The first missing id stops the lookups and becomes a NullPointerException naming
 * that id, so a returned binding never holds a null field.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.arrayslider.ArraySliderView;

public final class BotCreateEntryGridBinding implements ViewBinding {
  /**
   * The view that was passed to bind. When the binding comes from inflate, this is the caller's
   * parent container, not a view created by the inflation, so it can also hold children that do
   * not belong to this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public view field below is final and stays non-null for the life of the binding, because
   * bind builds an instance only after every lookup has succeeded.
   */
  @NonNull
  public final ImageView btnAddIndicator;

  @NonNull
  public final ImageView btnAddTradingView;

  @NonNull
  public final EditText edtPercent;

  @NonNull
  public final EditText edtPeriodNum;

  @NonNull
  public final ImageView icNextOptionSelectSpnEntryTypeGrid;

  @NonNull
  public final LinearLayout layoutEntryGrid;

  @NonNull
  public final LinearLayout layoutInputPeriod;

  @NonNull
  public final LinearLayout layoutPeriod;

  @NonNull
  public final LinearLayout lnrDescriptionImportantExitGrid;

  @NonNull
  public final LinearLayout lnrEntryIndicators;

  @NonNull
  public final LinearLayout lnrEntryIndicatorsGrid;

  @NonNull
  public final LinearLayout lnrHelpCreate;

  @NonNull
  public final LinearLayout lnrIndicators;

  @NonNull
  public final LinearLayout lnrSetupTradingView;

  @NonNull
  public final LinearLayout lnrTitleIndicator;

  @NonNull
  public final LinearLayout lnrTradingView;

  @NonNull
  public final TextView paramGreater;

  @NonNull
  public final TextView paramLesser;

  @NonNull
  public final SeekBar sbIndicator;

  /**
   * Typed as the app's own ArraySliderView, so the layout must declare that class, or a subclass
   * of it, under slider_time_trade_entry.
   */
  @NonNull
  public final ArraySliderView sliderTimeTradeEntry;

  @NonNull
  public final Spinner spnEntryTypeGrid;

  @NonNull
  public final Switch swLayoutTradingView;

  @NonNull
  public final TextView txtIndicator;

  @NonNull
  public final TextView txtMinIndicatorEntry;

  @NonNull
  public final TextView txtValueSpnEntryTypeGrid;

  /**
   * Private, so instances come only from bind or inflate, which uphold the non-null contract. Many
   * arguments share the LinearLayout or TextView type, so the compiler would not catch two of them
   * swapped in the call from bind.
   */
  private BotCreateEntryGridBinding(@NonNull View rootView, @NonNull ImageView btnAddIndicator,
      @NonNull ImageView btnAddTradingView, @NonNull EditText edtPercent,
      @NonNull EditText edtPeriodNum, @NonNull ImageView icNextOptionSelectSpnEntryTypeGrid,
      @NonNull LinearLayout layoutEntryGrid, @NonNull LinearLayout layoutInputPeriod,
      @NonNull LinearLayout layoutPeriod, @NonNull LinearLayout lnrDescriptionImportantExitGrid,
      @NonNull LinearLayout lnrEntryIndicators, @NonNull LinearLayout lnrEntryIndicatorsGrid,
      @NonNull LinearLayout lnrHelpCreate, @NonNull LinearLayout lnrIndicators,
      @NonNull LinearLayout lnrSetupTradingView, @NonNull LinearLayout lnrTitleIndicator,
      @NonNull LinearLayout lnrTradingView, @NonNull TextView paramGreater,
      @NonNull TextView paramLesser, @NonNull SeekBar sbIndicator,
      @NonNull ArraySliderView sliderTimeTradeEntry, @NonNull Spinner spnEntryTypeGrid,
      @NonNull Switch swLayoutTradingView, @NonNull TextView txtIndicator,
      @NonNull TextView txtMinIndicatorEntry, @NonNull TextView txtValueSpnEntryTypeGrid) {
    this.rootView = rootView;
    this.btnAddIndicator = btnAddIndicator;
    this.btnAddTradingView = btnAddTradingView;
    this.edtPercent = edtPercent;
    this.edtPeriodNum = edtPeriodNum;
    this.icNextOptionSelectSpnEntryTypeGrid = icNextOptionSelectSpnEntryTypeGrid;
    this.layoutEntryGrid = layoutEntryGrid;
    this.layoutInputPeriod = layoutInputPeriod;
    this.layoutPeriod = layoutPeriod;
    this.lnrDescriptionImportantExitGrid = lnrDescriptionImportantExitGrid;
    this.lnrEntryIndicators = lnrEntryIndicators;
    this.lnrEntryIndicatorsGrid = lnrEntryIndicatorsGrid;
    this.lnrHelpCreate = lnrHelpCreate;
    this.lnrIndicators = lnrIndicators;
    this.lnrSetupTradingView = lnrSetupTradingView;
    this.lnrTitleIndicator = lnrTitleIndicator;
    this.lnrTradingView = lnrTradingView;
    this.paramGreater = paramGreater;
    this.paramLesser = paramLesser;
    this.sbIndicator = sbIndicator;
    this.sliderTimeTradeEntry = sliderTimeTradeEntry;
    this.spnEntryTypeGrid = spnEntryTypeGrid;
    this.swLayoutTradingView = swLayoutTradingView;
    this.txtIndicator = txtIndicator;
    this.txtMinIndicatorEntry = txtMinIndicatorEntry;
    this.txtValueSpnEntryTypeGrid = txtValueSpnEntryTypeGrid;
  }

  /**
   * Returns the stored root unchanged. After inflate, that root is the parent ViewGroup the caller
   * passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout straight into parent and then binds against parent itself, so the layout's
   * views become children of the caller's container rather than a separate subtree with its own
   * root.
   */
  @NonNull
  public static BotCreateEntryGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this check gives a null parent a
    // NullPointerException with the message "parent" before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent and returns
    // parent. The result is not kept because bind searches parent directly.
    inflater.inflate(R.layout.bot_create_entry_grid, parent);
    return bind(parent);
  }

  /**
   * Can also be called on a view that already contains these child ids; nothing is inflated or
   * attached here.
   */
  @NonNull
  public static BotCreateEntryGridBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Control leaves this block either by the return at its end or by a break. So the code after
    // it runs only for a missing view, with id still holding the id that failed.
    missingId: {
      // The lookups run in alphabetical id order, so when several views are absent, only the first
      // of them in that order is reported. Each generic result is cast to the local's declared
      // type, so a view of another class under this id throws ClassCastException rather than the
      // missing-view error.
      id = R.id.btn_add_indicator;
      ImageView btnAddIndicator = ViewBindings.findChildViewById(rootView, id);
      if (btnAddIndicator == null) {
        break missingId;
      }

      id = R.id.btn_add_trading_view;
      ImageView btnAddTradingView = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTradingView == null) {
        break missingId;
      }

      id = R.id.edt_percent;
      EditText edtPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtPercent == null) {
        break missingId;
      }

      id = R.id.edt_period_num;
      EditText edtPeriodNum = ViewBindings.findChildViewById(rootView, id);
      if (edtPeriodNum == null) {
        break missingId;
      }

      id = R.id.ic_next_option_select_spn_entry_type_grid;
      ImageView icNextOptionSelectSpnEntryTypeGrid = ViewBindings.findChildViewById(rootView, id);
      if (icNextOptionSelectSpnEntryTypeGrid == null) {
        break missingId;
      }

      id = R.id.layout_entry_grid;
      LinearLayout layoutEntryGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntryGrid == null) {
        break missingId;
      }

      id = R.id.layout_input_period;
      LinearLayout layoutInputPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPeriod == null) {
        break missingId;
      }

      id = R.id.layout_period;
      LinearLayout layoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriod == null) {
        break missingId;
      }

      id = R.id.lnr_description_important_exit_grid;
      LinearLayout lnrDescriptionImportantExitGrid = ViewBindings.findChildViewById(rootView, id);
      if (lnrDescriptionImportantExitGrid == null) {
        break missingId;
      }

      id = R.id.lnr_entry_indicators;
      LinearLayout lnrEntryIndicators = ViewBindings.findChildViewById(rootView, id);
      if (lnrEntryIndicators == null) {
        break missingId;
      }

      id = R.id.lnr_entry_indicators_grid;
      LinearLayout lnrEntryIndicatorsGrid = ViewBindings.findChildViewById(rootView, id);
      if (lnrEntryIndicatorsGrid == null) {
        break missingId;
      }

      id = R.id.lnr_help_create;
      LinearLayout lnrHelpCreate = ViewBindings.findChildViewById(rootView, id);
      if (lnrHelpCreate == null) {
        break missingId;
      }

      id = R.id.lnr_indicators;
      LinearLayout lnrIndicators = ViewBindings.findChildViewById(rootView, id);
      if (lnrIndicators == null) {
        break missingId;
      }

      id = R.id.lnr_setup_trading_view;
      LinearLayout lnrSetupTradingView = ViewBindings.findChildViewById(rootView, id);
      if (lnrSetupTradingView == null) {
        break missingId;
      }

      id = R.id.lnr_title_indicator;
      LinearLayout lnrTitleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lnrTitleIndicator == null) {
        break missingId;
      }

      id = R.id.lnr_trading_view;
      LinearLayout lnrTradingView = ViewBindings.findChildViewById(rootView, id);
      if (lnrTradingView == null) {
        break missingId;
      }

      id = R.id.param_greater;
      TextView paramGreater = ViewBindings.findChildViewById(rootView, id);
      if (paramGreater == null) {
        break missingId;
      }

      id = R.id.param_lesser;
      TextView paramLesser = ViewBindings.findChildViewById(rootView, id);
      if (paramLesser == null) {
        break missingId;
      }

      id = R.id.sb_indicator;
      SeekBar sbIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sbIndicator == null) {
        break missingId;
      }

      id = R.id.slider_time_trade_entry;
      ArraySliderView sliderTimeTradeEntry = ViewBindings.findChildViewById(rootView, id);
      if (sliderTimeTradeEntry == null) {
        break missingId;
      }

      id = R.id.spn_entry_type_grid;
      Spinner spnEntryTypeGrid = ViewBindings.findChildViewById(rootView, id);
      if (spnEntryTypeGrid == null) {
        break missingId;
      }

      id = R.id.sw_layout_trading_view;
      Switch swLayoutTradingView = ViewBindings.findChildViewById(rootView, id);
      if (swLayoutTradingView == null) {
        break missingId;
      }

      id = R.id.txt_indicator;
      TextView txtIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicator == null) {
        break missingId;
      }

      id = R.id.txt_min_indicator_entry;
      TextView txtMinIndicatorEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtMinIndicatorEntry == null) {
        break missingId;
      }

      id = R.id.txt_value_spn_entry_type_grid;
      TextView txtValueSpnEntryTypeGrid = ViewBindings.findChildViewById(rootView, id);
      if (txtValueSpnEntryTypeGrid == null) {
        break missingId;
      }

      // Every local is non-null by this point, which is what lets the fields carry @NonNull.
      return new BotCreateEntryGridBinding(rootView, btnAddIndicator, btnAddTradingView, edtPercent,
          edtPeriodNum, icNextOptionSelectSpnEntryTypeGrid, layoutEntryGrid, layoutInputPeriod,
          layoutPeriod, lnrDescriptionImportantExitGrid, lnrEntryIndicators, lnrEntryIndicatorsGrid,
          lnrHelpCreate, lnrIndicators, lnrSetupTradingView, lnrTitleIndicator, lnrTradingView,
          paramGreater, paramLesser, sbIndicator, sliderTimeTradeEntry, spnEntryTypeGrid,
          swLayoutTradingView, txtIndicator, txtMinIndicatorEntry, txtValueSpnEntryTypeGrid);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // edt_percent were absent, btn_add_indicator and btn_add_trading_view would be found first, id
    // would be left at R.id.edt_percent, and the message would end with a name of the form
    // package:id/edt_percent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks one of these ids fail at
    // bind time, not later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
