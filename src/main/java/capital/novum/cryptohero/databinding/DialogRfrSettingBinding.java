/*
 * Gives typed access to the dialog_rfr_setting layout: two Buttons and an InputView under a
 * LinearLayout root. A caller either inflates the layout, which calls bind on the new root, or
 * passes an existing root straight to bind. bind checks that each view is present before any
 * instance is created, so the public fields of a returned binding are never null.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.input.InputView;

public final class DialogRfrSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIndicatorSettingOk;

  @NonNull
  public final Button btnResetToDefault;

  @NonNull
  public final InputView inputRfrValue;

  /**
   * Only bind calls this, and only after all three lookups have succeeded.
   */
  private DialogRfrSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnIndicatorSettingOk, @NonNull Button btnResetToDefault,
      @NonNull InputView inputRfrValue) {
    this.rootView = rootView;
    this.btnIndicatorSettingOk = btnIndicatorSettingOk;
    this.btnResetToDefault = btnResetToDefault;
    this.inputRfrValue = inputRfrValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRfrSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRfrSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attaching is off lets the inflater build the root's layout params
    // for that parent without adding the root to it.
    View root = inflater.inflate(R.layout.dialog_rfr_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRfrSettingBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a failure can name the missing view.
    int id;
    // Lookups run in the order: ok button, reset button, input. If several views are absent, the
    // exception names the earliest of them; for example, with the reset button and the input both
    // missing, the message names btn_reset_to_default and the input lookup never runs.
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

      id = R.id.input_rfr_value;
      InputView inputRfrValue = ViewBindings.findChildViewById(rootView, id);
      if (inputRfrValue == null) {
        break missingId;
      }

      return new DialogRfrSettingBinding((LinearLayout) rootView, btnIndicatorSettingOk,
          btnResetToDefault, inputRfrValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
