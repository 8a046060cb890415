/*
 * Collects the thirteen views of the fragment_security layout into final fields of one object,
 * with a LinearLayout root. Both inflate overloads inflate without attaching, add the root to a
 * parent only when asked, and hand the root to bind. bind walks thirteen ids in a fixed order and
 * stops at the first one not found, throwing a NullPointerException that names it. Each view must
 * also have its declared class, and the root must be a LinearLayout, or a ClassCastException
 * results. getRoot returns that same root.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentSecurityBinding implements ViewBinding {
  /**
   * Private. getRoot is the only way out, and it returns the root as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmGoogle2fa;

  /**
   * Although the field name starts with btn, the id must resolve to an ImageView, because the
   * assignment in bind casts to that type.
   */
  @NonNull
  public final ImageView btnCopyCode;

  /**
   * Must be a LinearLayout, because bind casts to that type. A Button or other view class under
   * btn_paste_google_code fails the cast.
   */
  @NonNull
  public final LinearLayout btnPasteGoogleCode;

  @NonNull
  public final EditText edtGoogleCode;

  @NonNull
  public final ImageView icPaste;

  @NonNull
  public final ImageView imgQr;

  /**
   * lnrInstructions, lnrStoreAndroid and lnrStoreIos share the LinearLayout type, so only their
   * distinct ids keep them apart.
   */
  @NonNull
  public final LinearLayout lnrInstructions;

  @NonNull
  public final LinearLayout lnrStoreAndroid;

  @NonNull
  public final LinearLayout lnrStoreIos;

  /**
   * Bound from the id swt_google_2fa, not one spelled like the field name.
   */
  @NonNull
  public final SwitchCompat swtGoogle2fa;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtGoogleCode;

  @NonNull
  public final TextView txtPaste;

  private FragmentSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmGoogle2fa, @NonNull ImageView btnCopyCode,
      @NonNull LinearLayout btnPasteGoogleCode, @NonNull EditText edtGoogleCode,
      @NonNull ImageView icPaste, @NonNull ImageView imgQr, @NonNull LinearLayout lnrInstructions,
      @NonNull LinearLayout lnrStoreAndroid, @NonNull LinearLayout lnrStoreIos,
      @NonNull SwitchCompat swtGoogle2fa, @NonNull ToolbarView toolbar,
      @NonNull TextView txtGoogleCode, @NonNull TextView txtPaste) {
    // Stores the arguments unchanged. bind has already rejected every null, so all thirteen fields
    // are non-null.
    this.rootView = rootView;
    this.btnConfirmGoogle2fa = btnConfirmGoogle2fa;
    this.btnCopyCode = btnCopyCode;
    this.btnPasteGoogleCode = btnPasteGoogleCode;
    this.edtGoogleCode = edtGoogleCode;
    this.icPaste = icPaste;
    this.imgQr = imgQr;
    this.lnrInstructions = lnrInstructions;
    this.lnrStoreAndroid = lnrStoreAndroid;
    this.lnrStoreIos = lnrStoreIos;
    this.swtGoogle2fa = swtGoogle2fa;
    this.toolbar = toolbar;
    this.txtGoogleCode = txtGoogleCode;
    this.txtPaste = txtPaste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. attachToRoot is false, so the
    // inflater never attaches the root itself.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind comes after the attach, so a failed bind can leave the root already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Each step stores its id before the lookup. For example, if edt_google_code and txt_paste are
    // both absent, the break at edt_google_code comes first, and that name is reported.
    missingId: {
      id = R.id.btn_confirm_google2fa;
      Button btnConfirmGoogle2fa = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmGoogle2fa == null) {
        break missingId;
      }

      id = R.id.btn_copy_code;
      ImageView btnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.btn_paste_google_code;
      LinearLayout btnPasteGoogleCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPasteGoogleCode == null) {
        break missingId;
      }

      id = R.id.edt_google_code;
      EditText edtGoogleCode = ViewBindings.findChildViewById(rootView, id);
      if (edtGoogleCode == null) {
        break missingId;
      }

      id = R.id.ic_paste;
      ImageView icPaste = ViewBindings.findChildViewById(rootView, id);
      if (icPaste == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.lnr_instructions;
      LinearLayout lnrInstructions = ViewBindings.findChildViewById(rootView, id);
      if (lnrInstructions == null) {
        break missingId;
      }

      id = R.id.lnr_store_android;
      LinearLayout lnrStoreAndroid = ViewBindings.findChildViewById(rootView, id);
      if (lnrStoreAndroid == null) {
        break missingId;
      }

      id = R.id.lnr_store_ios;
      LinearLayout lnrStoreIos = ViewBindings.findChildViewById(rootView, id);
      if (lnrStoreIos == null) {
        break missingId;
      }

      // The lookup uses swt_google_2fa. A layout that names this view swt_google2fa would break
      // out here.
      id = R.id.swt_google_2fa;
      // The found view is cast to SwitchCompat on assignment. A plain Switch or other class under
      // this id throws ClassCastException.
      SwitchCompat swtGoogle2fa = ViewBindings.findChildViewById(rootView, id);
      if (swtGoogle2fa == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_google_code;
      TextView txtGoogleCode = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogleCode == null) {
        break missingId;
      }

      id = R.id.txt_paste;
      TextView txtPaste = ViewBindings.findChildViewById(rootView, id);
      if (txtPaste == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found. A layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new FragmentSecurityBinding((LinearLayout) rootView, btnConfirmGoogle2fa, btnCopyCode,
          btnPasteGoogleCode, edtGoogleCode, icPaste, imgQr, lnrInstructions, lnrStoreAndroid,
          lnrStoreIos, swtGoogle2fa, toolbar, txtGoogleCode, txtPaste);
    }
    // Reached only through a break. getResourceName expands id into its full name, ending in
    // ":id/" plus the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
