/*
 * Binds the app registration layout, with fourteen views under a RelativeLayout root: a register
 * button, six MyTextInputLayout fields, two images, two LinearLayouts and three TextViews. inflate
 * creates the view tree and passes its root to bind. bind looks up every id in a fixed order and
 * constructs the binding only if none is missing. Otherwise it throws a NullPointerException with
 * the resource name of the first id it failed to find. All fields are final and set once, so a
 * binding always reflects one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.textinput.MyTextInputLayout;

public final class FragmentRegisterAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  /**
   * The edt_layout_ fields are typed as MyTextInputLayout, so the views with those ids must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MyTextInputLayout edtLayoutEmail;

  @NonNull
  public final MyTextInputLayout edtLayoutFirstName;

  @NonNull
  public final MyTextInputLayout edtLayoutLastName;

  @NonNull
  public final MyTextInputLayout edtLayoutPassword;

  @NonNull
  public final MyTextInputLayout edtLayoutReferralCode;

  @NonNull
  public final MyTextInputLayout edtLayoutRepeatPassword;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ImageView imgFlagLanguage;

  @NonNull
  public final LinearLayout lnrChooseLanguage;

  @NonNull
  public final LinearLayout lnrTerm;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtTerm;

  /**
   * Private, reached only from bind once all fourteen lookups have succeeded; the arguments follow
   * the order of the lookups.
   */
  private FragmentRegisterAppBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegister,
      @NonNull MyTextInputLayout edtLayoutEmail, @NonNull MyTextInputLayout edtLayoutFirstName,
      @NonNull MyTextInputLayout edtLayoutLastName, @NonNull MyTextInputLayout edtLayoutPassword,
      @NonNull MyTextInputLayout edtLayoutReferralCode,
      @NonNull MyTextInputLayout edtLayoutRepeatPassword, @NonNull ImageView imgChecked,
      @NonNull ImageView imgFlagLanguage, @NonNull LinearLayout lnrChooseLanguage,
      @NonNull LinearLayout lnrTerm, @NonNull TextView txtLanguage, @NonNull TextView txtLogin,
      @NonNull TextView txtTerm) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edtLayoutEmail = edtLayoutEmail;
    this.edtLayoutFirstName = edtLayoutFirstName;
    this.edtLayoutLastName = edtLayoutLastName;
    this.edtLayoutPassword = edtLayoutPassword;
    this.edtLayoutReferralCode = edtLayoutReferralCode;
    this.edtLayoutRepeatPassword = edtLayoutRepeatPassword;
    this.imgChecked = imgChecked;
    this.imgFlagLanguage = imgFlagLanguage;
    this.lnrChooseLanguage = lnrChooseLanguage;
    this.lnrTerm = lnrTerm;
    this.txtLanguage = txtLanguage;
    this.txtLogin = txtLogin;
    this.txtTerm = txtTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; a caller that needs container layout params uses
    // the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attaching is wanted, because true would make
    // it return parent rather than the new root, and bind would then run against the container.
    View root = inflater.inflate(R.layout.fragment_register_app, parent, false);
    // Attaching is done here by hand, which requires parent to be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this labelled block by break skips the return and falls to the throw, with id still
    // naming the lookup that failed. For example, if edt_layout_referral_code were absent, five
    // lookups succeed, the sixth breaks out, and the message names edt_layout_referral_code while
    // the eight later ids are never searched for.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edt_layout_email;
      // The found view is cast to MyTextInputLayout on assignment, so a view with this id of
      // another class throws ClassCastException here, not the missing-view exception.
      MyTextInputLayout edtLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutEmail == null) {
        break missingId;
      }

      id = R.id.edt_layout_first_name;
      MyTextInputLayout edtLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.edt_layout_last_name;
      MyTextInputLayout edtLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutLastName == null) {
        break missingId;
      }

      id = R.id.edt_layout_password;
      MyTextInputLayout edtLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutPassword == null) {
        break missingId;
      }

      id = R.id.edt_layout_referral_code;
      MyTextInputLayout edtLayoutReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutReferralCode == null) {
        break missingId;
      }

      id = R.id.edt_layout_repeat_password;
      MyTextInputLayout edtLayoutRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutRepeatPassword == null) {
        break missingId;
      }

      id = R.id.img_checked;
      // From here on the lookups cover the images, layouts and texts; the same first-missing-wins
      // rule applies to each.
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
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

      id = R.id.lnr_term;
      LinearLayout lnrTerm = ViewBindings.findChildViewById(rootView, id);
      if (lnrTerm == null) {
        break missingId;
      }

      id = R.id.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_term;
      TextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; another root type fails
      // here with ClassCastException even when every child was found.
      return new FragmentRegisterAppBinding((RelativeLayout) rootView, btnRegister, edtLayoutEmail,
          edtLayoutFirstName, edtLayoutLastName, edtLayoutPassword, edtLayoutReferralCode,
          edtLayoutRepeatPassword, imgChecked, imgFlagLanguage, lnrChooseLanguage, lnrTerm,
          txtLanguage, txtLogin, txtTerm);
    }
    // getResourceName gives package:id/entry, so a missing txt_term is reported as a name ending
    // in id/txt_term rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
