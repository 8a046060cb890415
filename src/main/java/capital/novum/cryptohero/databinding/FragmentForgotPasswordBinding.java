/*
 * Binds the forgot-password layout, exposing its button, email input layout and back icon as typed
 * fields under a RelativeLayout root. inflate builds the tree and delegates to bind, which looks
 * up all three children in order and throws if any is absent, so a returned binding always has
 * every field set.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.textinput.MyTextInputLayout;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MyTextInputLayout edtLayoutEmail;

  @NonNull
  public final ImageView imgIconBack;

  private FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull MyTextInputLayout edtLayoutEmail, @NonNull ImageView imgIconBack) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtLayoutEmail = edtLayoutEmail;
    this.imgIconBack = imgIconBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the view itself only when attachToParent
   * is true; a null parent with true fails at addView.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first child not found, e.g.
    // R.id.edt_layout_email when the button exists but the email field does not.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_layout_email;
      MyTextInputLayout edtLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutEmail == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type fails this cast.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, btnNext, edtLayoutEmail,
          imgIconBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
