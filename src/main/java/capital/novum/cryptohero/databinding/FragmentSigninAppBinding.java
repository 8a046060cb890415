/*
 * Holds references to the views of the fragment_signin_app layout, whose top element is a
 * RelativeLayout. inflate creates the tree without letting the inflater attach it, optionally adds
 * it to a parent, and passes the root to bind. bind looks up nine required children by id and
 * stops at the first one missing. A successful bind yields a holder whose fields are all final and
 * non-null; a failed one throws naming the missing id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.textinput.MyTextInputLayout;

public final class FragmentSigninAppBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so a top element of another type fails with
   * ClassCastException, and only after all child lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignIn;

  /**
   * btnSignInFb and btnSignInGoogle are CardViews rather than Buttons despite the btn prefix, so
   * they expose only CardView and View methods.
   */
  @NonNull
  public final CardView btnSignInFb;

  @NonNull
  public final CardView btnSignInGoogle;

  /**
   * Both input fields use MyTextInputLayout. The assignment in bind casts the found view to that
   * class, so a view of any other class with this id throws ClassCastException.
   */
  @NonNull
  public final MyTextInputLayout edtLayoutEmail;

  @NonNull
  public final MyTextInputLayout edtLayoutPassword;

  @NonNull
  public final ImageView imgFlagLanguage;

  @NonNull
  public final LinearLayout lnrChooseLanguage;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtSignup;

  /**
   * Private, so only bind calls it, after checking that every argument is non-null.
   */
  private FragmentSigninAppBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignIn,
      @NonNull CardView btnSignInFb, @NonNull CardView btnSignInGoogle,
      @NonNull MyTextInputLayout edtLayoutEmail, @NonNull MyTextInputLayout edtLayoutPassword,
      @NonNull ImageView imgFlagLanguage, @NonNull LinearLayout lnrChooseLanguage,
      @NonNull TextView txtLanguage, @NonNull TextView txtSignup) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.btnSignInFb = btnSignInFb;
    this.btnSignInGoogle = btnSignInGoogle;
    this.edtLayoutEmail = edtLayoutEmail;
    this.edtLayoutPassword = edtLayoutPassword;
    this.imgFlagLanguage = imgFlagLanguage;
    this.lnrChooseLanguage = lnrChooseLanguage;
    this.txtLanguage = txtLanguage;
    this.txtSignup = txtSignup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigninAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only informs the root's layout params, and
    // attachment is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signin_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigninAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters only for which id gets reported. With btn_sign_in_google and txt_signup both
      // absent, the message names btn_sign_in_google, because the break happens there first.
      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_fb;
      CardView btnSignInFb = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInFb == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_google;
      CardView btnSignInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInGoogle == null) {
        break missingId;
      }

      id = R.id.edt_layout_email;
      MyTextInputLayout edtLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutEmail == null) {
        break missingId;
      }

      id = R.id.edt_layout_password;
      MyTextInputLayout edtLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutPassword == null) {
        break missingId;
      }

      id = R.id.img_flag_language;
      ImageView imgFlagLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagLanguage == null) {
        break missingId;
      }

      id = R.id.lnr_choose_language;
      LinearLayout lnrChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lnrChooseLanguage == null) {
        break missingId;
      }

      id = R.id.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txt_signup;
      TextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views.
      return new FragmentSigninAppBinding((RelativeLayout) rootView, btnSignIn, btnSignInFb,
          btnSignInGoogle, edtLayoutEmail, edtLayoutPassword, imgFlagLanguage, lnrChooseLanguage,
          txtLanguage, txtSignup);
    }
    // id holds the value from the lookup that broke out of the block, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
