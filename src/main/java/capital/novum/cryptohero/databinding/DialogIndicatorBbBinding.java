/*
 * Wraps one inflated dialog_indicator_bb layout and exposes its two buttons and two text fields as
 * typed, non-null fields. Callers either inflate the layout, which passes the new tree on to bind,
 * or hand an existing tree to bind directly. bind looks up each required view by ID, throws a
 * NullPointerException naming the first ID it cannot find, and otherwise builds the object through
 * the private constructor. The fields are final, so each reference stays tied to the tree that
 * getRoot returns.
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

public final class DialogIndicatorBbBinding implements ViewBinding {
  /**
   * Holds the top of the bound tree; bind casts its argument to LinearLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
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

  private DialogIndicatorBbBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnIndicatorSettingOk, @NonNull Button btnResetToDefault,
      @NonNull EditText edtPeriodNum, @NonNull EditText edtValue2) {
    this.rootView = rootView;
    this.btnIndicatorSettingOk = btnIndicatorSettingOk;
    this.btnResetToDefault = btnResetToDefault;
    this.edtPeriodNum = edtPeriodNum;
    this.edtValue2 = edtValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndicatorBbBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndicatorBbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's own root rather than the
    // parent, and bind receives the right tree; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_indicator_bb, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, which needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndicatorBbBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so breaking out of this block leaves id naming the
    // first absent view, and no later lookups run.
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

      return new DialogIndicatorBbBinding((LinearLayout) rootView, btnIndicatorSettingOk,
          btnResetToDefault, edtPeriodNum, edtValue2);
    }
    // Turns the numeric ID into its resource name, so a missing edt_value2 is reported by that
    // name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
