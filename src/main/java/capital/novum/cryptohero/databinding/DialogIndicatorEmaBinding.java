/*
 * Binds a dialog_indicator_ema view tree to four typed fields: an OK button, a reset-to-default
 * button and two EditText inputs. inflate builds the tree from the layout and always ends in bind,
 * which is also the entry point for an already-inflated tree. bind finds the views in a fixed
 * order and builds the object only when all four are present; otherwise it throws a
 * NullPointerException that names the missing ID. getRoot returns the same LinearLayout that the
 * fields were found under.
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

public final class DialogIndicatorEmaBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, so the layout's top element must be a
   * LinearLayout or bind throws ClassCastException.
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

  private DialogIndicatorEmaBinding(@NonNull LinearLayout rootView,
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
  public static DialogIndicatorEmaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, leaving the caller to place getRoot
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndicatorEmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself; with true it
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_indicator_ema, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndicatorEmaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the ID that was being searched for.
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

      return new DialogIndicatorEmaBinding((LinearLayout) rootView, btnIndicatorSettingOk,
          btnResetToDefault, edtPeriodNum, edtValue2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
