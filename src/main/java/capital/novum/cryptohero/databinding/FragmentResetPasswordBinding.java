/*
 * Gives typed, final access to five views of the fragment_reset_password layout, rooted in a
 * RelativeLayout. Either inflate overload builds the tree and hands it to bind. bind resolves the
 * button, the three MyTextInputLayout views and the image by id, in order. A missing id raises a
 * NullPointerException naming it, and a view or root of the wrong class raises ClassCastException.
 * getRoot returns the root passed to bind, typed as RelativeLayout.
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

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * The three MyTextInputLayout fields share one type, so bind tells them apart only by id.
   * Swapping the ids in the layout would bind without error to the wrong fields.
   */
  @NonNull
  public final MyTextInputLayout edtLayoutOtp;

  @NonNull
  public final MyTextInputLayout edtLayoutPassword;

  @NonNull
  public final MyTextInputLayout edtLayoutRepeatPassword;

  @NonNull
  public final ImageView imgIconBack;

  private FragmentResetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull MyTextInputLayout edtLayoutOtp, @NonNull MyTextInputLayout edtLayoutPassword,
      @NonNull MyTextInputLayout edtLayoutRepeatPassword, @NonNull ImageView imgIconBack) {
    // Only bind calls this, with every argument already checked against null.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtLayoutOtp = edtLayoutOtp;
    this.edtLayoutPassword = edtLayoutPassword;
    this.edtLayoutRepeatPassword = edtLayoutRepeatPassword;
    this.imgIconBack = imgIconBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). No parent is used for layout params or
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted. Attaching happens separately
    // below, and bind then receives the inflated root in both cases.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups go in this order, and the first absent view ends the block.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_layout_otp;
      MyTextInputLayout edtLayoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutOtp == null) {
        break missingId;
      }

      id = R.id.edt_layout_password;
      MyTextInputLayout edtLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutPassword == null) {
        break missingId;
      }

      id = R.id.edt_layout_repeat_password;
      // The result is cast to MyTextInputLayout on assignment, so a different view class under
      // this id fails with ClassCastException.
      MyTextInputLayout edtLayoutRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtLayoutRepeatPassword == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed, regardless of whether the
      // children were found.
      return new FragmentResetPasswordBinding((RelativeLayout) rootView, btnNext, edtLayoutOtp,
          edtLayoutPassword, edtLayoutRepeatPassword, imgIconBack);
    }
    // Runs only after a break, so id names the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
