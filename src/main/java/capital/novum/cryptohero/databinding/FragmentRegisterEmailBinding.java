/*
 * Binds the email registration layout: a sign-up button, an agreement CheckBox, six EditTexts, two
 * images, a LinearLayout and three TextViews, under a LinearLayout root. The inflate overloads
 * create the view tree, and bind then searches it for each id in order, stopping at the first one
 * absent. Only a fully resolved tree produces a binding; otherwise a NullPointerException names
 * the missing id. The fields are final and public, so callers read the views directly after
 * binding.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class FragmentRegisterEmailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the fourteen public fields are all views that bind found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignUp;

  /**
   * Typed as CheckBox, so the view with id chk_agreement must be a CheckBox for bind to succeed.
   */
  @NonNull
  public final CheckBox chkAgreement;

  /**
   * The six EditText fields each come from a separate id; bind checks all of them, and they must
   * each be an EditText or a subclass.
   */
  @NonNull
  public final EditText edtFirstname;

  @NonNull
  public final EditText edtLastname;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPasswordRepeat;

  @NonNull
  public final EditText edtReferralCode;

  @NonNull
  public final EditText edtRegisterEmail;

  @NonNull
  public final ImageView imgGlobal;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final LinearLayout lnrChangeLanguage;

  @NonNull
  public final TextView txtFragmentTitle;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtTerm;

  /**
   * Private, called only from bind after every one of the fourteen lookups has returned non-null.
   */
  private FragmentRegisterEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignUp,
      @NonNull CheckBox chkAgreement, @NonNull EditText edtFirstname, @NonNull EditText edtLastname,
      @NonNull EditText edtPassword, @NonNull EditText edtPasswordRepeat,
      @NonNull EditText edtReferralCode, @NonNull EditText edtRegisterEmail,
      @NonNull ImageView imgGlobal, @NonNull ImageView imgIconBack,
      @NonNull LinearLayout lnrChangeLanguage, @NonNull TextView txtFragmentTitle,
      @NonNull TextView txtLanguage, @NonNull TextView txtTerm) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.chkAgreement = chkAgreement;
    this.edtFirstname = edtFirstname;
    this.edtLastname = edtLastname;
    this.edtPassword = edtPassword;
    this.edtPasswordRepeat = edtPasswordRepeat;
    this.edtReferralCode = edtReferralCode;
    this.edtRegisterEmail = edtRegisterEmail;
    this.imgGlobal = imgGlobal;
    this.imgIconBack = imgIconBack;
    this.lnrChangeLanguage = lnrChangeLanguage;
    this.txtFragmentTitle = txtFragmentTitle;
    this.txtLanguage = txtLanguage;
    this.txtTerm = txtTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new layout root, which bind needs; with true
    // it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_register_email, parent, false);
    // When attaching is requested, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Fourteen lookups run in the order below. For example, if edt_password and img_global were
    // both absent, the block is left at the fifth lookup, so the message names edt_password and
    // img_global is never searched for.
    missingId: {
      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.chk_agreement;
      CheckBox chkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (chkAgreement == null) {
        break missingId;
      }

      id = R.id.edt_firstname;
      // The result is cast to EditText on assignment, so a view with this id of another class
      // throws ClassCastException here instead of reaching the null check.
      EditText edtFirstname = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstname == null) {
        break missingId;
      }

      id = R.id.edt_lastname;
      EditText edtLastname = ViewBindings.findChildViewById(rootView, id);
      if (edtLastname == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_password_repeat;
      EditText edtPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.edt_referral_code;
      EditText edtReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (edtReferralCode == null) {
        break missingId;
      }

      id = R.id.edt_register_email;
      EditText edtRegisterEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterEmail == null) {
        break missingId;
      }

      id = R.id.img_global;
      ImageView imgGlobal = ViewBindings.findChildViewById(rootView, id);
      if (imgGlobal == null) {
        break missingId;
      }

      // This file uses the id img_icon_back as well; each binding searches only its own root, so
      // it finds the view from its own layout.
      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.lnr_change_language;
      LinearLayout lnrChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lnrChangeLanguage == null) {
        break missingId;
      }

      id = R.id.txt_fragment_title;
      TextView txtFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentTitle == null) {
        break missingId;
      }

      id = R.id.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txt_term;
      TextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout, or this cast throws
      // ClassCastException after all lookups have passed.
      return new FragmentRegisterEmailBinding((LinearLayout) rootView, btnSignUp, chkAgreement,
          edtFirstname, edtLastname, edtPassword, edtPasswordRepeat, edtReferralCode,
          edtRegisterEmail, imgGlobal, imgIconBack, lnrChangeLanguage, txtFragmentTitle, txtLanguage,
          txtTerm);
    }
    // The failed id is turned into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
