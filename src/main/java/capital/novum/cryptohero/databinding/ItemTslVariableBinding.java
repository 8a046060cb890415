/*
 * Binds the item_tsl_variable layout to its LinearLayout root, a delete ImageView, two EditTexts
 * and two TextViews, each found by id. inflate creates the tree and passes the root to bind; bind
 * checks the five ids in a fixed order and builds the binding only when every one is present. The
 * result holds each view in a public final field that cannot be null.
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

public final class ItemTslVariableBinding implements ViewBinding {
  /**
   * Private root returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnTslDelete;

  @NonNull
  public final EditText edtTslVarSlPercent;

  @NonNull
  public final EditText edtTslVarTriggerPercent;

  @NonNull
  public final TextView txtTslVarGuideSlPercent;

  @NonNull
  public final TextView txtTslVarGuideTriggerPercent;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private ItemTslVariableBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnTslDelete,
      @NonNull EditText edtTslVarSlPercent, @NonNull EditText edtTslVarTriggerPercent,
      @NonNull TextView txtTslVarGuideSlPercent, @NonNull TextView txtTslVarGuideTriggerPercent) {
    this.rootView = rootView;
    this.btnTslDelete = btnTslDelete;
    this.edtTslVarSlPercent = edtTslVarSlPercent;
    this.edtTslVarTriggerPercent = edtTslVarTriggerPercent;
    this.txtTslVarGuideSlPercent = txtTslVarGuideSlPercent;
    this.txtTslVarGuideTriggerPercent = txtTslVarGuideTriggerPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTslVariableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTslVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent only shapes its layout params, and
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tsl_variable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTslVariableBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_tsl_delete;
      // The variable's declared type is the expected class; a view with this id but of another
      // class throws ClassCastException on assignment instead of returning null.
      ImageView btnTslDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnTslDelete == null) {
        break missingId;
      }

      id = R.id.edt_tsl_var_sl_percent;
      EditText edtTslVarSlPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtTslVarSlPercent == null) {
        break missingId;
      }

      id = R.id.edt_tsl_var_trigger_percent;
      EditText edtTslVarTriggerPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtTslVarTriggerPercent == null) {
        break missingId;
      }

      id = R.id.txt_tsl_var_guide_sl_percent;
      TextView txtTslVarGuideSlPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtTslVarGuideSlPercent == null) {
        break missingId;
      }

      id = R.id.txt_tsl_var_guide_trigger_percent;
      TextView txtTslVarGuideTriggerPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtTslVarGuideTriggerPercent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemTslVariableBinding((LinearLayout) rootView, btnTslDelete, edtTslVarSlPercent,
          edtTslVarTriggerPercent, txtTslVarGuideSlPercent, txtTslVarGuideTriggerPercent);
    }
    // For example, if btn_tsl_delete and edt_tsl_var_sl_percent are found but
    // edt_tsl_var_trigger_percent is not, id holds R.id.edt_tsl_var_trigger_percent and its
    // resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
