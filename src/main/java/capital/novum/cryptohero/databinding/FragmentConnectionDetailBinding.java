/*
 * Gives typed access to the nineteen views of the fragment_connection_detail layout: buttons,
 * paste rows, three EditText inputs, images, a passphrase row with its divider, the toolbar and
 * labels. inflate creates the view tree and always ends in bind. bind resolves each id in a fixed
 * order and builds the binding only when all eighteen children are present. If any is absent, it
 * throws a NullPointerException naming that id. The constructor is reachable only through bind, so
 * every public field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentConnectionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of ViewBinding to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout btnPasteApiKey;

  @NonNull
  public final LinearLayout btnPasteSecret;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout btnSaveOther;

  @NonNull
  public final Button btnViewIp;

  @NonNull
  public final View dividerLnrPassphrase;

  @NonNull
  public final EditText edtApiKey;

  @NonNull
  public final EditText edtOther;

  @NonNull
  public final EditText edtSecret;

  @NonNull
  public final ImageView icPaste;

  @NonNull
  public final ImageView imgExchangeIcon;

  @NonNull
  public final ImageView imgIconQrcode;

  @NonNull
  public final LinearLayout lnrPassphrase;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtExchangeName;

  @NonNull
  public final TextView txtPassphrase;

  @NonNull
  public final TextView txtPaste;

  /**
   * Takes the views in the same order that bind finds them. Adding a view to the layout means
   * adding a field, a parameter here, a lookup in bind, and an argument in the return statement.
   */
  private FragmentConnectionDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout btnPasteApiKey, @NonNull LinearLayout btnPasteSecret,
      @NonNull Button btnSave, @NonNull LinearLayout btnSaveOther, @NonNull Button btnViewIp,
      @NonNull View dividerLnrPassphrase, @NonNull EditText edtApiKey, @NonNull EditText edtOther,
      @NonNull EditText edtSecret, @NonNull ImageView icPaste, @NonNull ImageView imgExchangeIcon,
      @NonNull ImageView imgIconQrcode, @NonNull LinearLayout lnrPassphrase,
      @NonNull ToolbarView toolbar, @NonNull TextView txtExchangeName,
      @NonNull TextView txtPassphrase, @NonNull TextView txtPaste) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnPasteApiKey = btnPasteApiKey;
    this.btnPasteSecret = btnPasteSecret;
    this.btnSave = btnSave;
    this.btnSaveOther = btnSaveOther;
    this.btnViewIp = btnViewIp;
    this.dividerLnrPassphrase = dividerLnrPassphrase;
    this.edtApiKey = edtApiKey;
    this.edtOther = edtOther;
    this.edtSecret = edtSecret;
    this.icPaste = icPaste;
    this.imgExchangeIcon = imgExchangeIcon;
    this.imgIconQrcode = imgIconQrcode;
    this.lnrPassphrase = lnrPassphrase;
    this.toolbar = toolbar;
    this.txtExchangeName = txtExchangeName;
    this.txtPassphrase = txtPassphrase;
    this.txtPaste = txtPaste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root itself; attaching happens below only
    // when attachToParent is true. A null parent combined with attachToParent true throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_connection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null ends the block early, so when several views are missing
    // only the earliest in this order is named. With both btn_save and txt_paste absent, the
    // message names btn_save.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_paste_api_key;
      // Assigning the result to LinearLayout casts it. A view of a different type under this id
      // throws ClassCastException here, not the missing-view exception.
      LinearLayout btnPasteApiKey = ViewBindings.findChildViewById(rootView, id);
      if (btnPasteApiKey == null) {
        break missingId;
      }

      id = R.id.btn_paste_secret;
      LinearLayout btnPasteSecret = ViewBindings.findChildViewById(rootView, id);
      if (btnPasteSecret == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save_other;
      LinearLayout btnSaveOther = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveOther == null) {
        break missingId;
      }

      id = R.id.btn_view_ip;
      Button btnViewIp = ViewBindings.findChildViewById(rootView, id);
      if (btnViewIp == null) {
        break missingId;
      }

      id = R.id.divider_lnr_passphrase;
      // Declared as plain View, so a widget of any type under this id passes the lookup.
      View dividerLnrPassphrase = ViewBindings.findChildViewById(rootView, id);
      if (dividerLnrPassphrase == null) {
        break missingId;
      }

      id = R.id.edt_api_key;
      EditText edtApiKey = ViewBindings.findChildViewById(rootView, id);
      if (edtApiKey == null) {
        break missingId;
      }

      id = R.id.edt_other;
      EditText edtOther = ViewBindings.findChildViewById(rootView, id);
      if (edtOther == null) {
        break missingId;
      }

      id = R.id.edt_secret;
      EditText edtSecret = ViewBindings.findChildViewById(rootView, id);
      if (edtSecret == null) {
        break missingId;
      }

      id = R.id.ic_paste;
      ImageView icPaste = ViewBindings.findChildViewById(rootView, id);
      if (icPaste == null) {
        break missingId;
      }

      id = R.id.img_exchange_icon;
      ImageView imgExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_qrcode;
      ImageView imgIconQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgIconQrcode == null) {
        break missingId;
      }

      id = R.id.lnr_passphrase;
      LinearLayout lnrPassphrase = ViewBindings.findChildViewById(rootView, id);
      if (lnrPassphrase == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The layout must hold a ToolbarView under this id. A stock widget with the same id fails
      // the typed assignment with ClassCastException.
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_exchange_name;
      TextView txtExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeName == null) {
        break missingId;
      }

      id = R.id.txt_passphrase;
      TextView txtPassphrase = ViewBindings.findChildViewById(rootView, id);
      if (txtPassphrase == null) {
        break missingId;
      }

      id = R.id.txt_paste;
      TextView txtPaste = ViewBindings.findChildViewById(rootView, id);
      if (txtPaste == null) {
        break missingId;
      }

      // The cast of rootView runs only after all eighteen lookups succeed. It throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentConnectionDetailBinding((LinearLayout) rootView, btnDelete, btnPasteApiKey,
          btnPasteSecret, btnSave, btnSaveOther, btnViewIp, dividerLnrPassphrase, edtApiKey,
          edtOther, edtSecret, icPaste, imgExchangeIcon, imgIconQrcode, lnrPassphrase, toolbar,
          txtExchangeName, txtPassphrase, txtPaste);
    }
    // Reached only through a break, so id holds the value that was just looked up and came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
