/*
 * Exposes the fragment_update_password layout through final fields: a LinearLayout root, a confirm
 * Button, three EditTexts and a ToolbarView. inflate builds the view tree and defers to bind,
 * which resolves each child by ID. bind constructs the binding only when all five children are
 * present and otherwise throws with the first missing ID's resource name.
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
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPassConfirm;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtNewPass;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ToolbarView toolbar;

  private FragmentUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPassConfirm, @NonNull EditText edtConfirmPassword,
      @NonNull EditText edtNewPass, @NonNull EditText edtPassword, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnPassConfirm = btnPassConfirm;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPass = edtNewPass;
    this.edtPassword = edtPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the parent shape the root's layout
    // params, yet keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_update_password, parent, false);
    // This branch needs a non-null parent; a true flag with a null parent throws
    // NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical field order and the first null breaks out. A layout missing both
    // edt_new_pass and edt_password therefore reports edt_new_pass, and the later lookups are not
    // attempted.
    missingId: {
      id = R.id.btn_pass_confirm;
      Button btnPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnPassConfirm == null) {
        break missingId;
      }

      id = R.id.edt_confirm_password;
      EditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_pass;
      EditText edtNewPass = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPass == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentUpdatePasswordBinding((LinearLayout) rootView, btnPassConfirm,
          edtConfirmPassword, edtNewPass, edtPassword, toolbar);
    }
    // The ID is turned into its full resource name, such as capital.novum.cryptohero:id/toolbar,
    // before it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
