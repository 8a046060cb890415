/*
 * Binds a dialog_indicator_macd layout to typed fields for two buttons and three EditText inputs:
 * edtPeriodNum, edtValue2 and edtValue3. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and then hand the root to bind. bind checks the
 * five IDs one after another, stopping at the first one it cannot find, and throws a
 * NullPointerException carrying that ID's resource name. When all five are found, it returns a
 * binding whose final fields and getRoot all refer to one view tree.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class DialogIndicatorMacdBinding implements ViewBinding {
  /**
   * Set from bind's argument through a cast, so the layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIndicatorSettingOk;

  @NonNull
  public final Button btnResetToDefault;

  @NonNull
  public final EditText edtPeriodNum;

  @NonNull
  public final EditText edtValue2;

  @NonNull
  public final EditText edtValue3;

  private DialogIndicatorMacdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnIndicatorSettingOk, @NonNull Button btnResetToDefault,
      @NonNull EditText edtPeriodNum, @NonNull EditText edtValue2, @NonNull EditText edtValue3) {
    this.rootView = rootView;
    this.btnIndicatorSettingOk = btnIndicatorSettingOk;
    this.btnResetToDefault = btnResetToDefault;
    this.edtPeriodNum = edtPeriodNum;
    this.edtValue2 = edtValue2;
    this.edtValue3 = edtValue3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndicatorMacdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndicatorMacdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a given
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_indicator_macd, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndicatorMacdBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. For example, if edt_value2 is absent, the break
    // happens at that step with id set to R.id.edt_value2, edt_value3 is never searched, and the
    // message names edt_value2.
    missingId: {
      id = R.id.btn_indicator_setting_ok;
      Button btnIndicatorSettingOk = ViewBindings.findChildViewById(rootView, id);
      if (btnIndicatorSettingOk == null) {
        break missingId;
      }

      id = R.id.btn_reset_to_default;
      Button btnResetToDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnResetToDefault == null) {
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

      return new DialogIndicatorMacdBinding((LinearLayout) rootView, btnIndicatorSettingOk,
          btnResetToDefault, edtPeriodNum, edtValue2, edtValue3);
    }
    // Resolving the name keeps the error readable instead of showing the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
