/*
 * Holds typed references to the seven views of the fragment_register_verify_otp layout, under a
 * LinearLayout root, so callers reach them as fields. Both inflate overloads end in bind, which
 * looks up each view by id in a fixed order. bind stops with a NullPointerException naming the
 * first id it cannot find. The constructor is private and every field is final, so each instance
 * comes from a successful bind and stays tied to that one view tree.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.textinput.MyTextInputLayout;

public final class FragmentRegisterVerifyOtpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView description;

  @NonNull
  public final MyTextInputLayout edtLayoutOtp;

  @NonNull
  public final ImageView imgIconBack;

  /**
   * Declared as plain View, so any view class carrying rl_otp binds here without a cast failure.
   */
  @NonNull
  public final View rlOtp;

  @NonNull
  public final TextView txtFragmentTitle;

  @NonNull
  public final TextView txtResendCode;

  private FragmentRegisterVerifyOtpBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextView description,
      @NonNull MyTextInputLayout edtLayoutOtp, @NonNull ImageView imgIconBack, @NonNull View rlOtp,
      @NonNull TextView txtFragmentTitle, @NonNull TextView txtResendCode) {
    // Reached only from bind, after every argument has passed its null check.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.description = description;
    this.edtLayoutOtp = edtLayoutOtp;
    this.imgIconBack = imgIconBack;
    this.rlOtp = rlOtp;
    this.txtFragmentTitle = txtFragmentTitle;
    this.txtResendCode = txtResendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. attachToRoot stays
    // false, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_register_verify_otp, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so a caller that
    // asks to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the root is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterVerifyOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The lookups run in this order. If several views are absent, only the earliest one in this
    // order is reported.
    missingId: {
      id = R.id.btn_submit;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edt_layout_otp;
      MyTextInputLayout edtLayoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutOtp == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.rl_otp;
      View rlOtp = ViewBindings.findChildViewById(rootView, id);
      if (rlOtp == null) {
        break missingId;
      }

      id = R.id.txt_fragment_title;
      TextView txtFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentTitle == null) {
        break missingId;
      }

      id = R.id.txt_resend_code;
      TextView txtResendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtResendCode == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root class throws
      // ClassCastException here even when all seven children were found.
      return new FragmentRegisterVerifyOtpBinding((LinearLayout) rootView, btnSubmit, description,
          edtLayoutOtp, imgIconBack, rlOtp, txtFragmentTitle, txtResendCode);
    }
    // Reached only through a break. getResourceName turns the int back into its full name, so a
    // missing txt_resend_code yields a message ending in ":id/txt_resend_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
