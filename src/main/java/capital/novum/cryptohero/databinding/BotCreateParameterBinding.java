/*
 * Holds typed references to the views of the bot_create_parameter layout, so callers can reach
 * them without repeated findViewById calls. An instance comes from one of two factories: inflate,
 * which inflates the layout into a parent and then binds against that parent, or bind, which walks
 * an existing view tree. The private constructor only stores what bind found. bind checks each of
 * the 32 required views in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so a returned instance never holds a null field.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.MySwitch;
import capital.novum.cryptohero.common_ui.arrayslider.ArraySliderView;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView;
import capital.novum.cryptohero.common_ui.typemarket.TypeMarketView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so the static inflate and bind methods are the only ways to get an instance.
 */
public final class BotCreateParameterBinding implements ViewBinding {
  /**
   * The view that bind was called with. When the binding comes from inflate, this is the caller's
   * own parent container, not a newly created child, so getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field below is assigned once in the constructor, from a lookup in bind that has
   * already rejected null. The declared class must match the view class used in the layout, or the
   * assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox cbDoNotDeactivate;

  @NonNull
  public final View dividerBaseOrder;

  @NonNull
  public final View dividerExtraOrder;

  @NonNull
  public final View dividerFrequency;

  @NonNull
  public final View dividerFundAllocation;

  @NonNull
  public final View dividerTypeMarket;

  @NonNull
  public final EditText edtInitialFund;

  @NonNull
  public final InputSliderView edtMinimumExtraOder;

  @NonNull
  public final ImageView imgToolTip;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutParam;

  @NonNull
  public final LinearLayout lnrBaseOrderLimit;

  @NonNull
  public final LinearLayout lnrBaseOrderType;

  @NonNull
  public final LinearLayout lnrBaseOrderTypeContainer;

  @NonNull
  public final LinearLayout lnrBo;

  @NonNull
  public final LinearLayout lnrDoNotDeactive;

  @NonNull
  public final LinearLayout lnrEo;

  @NonNull
  public final LinearLayout lnrExtraOrder;

  @NonNull
  public final LinearLayout lnrFrequencyContainer;

  @NonNull
  public final LinearLayout lnrFundAllowcation;

  @NonNull
  public final LinearLayout lnrHelpDeaactivate;

  @NonNull
  public final LinearLayout lnrMinimumExtraOrder;

  /**
   * The app-defined view types such as this one go through the same generic lookup. A layout that
   * puts a plain view under one of these ids therefore fails in bind with ClassCastException, not
   * with the missing-view message.
   */
  @NonNull
  public final MySwitch msBaseOrderType;

  @NonNull
  public final SeekBar sbBo;

  @NonNull
  public final SeekBar sbEo;

  @NonNull
  public final ArraySliderView sliderTimeTrade;

  @NonNull
  public final TextView txtAvbl;

  @NonNull
  public final TextView txtBoPercentage;

  @NonNull
  public final TextView txtEoPercentage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnitPair;

  @NonNull
  public final TypeMarketView typeMarketView;

  /**
   * Parameters come in the same order bind looks the views up, which is alphabetical by field
   * name. The arguments are positional and many share a type, so a swapped pair of LinearLayouts
   * would still compile. Adding a view means keeping the lookup in bind, this parameter list and
   * the call in bind in step.
   */
  private BotCreateParameterBinding(@NonNull View rootView, @NonNull CheckBox cbDoNotDeactivate,
      @NonNull View dividerBaseOrder, @NonNull View dividerExtraOrder,
      @NonNull View dividerFrequency, @NonNull View dividerFundAllocation,
      @NonNull View dividerTypeMarket, @NonNull EditText edtInitialFund,
      @NonNull InputSliderView edtMinimumExtraOder, @NonNull ImageView imgToolTip,
      @NonNull LinearLayout layoutEdit, @NonNull LinearLayout layoutParam,
      @NonNull LinearLayout lnrBaseOrderLimit, @NonNull LinearLayout lnrBaseOrderType,
      @NonNull LinearLayout lnrBaseOrderTypeContainer, @NonNull LinearLayout lnrBo,
      @NonNull LinearLayout lnrDoNotDeactive, @NonNull LinearLayout lnrEo,
      @NonNull LinearLayout lnrExtraOrder, @NonNull LinearLayout lnrFrequencyContainer,
      @NonNull LinearLayout lnrFundAllowcation, @NonNull LinearLayout lnrHelpDeaactivate,
      @NonNull LinearLayout lnrMinimumExtraOrder, @NonNull MySwitch msBaseOrderType,
      @NonNull SeekBar sbBo, @NonNull SeekBar sbEo, @NonNull ArraySliderView sliderTimeTrade,
      @NonNull TextView txtAvbl, @NonNull TextView txtBoPercentage,
      @NonNull TextView txtEoPercentage, @NonNull TextView txtTitle, @NonNull TextView txtUnitPair,
      @NonNull TypeMarketView typeMarketView) {
    this.rootView = rootView;
    this.cbDoNotDeactivate = cbDoNotDeactivate;
    this.dividerBaseOrder = dividerBaseOrder;
    this.dividerExtraOrder = dividerExtraOrder;
    this.dividerFrequency = dividerFrequency;
    this.dividerFundAllocation = dividerFundAllocation;
    this.dividerTypeMarket = dividerTypeMarket;
    this.edtInitialFund = edtInitialFund;
    this.edtMinimumExtraOder = edtMinimumExtraOder;
    this.imgToolTip = imgToolTip;
    this.layoutEdit = layoutEdit;
    this.layoutParam = layoutParam;
    this.lnrBaseOrderLimit = lnrBaseOrderLimit;
    this.lnrBaseOrderType = lnrBaseOrderType;
    this.lnrBaseOrderTypeContainer = lnrBaseOrderTypeContainer;
    this.lnrBo = lnrBo;
    this.lnrDoNotDeactive = lnrDoNotDeactive;
    this.lnrEo = lnrEo;
    this.lnrExtraOrder = lnrExtraOrder;
    this.lnrFrequencyContainer = lnrFrequencyContainer;
    this.lnrFundAllowcation = lnrFundAllowcation;
    this.lnrHelpDeaactivate = lnrHelpDeaactivate;
    this.lnrMinimumExtraOrder = lnrMinimumExtraOrder;
    this.msBaseOrderType = msBaseOrderType;
    this.sbBo = sbBo;
    this.sbEo = sbEo;
    this.sliderTimeTrade = sliderTimeTrade;
    this.txtAvbl = txtAvbl;
    this.txtBoPercentage = txtBoPercentage;
    this.txtEoPercentage = txtEoPercentage;
    this.txtTitle = txtTitle;
    this.txtUnitPair = txtUnitPair;
    this.typeMarketView = typeMarketView;
  }

  /**
   * Returns the stored rootView without doing any new lookup.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the inflated content to parent, and binding then starts at
   * parent. As a result, views are searched under parent and getRoot returns parent itself.
   */
  @NonNull
  public static BotCreateParameterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this explicit test makes a null parent fail with
    // the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bot_create_parameter, parent);
    return bind(parent);
  }

  /**
   * Looks up each required id under rootView inside the labeled block. The return at the end is
   * reached only when all 32 lookups are non-null; any null jumps past it to the throw. Example:
   * if the layout lacked txt_title, the 29 lookups before it succeed, id holds R.id.txt_title when
   * the break fires, and the message ends with that id's resource name.
   */
  @NonNull
  public static BotCreateParameterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The label lets each failed check leave with a single break instead of nested ifs. Because
    // the first miss exits at once, only that id is reported even when several views are absent.
    missingId: {
      id = R.id.cb_do_not_deactivate;
      // Assigning to CheckBox casts the generic result. An id that points at another view class
      // therefore throws ClassCastException here rather than producing null.
      CheckBox cbDoNotDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotDeactivate == null) {
        break missingId;
      }

      id = R.id.divider_base_order;
      View dividerBaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (dividerBaseOrder == null) {
        break missingId;
      }

      id = R.id.divider_extra_order;
      View dividerExtraOrder = ViewBindings.findChildViewById(rootView, id);
      if (dividerExtraOrder == null) {
        break missingId;
      }

      id = R.id.divider_frequency;
      View dividerFrequency = ViewBindings.findChildViewById(rootView, id);
      if (dividerFrequency == null) {
        break missingId;
      }

      id = R.id.divider_fund_allocation;
      View dividerFundAllocation = ViewBindings.findChildViewById(rootView, id);
      if (dividerFundAllocation == null) {
        break missingId;
      }

      id = R.id.divider_type_market;
      View dividerTypeMarket = ViewBindings.findChildViewById(rootView, id);
      if (dividerTypeMarket == null) {
        break missingId;
      }

      id = R.id.edt_initial_fund;
      EditText edtInitialFund = ViewBindings.findChildViewById(rootView, id);
      if (edtInitialFund == null) {
        break missingId;
      }

      id = R.id.edt_minimum_extra_oder;
      InputSliderView edtMinimumExtraOder = ViewBindings.findChildViewById(rootView, id);
      if (edtMinimumExtraOder == null) {
        break missingId;
      }

      id = R.id.img_tool_tip;
      ImageView imgToolTip = ViewBindings.findChildViewById(rootView, id);
      if (imgToolTip == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_param;
      LinearLayout layoutParam = ViewBindings.findChildViewById(rootView, id);
      if (layoutParam == null) {
        break missingId;
      }

      id = R.id.lnr_base_order_limit;
      LinearLayout lnrBaseOrderLimit = ViewBindings.findChildViewById(rootView, id);
      if (lnrBaseOrderLimit == null) {
        break missingId;
      }

      id = R.id.lnr_base_order_type;
      LinearLayout lnrBaseOrderType = ViewBindings.findChildViewById(rootView, id);
      if (lnrBaseOrderType == null) {
        break missingId;
      }

      id = R.id.lnr_base_order_type_container;
      LinearLayout lnrBaseOrderTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnrBaseOrderTypeContainer == null) {
        break missingId;
      }

      id = R.id.lnr_bo;
      LinearLayout lnrBo = ViewBindings.findChildViewById(rootView, id);
      if (lnrBo == null) {
        break missingId;
      }

      id = R.id.lnr_do_not_deactive;
      LinearLayout lnrDoNotDeactive = ViewBindings.findChildViewById(rootView, id);
      if (lnrDoNotDeactive == null) {
        break missingId;
      }

      id = R.id.lnr_eo;
      LinearLayout lnrEo = ViewBindings.findChildViewById(rootView, id);
      if (lnrEo == null) {
        break missingId;
      }

      id = R.id.lnr_extra_order;
      LinearLayout lnrExtraOrder = ViewBindings.findChildViewById(rootView, id);
      if (lnrExtraOrder == null) {
        break missingId;
      }

      id = R.id.lnr_frequency_container;
      LinearLayout lnrFrequencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnrFrequencyContainer == null) {
        break missingId;
      }

      id = R.id.lnr_fund_allowcation;
      LinearLayout lnrFundAllowcation = ViewBindings.findChildViewById(rootView, id);
      if (lnrFundAllowcation == null) {
        break missingId;
      }

      id = R.id.lnr_help_deaactivate;
      LinearLayout lnrHelpDeaactivate = ViewBindings.findChildViewById(rootView, id);
      if (lnrHelpDeaactivate == null) {
        break missingId;
      }

      id = R.id.lnr_minimum_extra_order;
      LinearLayout lnrMinimumExtraOrder = ViewBindings.findChildViewById(rootView, id);
      if (lnrMinimumExtraOrder == null) {
        break missingId;
      }

      id = R.id.ms_base_order_type;
      MySwitch msBaseOrderType = ViewBindings.findChildViewById(rootView, id);
      if (msBaseOrderType == null) {
        break missingId;
      }

      id = R.id.sb_bo;
      SeekBar sbBo = ViewBindings.findChildViewById(rootView, id);
      if (sbBo == null) {
        break missingId;
      }

      id = R.id.sb_eo;
      SeekBar sbEo = ViewBindings.findChildViewById(rootView, id);
      if (sbEo == null) {
        break missingId;
      }

      id = R.id.slider_time_trade;
      ArraySliderView sliderTimeTrade = ViewBindings.findChildViewById(rootView, id);
      if (sliderTimeTrade == null) {
        break missingId;
      }

      id = R.id.txt_avbl;
      TextView txtAvbl = ViewBindings.findChildViewById(rootView, id);
      if (txtAvbl == null) {
        break missingId;
      }

      id = R.id.txt_bo_percentage;
      TextView txtBoPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtBoPercentage == null) {
        break missingId;
      }

      id = R.id.txt_eo_percentage;
      TextView txtEoPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtEoPercentage == null) {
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

      id = R.id.type_market_view;
      TypeMarketView typeMarketView = ViewBindings.findChildViewById(rootView, id);
      if (typeMarketView == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the views are passed positionally in the
      // constructor's alphabetical order.
      return new BotCreateParameterBinding(rootView, cbDoNotDeactivate, dividerBaseOrder,
          dividerExtraOrder, dividerFrequency, dividerFundAllocation, dividerTypeMarket,
          edtInitialFund, edtMinimumExtraOder, imgToolTip, layoutEdit, layoutParam,
          lnrBaseOrderLimit, lnrBaseOrderType, lnrBaseOrderTypeContainer, lnrBo, lnrDoNotDeactive,
          lnrEo, lnrExtraOrder, lnrFrequencyContainer, lnrFundAllowcation, lnrHelpDeaactivate,
          lnrMinimumExtraOrder, msBaseOrderType, sbBo, sbEo, sliderTimeTrade, txtAvbl,
          txtBoPercentage, txtEoPercentage, txtTitle, txtUnitPair, typeMarketView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. It runs only on the failure path, so a successful bind does no name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
