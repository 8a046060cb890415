/*
 * Binds the twelve views of the bot_create_group_parameter_feature layout to final public fields.
 * inflate attaches the layout to a required parent and then calls bind on that parent. bind looks
 * up each view by id in a fixed order and stops at the first one that is absent. A binding exists
 * only once every lookup has succeeded, so code using it never needs null checks on these fields.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.arrayslider.ArraySliderView;
import capital.novum.cryptohero.common_ui.typemarket.TypeMarketView;

public final class BotCreateGroupParameterFeatureBinding implements ViewBinding {
  /**
   * The view that was searched by bind. When the binding comes from inflate, this is the same
   * parent the layout was added to.
   */
  private final View rootView;

  public final EditText edtInitialFund;

  public final ImageView icHelpMaxPositionSize;

  public final LinearLayout layoutEdit;

  public final LinearLayout layoutGroupParamFeature;

  public final LinearLayout lnrFundAllowcation;

  public final TextView maxPositionSize;

  public final ArraySliderView sliderLeverage;

  public final TextView txtAvbl;

  public final TextView txtUnitPair;

  public final TypeMarketView typeMarginMode;

  public final TypeMarketView typePrice;

  public final TextView valueEstimateMargin;

  /**
   * Private, so every instance passes through bind's null checks first. The argument order must
   * match the call at the end of bind.
   */
  private BotCreateGroupParameterFeatureBinding(View rootView, EditText edtInitialFund,
      ImageView icHelpMaxPositionSize, LinearLayout layoutEdit,
      LinearLayout layoutGroupParamFeature, LinearLayout lnrFundAllowcation,
      TextView maxPositionSize, ArraySliderView sliderLeverage, TextView txtAvbl,
      TextView txtUnitPair, TypeMarketView typeMarginMode, TypeMarketView typePrice,
      TextView valueEstimateMargin) {
    this.rootView = rootView;
    this.edtInitialFund = edtInitialFund;
    this.icHelpMaxPositionSize = icHelpMaxPositionSize;
    this.layoutEdit = layoutEdit;
    this.layoutGroupParamFeature = layoutGroupParamFeature;
    this.lnrFundAllowcation = lnrFundAllowcation;
    this.maxPositionSize = maxPositionSize;
    this.sliderLeverage = sliderLeverage;
    this.txtAvbl = txtAvbl;
    this.txtUnitPair = txtUnitPair;
    this.typeMarginMode = typeMarginMode;
    this.typePrice = typePrice;
    this.valueEstimateMargin = valueEstimateMargin;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BotCreateGroupParameterFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The null check comes before inflation because the layout can only be attached to an existing
    // parent. Without it, inflation would run with nothing to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added as children of parent, not under a new detached root, which is why bind
    // is given parent.
    inflater.inflate(R.layout.bot_create_group_parameter_feature, parent);
    return bind(parent);
  }

  @NonNull
  public static BotCreateGroupParameterFeatureBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so when a break leaves this block it names the view
    // that was missing.
    missingId: {
      id = R.id.edt_initial_fund;
      EditText edtInitialFund = ViewBindings.findChildViewById(rootView, id);
      if (edtInitialFund == null) {
        break missingId;
      }
      id = R.id.ic_help_max_position_size;
      ImageView icHelpMaxPositionSize = ViewBindings.findChildViewById(rootView, id);
      if (icHelpMaxPositionSize == null) {
        break missingId;
      }
      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }
      id = R.id.layout_group_param_feature;
      LinearLayout layoutGroupParamFeature = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupParamFeature == null) {
        break missingId;
      }
      id = R.id.lnr_fund_allowcation;
      LinearLayout lnrFundAllowcation = ViewBindings.findChildViewById(rootView, id);
      if (lnrFundAllowcation == null) {
        break missingId;
      }
      id = R.id.max_position_size;
      TextView maxPositionSize = ViewBindings.findChildViewById(rootView, id);
      if (maxPositionSize == null) {
        break missingId;
      }
      id = R.id.slider_leverage;
      // The lookup is cast to the project's slider type. A view with this id but a different class
      // would fail the cast instead of returning null.
      ArraySliderView sliderLeverage = ViewBindings.findChildViewById(rootView, id);
      if (sliderLeverage == null) {
        break missingId;
      }
      id = R.id.txt_avbl;
      TextView txtAvbl = ViewBindings.findChildViewById(rootView, id);
      if (txtAvbl == null) {
        break missingId;
      }
      id = R.id.txt_unit_pair;
      TextView txtUnitPair = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitPair == null) {
        break missingId;
      }
      id = R.id.type_margin_mode;
      // typeMarginMode and typePrice share the TypeMarketView type and are told apart only by
      // their ids.
      TypeMarketView typeMarginMode = ViewBindings.findChildViewById(rootView, id);
      if (typeMarginMode == null) {
        break missingId;
      }
      id = R.id.type_price;
      TypeMarketView typePrice = ViewBindings.findChildViewById(rootView, id);
      if (typePrice == null) {
        break missingId;
      }
      id = R.id.value_estimate_margin;
      TextView valueEstimateMargin = ViewBindings.findChildViewById(rootView, id);
      if (valueEstimateMargin == null) {
        break missingId;
      }
      // At this point all twelve lookups have returned non-null views.
      return new BotCreateGroupParameterFeatureBinding(rootView, edtInitialFund, icHelpMaxPositionSize, layoutEdit, layoutGroupParamFeature, lnrFundAllowcation, maxPositionSize, sliderLeverage, txtAvbl, txtUnitPair, typeMarginMode, typePrice, valueEstimateMargin);
    }
    // getResourceName turns the stored id into its readable resource name, so the error message
    // reports which view is missing, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
