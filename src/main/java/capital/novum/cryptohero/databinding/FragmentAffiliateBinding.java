/*
 * Wraps the fragment_affiliate layout: inflate builds the view tree from the layout resource, and
 * bind looks up eight child views by id and stores them, with the root, in final fields. Both
 * inflate overloads end in bind, so a caller gets either a fully populated object or an exception,
 * never a half-filled one. The object holds no other state, so callers read the public fields or
 * getRoot once it is built.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentAffiliateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout btnShareFb;

  @NonNull
  public final EditText edtEmails;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final RelativeLayout rlCopyCode;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtReferralCode;

  /**
   * Private, so bind is the only way to create an instance, and bind passes each argument only
   * after checking that it is non-null.
   */
  private FragmentAffiliateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull LinearLayout btnShareFb, @NonNull EditText edtEmails, @NonNull EditText edtMessage,
      @NonNull ImageView imgQr, @NonNull RelativeLayout rlCopyCode, @NonNull ToolbarView toolbar,
      @NonNull TextView txtReferralCode) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnShareFb = btnShareFb;
    this.edtEmails = edtEmails;
    this.edtMessage = edtMessage;
    this.imgQr = imgQr;
    this.rlCopyCode = rlCopyCode;
    this.toolbar = toolbar;
    this.txtReferralCode = txtReferralCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, and the next step
    // does the attaching. If attachToParent is true and parent is null, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_affiliate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_share_fb;
      LinearLayout btnShareFb = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFb == null) {
        break missingId;
      }

      id = R.id.edt_emails;
      EditText edtEmails = ViewBindings.findChildViewById(rootView, id);
      if (edtEmails == null) {
        break missingId;
      }

      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.rl_copy_code;
      RelativeLayout rlCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCopyCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_referral_code;
      TextView txtReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, so binding some other view that
      // happens to hold these ids fails here.
      return new FragmentAffiliateBinding((LinearLayout) rootView, btnSend, btnShareFb, edtEmails,
          edtMessage, imgQr, rlCopyCode, toolbar, txtReferralCode);
    }
    // Reached only through a break; turns the int id into its resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
