/*
 * Gives typed access to seventeen views of the bot_create_ie_take_profit layout, including two
 * project-specific input slider views. inflate places the layout's views directly into a
 * caller-supplied parent and then calls bind on that parent. bind looks up every required id in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * The constructor is private and is called only from bind, so a binding exists only when all
 * seventeen views were found, and getRoot returns the view bind was given.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderViewHorizontal;

public final class BotCreateIeTakeProfitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnAddTp;

  /**
   * The lookup succeeds only if the view with this id in the layout is an InputSliderView or a
   * subclass of it.
   */
  @NonNull
  public final InputSliderView edtTakeProfit;

  @NonNull
  public final InputSliderViewHorizontal edtTpAbsolute;

  @NonNull
  public final EditText edtTpFixSlPercent;

  @NonNull
  public final EditText edtTpFixTriggerPercent;

  @NonNull
  public final ImageView icNextOptionTakeProfit;

  @NonNull
  public final LinearLayout lnrTakeProfit;

  @NonNull
  public final LinearLayout lnrTakeProfitExit;

  @NonNull
  public final LinearLayout lnrTpAdvance;

  /**
   * Unlike the LinearLayout fields with the same prefix, this one is a RelativeLayout, so if the
   * layout element changes type, this field, the constructor parameter and the lookup in bind must
   * change together.
   */
  @NonNull
  public final RelativeLayout lnrTpAdvanceOption;

  @NonNull
  public final LinearLayout lnrTpFix;

  @NonNull
  public final LinearLayout lnrTpVariable;

  @NonNull
  public final LinearLayout lnrTpVariableList;

  @NonNull
  public final Spinner spnTpType;

  @NonNull
  public final TextView txtTpFixGuideSlPercent;

  @NonNull
  public final TextView txtTpFixGuideTriggerPercent;

  @NonNull
  public final TextView txtValueSpnTpType;

  /**
   * Six parameters are LinearLayout, three are TextView, and two each are EditText and ImageView,
   * so swapping two arguments of the same type in the call from bind would still compile but would
   * attach fields to the wrong views.
   */
  private BotCreateIeTakeProfitBinding(@NonNull View rootView, @NonNull ImageView btnAddTp,
      @NonNull InputSliderView edtTakeProfit, @NonNull InputSliderViewHorizontal edtTpAbsolute,
      @NonNull EditText edtTpFixSlPercent, @NonNull EditText edtTpFixTriggerPercent,
      @NonNull ImageView icNextOptionTakeProfit, @NonNull LinearLayout lnrTakeProfit,
      @NonNull LinearLayout lnrTakeProfitExit, @NonNull LinearLayout lnrTpAdvance,
      @NonNull RelativeLayout lnrTpAdvanceOption, @NonNull LinearLayout lnrTpFix,
      @NonNull LinearLayout lnrTpVariable, @NonNull LinearLayout lnrTpVariableList,
      @NonNull Spinner spnTpType, @NonNull TextView txtTpFixGuideSlPercent,
      @NonNull TextView txtTpFixGuideTriggerPercent, @NonNull TextView txtValueSpnTpType) {
    this.rootView = rootView;
    this.btnAddTp = btnAddTp;
    this.edtTakeProfit = edtTakeProfit;
    this.edtTpAbsolute = edtTpAbsolute;
    this.edtTpFixSlPercent = edtTpFixSlPercent;
    this.edtTpFixTriggerPercent = edtTpFixTriggerPercent;
    this.icNextOptionTakeProfit = icNextOptionTakeProfit;
    this.lnrTakeProfit = lnrTakeProfit;
    this.lnrTakeProfitExit = lnrTakeProfitExit;
    this.lnrTpAdvance = lnrTpAdvance;
    this.lnrTpAdvanceOption = lnrTpAdvanceOption;
    this.lnrTpFix = lnrTpFix;
    this.lnrTpVariable = lnrTpVariable;
    this.lnrTpVariableList = lnrTpVariableList;
    this.spnTpType = spnTpType;
    this.txtTpFixGuideSlPercent = txtTpFixGuideSlPercent;
    this.txtTpFixGuideTriggerPercent = txtTpFixGuideTriggerPercent;
    this.txtValueSpnTpType = txtValueSpnTpType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Because the two-argument inflate attaches the views to parent, calling this twice on one
   * parent adds two copies of the layout, and bind then works on the whole parent.
   */
  @NonNull
  public static BotCreateIeTakeProfitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so it is rejected here, before inflation,
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bot_create_ie_take_profit, parent);
    return bind(parent);
  }

  /**
   * Lookups search rootView's descendants; a view that has a matching id but an incompatible class
   * fails the assignment with a ClassCastException instead of the missing-view error below.
   */
  @NonNull
  public static BotCreateIeTakeProfitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_tp;
      ImageView btnAddTp = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTp == null) {
        break missingId;
      }

      id = R.id.edt_take_profit;
      InputSliderView edtTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (edtTakeProfit == null) {
        break missingId;
      }

      id = R.id.edt_tp_absolute;
      // A custom class like InputSliderView above, so a plain view under this id would fail the
      // assignment even though it was found.
      InputSliderViewHorizontal edtTpAbsolute = ViewBindings.findChildViewById(rootView, id);
      if (edtTpAbsolute == null) {
        break missingId;
      }

      id = R.id.edt_tp_fix_sl_percent;
      EditText edtTpFixSlPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtTpFixSlPercent == null) {
        break missingId;
      }

      id = R.id.edt_tp_fix_trigger_percent;
      EditText edtTpFixTriggerPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtTpFixTriggerPercent == null) {
        break missingId;
      }

      id = R.id.ic_next_option_take_profit;
      ImageView icNextOptionTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (icNextOptionTakeProfit == null) {
        break missingId;
      }

      id = R.id.lnr_take_profit;
      LinearLayout lnrTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (lnrTakeProfit == null) {
        break missingId;
      }

      id = R.id.lnr_take_profit_exit;
      LinearLayout lnrTakeProfitExit = ViewBindings.findChildViewById(rootView, id);
      if (lnrTakeProfitExit == null) {
        break missingId;
      }

      id = R.id.lnr_tp_advance;
      LinearLayout lnrTpAdvance = ViewBindings.findChildViewById(rootView, id);
      if (lnrTpAdvance == null) {
        break missingId;
      }

      id = R.id.lnr_tp_advance_option;
      // The generic lookup is inferred as RelativeLayout here, which matches the field's type.
      RelativeLayout lnrTpAdvanceOption = ViewBindings.findChildViewById(rootView, id);
      if (lnrTpAdvanceOption == null) {
        break missingId;
      }

      id = R.id.lnr_tp_fix;
      LinearLayout lnrTpFix = ViewBindings.findChildViewById(rootView, id);
      if (lnrTpFix == null) {
        break missingId;
      }

      id = R.id.lnr_tp_variable;
      LinearLayout lnrTpVariable = ViewBindings.findChildViewById(rootView, id);
      if (lnrTpVariable == null) {
        break missingId;
      }

      id = R.id.lnr_tp_variable_list;
      LinearLayout lnrTpVariableList = ViewBindings.findChildViewById(rootView, id);
      if (lnrTpVariableList == null) {
        break missingId;
      }

      id = R.id.spn_tp_type;
      Spinner spnTpType = ViewBindings.findChildViewById(rootView, id);
      if (spnTpType == null) {
        break missingId;
      }

      id = R.id.txt_tp_fix_guide_sl_percent;
      TextView txtTpFixGuideSlPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtTpFixGuideSlPercent == null) {
        break missingId;
      }

      id = R.id.txt_tp_fix_guide_trigger_percent;
      TextView txtTpFixGuideTriggerPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtTpFixGuideTriggerPercent == null) {
        break missingId;
      }

      id = R.id.txt_value_spn_tp_type;
      TextView txtValueSpnTpType = ViewBindings.findChildViewById(rootView, id);
      if (txtValueSpnTpType == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the arguments follow the
      // constructor's parameter order.
      return new BotCreateIeTakeProfitBinding(rootView, btnAddTp, edtTakeProfit, edtTpAbsolute,
          edtTpFixSlPercent, edtTpFixTriggerPercent, icNextOptionTakeProfit, lnrTakeProfit,
          lnrTakeProfitExit, lnrTpAdvance, lnrTpAdvanceOption, lnrTpFix, lnrTpVariable,
          lnrTpVariableList, spnTpType, txtTpFixGuideSlPercent, txtTpFixGuideTriggerPercent,
          txtValueSpnTpType);
    }
    // id keeps the value from the failed step, so if lnr_tp_fix were absent, every later lookup is
    // skipped and the message reads like "Missing required view with ID: <package>:id/lnr_tp_fix".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
