/*
 * Holds typed references to the 20 views of the bot_create_parameter_dca layout. An instance comes
 * from inflate, which inflates the layout into a parent and binds against that parent, or from
 * bind, which walks an existing tree. bind looks up every id in alphabetical field order and
 * passes the results to the private constructor. The first id that resolves to null ends the
 * search with a NullPointerException carrying that id's resource name, so a returned instance has
 * every field set.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.typemarket.TypeMarketView;

/**
 * Implements ViewBinding for getRoot. The constructor is private, so only the static inflate and
 * bind methods create instances.
 */
public final class BotCreateParameterDcaBinding implements ViewBinding {
  /**
   * When created through inflate, this is the parent passed in, not a child made by inflation.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field is set once from a non-null lookup in bind. Its declared class must match
   * the layout's view class, or bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox cbDoNotDeactivate;

  @NonNull
  public final Switch cbUnlimit;

  @NonNull
  public final EditText edtInitialFund;

  @NonNull
  public final EditText edtPerOrder;

  @NonNull
  public final ImageView imgToolTip;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutEditFund;

  @NonNull
  public final LinearLayout layoutParamDca;

  @NonNull
  public final LinearLayout lnrAvailableFund;

  @NonNull
  public final LinearLayout lnrBaseOrderLimitDca;

  @NonNull
  public final LinearLayout lnrDoNotDeactive;

  @NonNull
  public final LinearLayout lnrFundAllowcation;

  @NonNull
  public final LinearLayout lnrHelpDeaactivate;

  @NonNull
  public final LinearLayout lnrSetupTradingViewExit;

  @NonNull
  public final TextView perOfOrders;

  @NonNull
  public final TextView txtAvbl;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnitPair;

  @NonNull
  public final TextView txtUnitPairPerAmountDca;

  @NonNull
  public final TypeMarketView typeMarketViewDca;

  /**
   * Parameters follow bind's lookup order. Several share the LinearLayout, EditText or TextView
   * type, so a swapped argument in bind would compile unnoticed; keep the lookups, this list and
   * the call in step.
   */
  private BotCreateParameterDcaBinding(@NonNull View rootView,
      @NonNull CheckBox cbDoNotDeactivate, @NonNull Switch cbUnlimit,
      @NonNull EditText edtInitialFund, @NonNull EditText edtPerOrder,
      @NonNull ImageView imgToolTip, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout layoutEditFund, @NonNull LinearLayout layoutParamDca,
      @NonNull LinearLayout lnrAvailableFund, @NonNull LinearLayout lnrBaseOrderLimitDca,
      @NonNull LinearLayout lnrDoNotDeactive, @NonNull LinearLayout lnrFundAllowcation,
      @NonNull LinearLayout lnrHelpDeaactivate, @NonNull LinearLayout lnrSetupTradingViewExit,
      @NonNull TextView perOfOrders, @NonNull TextView txtAvbl, @NonNull TextView txtTitle,
      @NonNull TextView txtUnitPair, @NonNull TextView txtUnitPairPerAmountDca,
      @NonNull TypeMarketView typeMarketViewDca) {
    this.rootView = rootView;
    this.cbDoNotDeactivate = cbDoNotDeactivate;
    this.cbUnlimit = cbUnlimit;
    this.edtInitialFund = edtInitialFund;
    this.edtPerOrder = edtPerOrder;
    this.imgToolTip = imgToolTip;
    this.layoutEdit = layoutEdit;
    this.layoutEditFund = layoutEditFund;
    this.layoutParamDca = layoutParamDca;
    this.lnrAvailableFund = lnrAvailableFund;
    this.lnrBaseOrderLimitDca = lnrBaseOrderLimitDca;
    this.lnrDoNotDeactive = lnrDoNotDeactive;
    this.lnrFundAllowcation = lnrFundAllowcation;
    this.lnrHelpDeaactivate = lnrHelpDeaactivate;
    this.lnrSetupTradingViewExit = lnrSetupTradingViewExit;
    this.perOfOrders = perOfOrders;
    this.txtAvbl = txtAvbl;
    this.txtTitle = txtTitle;
    this.txtUnitPair = txtUnitPair;
    this.txtUnitPairPerAmountDca = txtUnitPairPerAmountDca;
    this.typeMarketViewDca = typeMarketViewDca;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BotCreateParameterDcaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bot_create_parameter_dca, parent);
    return bind(parent);
  }

  /**
   * Runs the 20 lookups in order and returns only if none is null. Example: if edt_per_order were
   * missing, the three lookups before it succeed, id holds R.id.edt_per_order when the break
   * fires, and the thrown message names that id.
   */
  @NonNull
  public static BotCreateParameterDcaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Any failed check breaks straight out to the throw below, so at most one missing id, the
    // first in lookup order, is reported.
    missingId: {
      id = R.id.cb_do_not_deactivate;
      CheckBox cbDoNotDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotDeactivate == null) {
        break missingId;
      }

      id = R.id.cb_unlimit;
      // The generic result is cast to Switch on assignment. A view of another class under this id
      // throws ClassCastException here.
      Switch cbUnlimit = ViewBindings.findChildViewById(rootView, id);
      if (cbUnlimit == null) {
        break missingId;
      }

      id = R.id.edt_initial_fund;
      EditText edtInitialFund = ViewBindings.findChildViewById(rootView, id);
      if (edtInitialFund == null) {
        break missingId;
      }

      id = R.id.edt_per_order;
      EditText edtPerOrder = ViewBindings.findChildViewById(rootView, id);
      if (edtPerOrder == null) {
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

      id = R.id.layout_edit_fund;
      LinearLayout layoutEditFund = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditFund == null) {
        break missingId;
      }

      id = R.id.layout_param_dca;
      LinearLayout layoutParamDca = ViewBindings.findChildViewById(rootView, id);
      if (layoutParamDca == null) {
        break missingId;
      }

      id = R.id.lnr_available_fund;
      LinearLayout lnrAvailableFund = ViewBindings.findChildViewById(rootView, id);
      if (lnrAvailableFund == null) {
        break missingId;
      }

      id = R.id.lnr_base_order_limit_dca;
      LinearLayout lnrBaseOrderLimitDca = ViewBindings.findChildViewById(rootView, id);
      if (lnrBaseOrderLimitDca == null) {
        break missingId;
      }

      id = R.id.lnr_do_not_deactive;
      LinearLayout lnrDoNotDeactive = ViewBindings.findChildViewById(rootView, id);
      if (lnrDoNotDeactive == null) {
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

      id = R.id.lnr_setup_trading_view_exit;
      LinearLayout lnrSetupTradingViewExit = ViewBindings.findChildViewById(rootView, id);
      if (lnrSetupTradingViewExit == null) {
        break missingId;
      }

      id = R.id.per_of_orders;
      TextView perOfOrders = ViewBindings.findChildViewById(rootView, id);
      if (perOfOrders == null) {
        break missingId;
      }

      id = R.id.txt_avbl;
      TextView txtAvbl = ViewBindings.findChildViewById(rootView, id);
      if (txtAvbl == null) {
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

      id = R.id.txt_unit_pair_per_amount_dca;
      TextView txtUnitPairPerAmountDca = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitPairPerAmountDca == null) {
        break missingId;
      }

      id = R.id.type_market_view_dca;
      TypeMarketView typeMarketViewDca = ViewBindings.findChildViewById(rootView, id);
      if (typeMarketViewDca == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the views are passed positionally in the
      // constructor's order.
      return new BotCreateParameterDcaBinding(rootView, cbDoNotDeactivate, cbUnlimit,
          edtInitialFund, edtPerOrder, imgToolTip, layoutEdit, layoutEditFund, layoutParamDca,
          lnrAvailableFund, lnrBaseOrderLimitDca, lnrDoNotDeactive, lnrFundAllowcation,
          lnrHelpDeaactivate, lnrSetupTradingViewExit, perOfOrders, txtAvbl, txtTitle, txtUnitPair,
          txtUnitPairPerAmountDca, typeMarketViewDca);
    }
    // Converts the numeric id into its resource name only on failure, so the message reads
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
