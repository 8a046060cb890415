/*
 * Binds the item_tp_variable layout, whose root is a LinearLayout, to one ImageView, two EditTexts
 * and two TextViews found by id, and keeps them as public final fields. Callers use inflate, which
 * inflates the layout and passes its root to bind, or they call bind on a root they already hold.
 * Only bind reaches the private constructor, and it does so only after all five lookups succeed,
 * so no field of an instance is null.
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

public final class ItemTpVariableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnTpDelete;

  @NonNull
  public final EditText edtTpVarSlPercent;

  @NonNull
  public final EditText edtTpVarTriggerPercent;

  @NonNull
  public final TextView txtTpVarGuideSlPercent;

  @NonNull
  public final TextView txtTpVarGuideTriggerPercent;

  /**
   * Private, so instances come only from bind after all five views were found; no argument is
   * checked here.
   */
  private ItemTpVariableBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnTpDelete,
      @NonNull EditText edtTpVarSlPercent, @NonNull EditText edtTpVarTriggerPercent,
      @NonNull TextView txtTpVarGuideSlPercent, @NonNull TextView txtTpVarGuideTriggerPercent) {
    this.rootView = rootView;
    this.btnTpDelete = btnTpDelete;
    this.edtTpVarSlPercent = edtTpVarSlPercent;
    this.edtTpVarTriggerPercent = edtTpVarTriggerPercent;
    this.txtTpVarGuideSlPercent = txtTpVarGuideSlPercent;
    this.txtTpVarGuideTriggerPercent = txtTpVarGuideTriggerPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTpVariableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTpVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false makes the inflater build the root's layout params
    // from parent without adding the root; attachToParent set to true needs a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_tp_variable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTpVariableBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_tp_delete;
      ImageView btnTpDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnTpDelete == null) {
        break missingId;
      }

      id = R.id.edt_tp_var_sl_percent;
      EditText edtTpVarSlPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtTpVarSlPercent == null) {
        break missingId;
      }

      id = R.id.edt_tp_var_trigger_percent;
      EditText edtTpVarTriggerPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtTpVarTriggerPercent == null) {
        break missingId;
      }

      id = R.id.txt_tp_var_guide_sl_percent;
      TextView txtTpVarGuideSlPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtTpVarGuideSlPercent == null) {
        break missingId;
      }

      id = R.id.txt_tp_var_guide_trigger_percent;
      TextView txtTpVarGuideTriggerPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtTpVarGuideTriggerPercent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all five
      // children were found.
      return new ItemTpVariableBinding((LinearLayout) rootView, btnTpDelete, edtTpVarSlPercent,
          edtTpVarTriggerPercent, txtTpVarGuideSlPercent, txtTpVarGuideTriggerPercent);
    }
    // Lookups run in field order. If btn_tp_delete is found but edt_tp_var_sl_percent is not, id
    // still holds R.id.edt_tp_var_sl_percent and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
