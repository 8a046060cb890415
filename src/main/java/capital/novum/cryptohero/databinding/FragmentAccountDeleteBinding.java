/*
 * Binds the fragment_account_delete layout under a LinearLayout root: a MaterialCardView, a
 * TextInputLayout, a TextInputEditText, a LinearLayout, a ToolbarView and a TextView. inflate
 * builds the tree, optionally attaches it to a parent, and passes the root to bind. bind looks up
 * the six ids one after another. It either returns a binding holding all of them or throws, naming
 * the first id not found.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnDeleteAccount;

  @NonNull
  public final TextInputLayout edtLayout;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final LinearLayout lnrLayoutEdt;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtForgot;

  /**
   * Private, and bind is its only caller, so each field is set exactly once and holds the view
   * found for its id.
   */
  private FragmentAccountDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnDeleteAccount, @NonNull TextInputLayout edtLayout,
      @NonNull TextInputEditText edtPassword, @NonNull LinearLayout lnrLayoutEdt,
      @NonNull ToolbarView toolbar, @NonNull TextView txtForgot) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.edtLayout = edtLayout;
    this.edtPassword = edtPassword;
    this.lnrLayoutEdt = lnrLayoutEdt;
    this.toolbar = toolbar;
    this.txtForgot = txtForgot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned unattached and without
    // layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own LinearLayout root. With true
    // it would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_account_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeleteBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a failure can name the missing view.
    int id;
    // Worked case: with edt_password absent, btn_delete_account and edt_layout resolve and the
    // third check breaks. The lookups for lnr_layout_edt, toolbar and txt_forgot never run, and
    // the message names edt_password.
    missingId: {
      id = R.id.btn_delete_account;
      MaterialCardView btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.edt_layout;
      TextInputLayout edtLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtLayout == null) {
        break missingId;
      }

      id = R.id.edt_password;
      // edt_password must resolve to a TextInputEditText or a subclass of it; a view of another
      // type fails with ClassCastException at this assignment.
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.lnr_layout_edt;
      LinearLayout lnrLayoutEdt = ViewBindings.findChildViewById(rootView, id);
      if (lnrLayoutEdt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_forgot;
      TextView txtForgot = ViewBindings.findChildViewById(rootView, id);
      if (txtForgot == null) {
        break missingId;
      }

      return new FragmentAccountDeleteBinding((LinearLayout) rootView, btnDeleteAccount, edtLayout,
          edtPassword, lnrLayoutEdt, toolbar, txtForgot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
