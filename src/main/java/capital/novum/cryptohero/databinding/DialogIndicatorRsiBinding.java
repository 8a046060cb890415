/*
 * Binds a dialog_indicator_rsi view tree to 28 typed fields: two buttons, a CheckBox, divider
 * views, EditText inputs, LinearLayout sections, TextView labels and an OptionTextSelectView.
 * inflate builds the tree from the layout without attaching it, attaches it to a parent on
 * request, and passes the root to bind. bind looks up every view by ID in the same order as the
 * fields and returns a fully populated binding only when all 28 are present. The first absent ID
 * stops the search and is reported by name in a NullPointerException. Because the fields are
 * final, they stay tied to the single tree that getRoot returns.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.optionselect.OptionTextSelectView;

public final class DialogIndicatorRsiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIndicatorSettingOk;

  @NonNull
  public final Button btnResetToDefault;

  /**
   * Found under cb_active_trailing; declared as CheckBox, so a view of another class under that ID
   * fails in bind with a ClassCastException.
   */
  @NonNull
  public final CheckBox cbActiveTrailing;

  /**
   * Declared as plain View, so any view class under divider_base_on satisfies bind; only its
   * absence fails.
   */
  @NonNull
  public final View dividerBaseOn;

  /**
   * The four divider_lnr_setting views are also plain View references and are checked only for
   * presence, in order 2 to 5.
   */
  @NonNull
  public final View dividerLnrSetting2;

  @NonNull
  public final View dividerLnrSetting3;

  @NonNull
  public final View dividerLnrSetting4;

  @NonNull
  public final View dividerLnrSetting5;

  /**
   * edtAverageBase and edtAverageExtra are separate EditText fields from edtPeriodNum and the
   * edtValue fields, found under edt_average_base and edt_average_extra.
   */
  @NonNull
  public final EditText edtAverageBase;

  @NonNull
  public final EditText edtAverageExtra;

  @NonNull
  public final EditText edtPeriodNum;

  @NonNull
  public final EditText edtValue2;

  @NonNull
  public final EditText edtValue3;

  @NonNull
  public final EditText edtValue5;

  @NonNull
  public final EditText edtValue6;

  @NonNull
  public final EditText edtValue7;

  @NonNull
  public final EditText edtValue8;

  /**
   * Despite its lnr prefix, this field is an OptionTextSelectView from common_ui.optionselect
   * rather than a LinearLayout, and bind requires that class under lnr_long_strategy.
   */
  @NonNull
  public final OptionTextSelectView lnrLongStrategy;

  /**
   * The lnr_setting2 to lnr_setting6 containers are exposed as LinearLayout, so each ID must name
   * a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout lnrSetting2;

  @NonNull
  public final LinearLayout lnrSetting3;

  @NonNull
  public final LinearLayout lnrSetting4;

  @NonNull
  public final LinearLayout lnrSetting5;

  @NonNull
  public final LinearLayout lnrSetting6;

  /**
   * lnrSettingAverage and lnrSettingNormal are two further LinearLayout sections, bound in that
   * order after lnrSetting6.
   */
  @NonNull
  public final LinearLayout lnrSettingAverage;

  @NonNull
  public final LinearLayout lnrSettingNormal;

  /**
   * The last three fields are TextView labels, which are also the last three views bind searches
   * for.
   */
  @NonNull
  public final TextView txtColValue3;

  @NonNull
  public final TextView txtTitleAverageBase;

  @NonNull
  public final TextView txtTitleAverageExtra;

  /**
   * Takes 29 arguments by position, and many share a type (seven View, nine EditText, eight
   * LinearLayout counting the root). Swapping two of the same type would still compile but would
   * store the wrong view, so the argument order here and in bind must stay in step.
   */
  private DialogIndicatorRsiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnIndicatorSettingOk, @NonNull Button btnResetToDefault,
      @NonNull CheckBox cbActiveTrailing, @NonNull View dividerBaseOn,
      @NonNull View dividerLnrSetting2, @NonNull View dividerLnrSetting3,
      @NonNull View dividerLnrSetting4, @NonNull View dividerLnrSetting5,
      @NonNull EditText edtAverageBase, @NonNull EditText edtAverageExtra,
      @NonNull EditText edtPeriodNum, @NonNull EditText edtValue2, @NonNull EditText edtValue3,
      @NonNull EditText edtValue5, @NonNull EditText edtValue6, @NonNull EditText edtValue7,
      @NonNull EditText edtValue8, @NonNull OptionTextSelectView lnrLongStrategy,
      @NonNull LinearLayout lnrSetting2, @NonNull LinearLayout lnrSetting3,
      @NonNull LinearLayout lnrSetting4, @NonNull LinearLayout lnrSetting5,
      @NonNull LinearLayout lnrSetting6, @NonNull LinearLayout lnrSettingAverage,
      @NonNull LinearLayout lnrSettingNormal, @NonNull TextView txtColValue3,
      @NonNull TextView txtTitleAverageBase, @NonNull TextView txtTitleAverageExtra) {
    this.rootView = rootView;
    this.btnIndicatorSettingOk = btnIndicatorSettingOk;
    this.btnResetToDefault = btnResetToDefault;
    this.cbActiveTrailing = cbActiveTrailing;
    this.dividerBaseOn = dividerBaseOn;
    this.dividerLnrSetting2 = dividerLnrSetting2;
    this.dividerLnrSetting3 = dividerLnrSetting3;
    this.dividerLnrSetting4 = dividerLnrSetting4;
    this.dividerLnrSetting5 = dividerLnrSetting5;
    this.edtAverageBase = edtAverageBase;
    this.edtAverageExtra = edtAverageExtra;
    this.edtPeriodNum = edtPeriodNum;
    this.edtValue2 = edtValue2;
    this.edtValue3 = edtValue3;
    this.edtValue5 = edtValue5;
    this.edtValue6 = edtValue6;
    this.edtValue7 = edtValue7;
    this.edtValue8 = edtValue8;
    this.lnrLongStrategy = lnrLongStrategy;
    this.lnrSetting2 = lnrSetting2;
    this.lnrSetting3 = lnrSetting3;
    this.lnrSetting4 = lnrSetting4;
    this.lnrSetting5 = lnrSetting5;
    this.lnrSetting6 = lnrSetting6;
    this.lnrSettingAverage = lnrSettingAverage;
    this.lnrSettingNormal = lnrSettingNormal;
    this.txtColValue3 = txtColValue3;
    this.txtTitleAverageBase = txtTitleAverageBase;
    this.txtTitleAverageExtra = txtTitleAverageExtra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndicatorRsiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller gets an unattached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndicatorRsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind; with a non-null
    // parent that parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_indicator_rsi, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, after inflating but before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndicatorRsiBinding bind(@NonNull View rootView) {
    int id;
    // All 28 lookups share this block: each sets id first and breaks out on null, so the throw
    // below always sees the ID that failed.
    missingId: {
      id = R.id.btn_indicator_setting_ok;
      // findChildViewById returns a generic type that is cast on assignment, so a view of the
      // wrong class throws ClassCastException here rather than taking the null branch.
      Button btnIndicatorSettingOk = ViewBindings.findChildViewById(rootView, id);
      if (btnIndicatorSettingOk == null) {
        break missingId;
      }

      id = R.id.btn_reset_to_default;
      Button btnResetToDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnResetToDefault == null) {
        break missingId;
      }

      id = R.id.cb_active_trailing;
      CheckBox cbActiveTrailing = ViewBindings.findChildViewById(rootView, id);
      if (cbActiveTrailing == null) {
        break missingId;
      }

      id = R.id.divider_base_on;
      // No cast is needed for View-typed lookups like this one, so the check reduces to whether
      // divider_base_on exists.
      View dividerBaseOn = ViewBindings.findChildViewById(rootView, id);
      if (dividerBaseOn == null) {
        break missingId;
      }

      id = R.id.divider_lnr_setting2;
      View dividerLnrSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLnrSetting2 == null) {
        break missingId;
      }

      id = R.id.divider_lnr_setting3;
      View dividerLnrSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLnrSetting3 == null) {
        break missingId;
      }

      id = R.id.divider_lnr_setting4;
      View dividerLnrSetting4 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLnrSetting4 == null) {
        break missingId;
      }

      id = R.id.divider_lnr_setting5;
      View dividerLnrSetting5 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLnrSetting5 == null) {
        break missingId;
      }

      id = R.id.edt_average_base;
      EditText edtAverageBase = ViewBindings.findChildViewById(rootView, id);
      if (edtAverageBase == null) {
        break missingId;
      }

      id = R.id.edt_average_extra;
      EditText edtAverageExtra = ViewBindings.findChildViewById(rootView, id);
      if (edtAverageExtra == null) {
        break missingId;
      }

      id = R.id.edt_period_num;
      EditText edtPeriodNum = ViewBindings.findChildViewById(rootView, id);
      if (edtPeriodNum == null) {
        break missingId;
      }

      id = R.id.edt_value2;
      EditText edtValue2 = ViewBindings.findChildViewById(rootView, id);
      if (edtValue2 == null) {
        break missingId;
      }

      id = R.id.edt_value3;
      EditText edtValue3 = ViewBindings.findChildViewById(rootView, id);
      if (edtValue3 == null) {
        break missingId;
      }

      id = R.id.edt_value5;
      EditText edtValue5 = ViewBindings.findChildViewById(rootView, id);
      if (edtValue5 == null) {
        break missingId;
      }

      id = R.id.edt_value6;
      EditText edtValue6 = ViewBindings.findChildViewById(rootView, id);
      if (edtValue6 == null) {
        break missingId;
      }

      id = R.id.edt_value7;
      EditText edtValue7 = ViewBindings.findChildViewById(rootView, id);
      if (edtValue7 == null) {
        break missingId;
      }

      id = R.id.edt_value8;
      EditText edtValue8 = ViewBindings.findChildViewById(rootView, id);
      if (edtValue8 == null) {
        break missingId;
      }

      id = R.id.lnr_long_strategy;
      // This lookup requires the custom OptionTextSelectView class, so a LinearLayout placed under
      // lnr_long_strategy would fail the cast here.
      OptionTextSelectView lnrLongStrategy = ViewBindings.findChildViewById(rootView, id);
      if (lnrLongStrategy == null) {
        break missingId;
      }

      id = R.id.lnr_setting2;
      LinearLayout lnrSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrSetting2 == null) {
        break missingId;
      }

      id = R.id.lnr_setting3;
      LinearLayout lnrSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (lnrSetting3 == null) {
        break missingId;
      }

      id = R.id.lnr_setting4;
      LinearLayout lnrSetting4 = ViewBindings.findChildViewById(rootView, id);
      if (lnrSetting4 == null) {
        break missingId;
      }

      id = R.id.lnr_setting5;
      LinearLayout lnrSetting5 = ViewBindings.findChildViewById(rootView, id);
      if (lnrSetting5 == null) {
        break missingId;
      }

      id = R.id.lnr_setting6;
      LinearLayout lnrSetting6 = ViewBindings.findChildViewById(rootView, id);
      if (lnrSetting6 == null) {
        break missingId;
      }

      id = R.id.lnr_setting_average;
      LinearLayout lnrSettingAverage = ViewBindings.findChildViewById(rootView, id);
      if (lnrSettingAverage == null) {
        break missingId;
      }

      id = R.id.lnr_setting_normal;
      LinearLayout lnrSettingNormal = ViewBindings.findChildViewById(rootView, id);
      if (lnrSettingNormal == null) {
        break missingId;
      }

      id = R.id.txt_col_value3;
      TextView txtColValue3 = ViewBindings.findChildViewById(rootView, id);
      if (txtColValue3 == null) {
        break missingId;
      }

      id = R.id.txt_title_average_base;
      TextView txtTitleAverageBase = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAverageBase == null) {
        break missingId;
      }

      id = R.id.txt_title_average_extra;
      TextView txtTitleAverageExtra = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAverageExtra == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. For example, if lnr_setting4 were absent,
      // control would leave the block after 20 successful lookups and never reach this
      // constructor.
      return new DialogIndicatorRsiBinding((LinearLayout) rootView, btnIndicatorSettingOk,
          btnResetToDefault, cbActiveTrailing, dividerBaseOn, dividerLnrSetting2,
          dividerLnrSetting3, dividerLnrSetting4, dividerLnrSetting5, edtAverageBase,
          edtAverageExtra, edtPeriodNum, edtValue2, edtValue3, edtValue5, edtValue6, edtValue7,
          edtValue8, lnrLongStrategy, lnrSetting2, lnrSetting3, lnrSetting4, lnrSetting5,
          lnrSetting6, lnrSettingAverage, lnrSettingNormal, txtColValue3, txtTitleAverageBase,
          txtTitleAverageExtra);
    }
    // Maps the failing numeric ID to its resource name for the message; a missing txt_quote-style
    // entry is named rather than printed as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
