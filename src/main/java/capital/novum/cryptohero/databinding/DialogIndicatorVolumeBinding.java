/*
 * Binds a dialog_indicator_volume layout to typed fields for two buttons, two EditText inputs, a
 * LinearLayout container and a TextView. inflate always inflates without attaching, adds the root
 * to the parent only when asked, and then calls bind. bind is also usable on its own with an
 * existing tree. It checks the six IDs in field order, throws a NullPointerException with the
 * resource name of the first one that is absent, and otherwise returns a binding whose final
 * fields and getRoot refer to one view tree.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class DialogIndicatorVolumeBinding implements ViewBinding {
  /**
   * Filled with bind's argument cast to LinearLayout, so the layout must have a LinearLayout at
   * its top.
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

  /**
   * layoutEdit must be a LinearLayout in the layout; it is bound after the two text fields.
   */
  @NonNull
  public final LinearLayout layoutEdit;

  /**
   * txtQuote is the final lookup, so bind can report it missing only after the other five IDs have
   * been found.
   */
  @NonNull
  public final TextView txtQuote;

  /**
   * Takes six views plus the root by position; bind supplies them in field order, and the two
   * EditText arguments could be swapped without a compile error.
   */
  private DialogIndicatorVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnIndicatorSettingOk, @NonNull Button btnResetToDefault,
      @NonNull EditText edtPeriodNum, @NonNull EditText edtValue2, @NonNull LinearLayout layoutEdit,
      @NonNull TextView txtQuote) {
    this.rootView = rootView;
    this.btnIndicatorSettingOk = btnIndicatorSettingOk;
    this.btnResetToDefault = btnResetToDefault;
    this.edtPeriodNum = edtPeriodNum;
    this.edtValue2 = edtValue2;
    this.layoutEdit = layoutEdit;
    this.txtQuote = txtQuote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndicatorVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so any placement of getRoot is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndicatorVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root bind needs; a non-null parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_indicator_volume, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndicatorVolumeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every failed lookup to the throw below, with id holding the ID just
    // searched. For example, if layout_edit is absent, the first four lookups succeed, txt_quote
    // is never searched, and the message names layout_edit.
    missingId: {
      id = R.id.btn_indicator_setting_ok;
      // The typed assignment casts the result, so a non-Button under this ID throws
      // ClassCastException instead of breaking out.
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

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.txt_quote;
      TextView txtQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtQuote == null) {
        break missingId;
      }

      return new DialogIndicatorVolumeBinding((LinearLayout) rootView, btnIndicatorSettingOk,
          btnResetToDefault, edtPeriodNum, edtValue2, layoutEdit, txtQuote);
    }
    // Resolves the failing ID to its resource name, so the exception message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
