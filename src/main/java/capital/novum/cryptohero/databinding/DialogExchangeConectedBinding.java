/*
 * Binds the connected-exchange dialog layout: a search EditText, a cancel ImageView, an exchange
 * RecyclerView and a title TextView under a LinearLayout root. The inflate overloads funnel into
 * bind, which resolves the four children in order. bind returns a binding with all of them
 * non-null or throws naming the first absent id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class DialogExchangeConectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchDialog;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView rlcExchangeList;

  @NonNull
  public final TextView txtDlgTitle;

  private DialogExchangeConectedBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchDialog, @NonNull ImageView imgCancel,
      @NonNull RecyclerView rlcExchangeList, @NonNull TextView txtDlgTitle) {
    this.rootView = rootView;
    this.edtSearchDialog = edtSearchDialog;
    this.imgCancel = imgCancel;
    this.rlcExchangeList = rlcExchangeList;
    this.txtDlgTitle = txtDlgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeConectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeConectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does that only when attachToParent is true,
    // and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_exchange_conected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeConectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids edt_search_dialog and img_cancel also appear in the coin selection binding. The
    // lookups are scoped to this rootView, so sharing ids between layouts does not clash.
    missingId: {
      id = R.id.edt_search_dialog;
      EditText edtSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDialog == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.rlc_exchange_list;
      RecyclerView rlcExchangeList = ViewBindings.findChildViewById(rootView, id);
      if (rlcExchangeList == null) {
        break missingId;
      }

      // Checked last, so a missing title is reported only when the three earlier views were all
      // found.
      id = R.id.txt_dlg_title;
      TextView txtDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDlgTitle == null) {
        break missingId;
      }

      // Every field is non-null at this point. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new DialogExchangeConectedBinding((LinearLayout) rootView, edtSearchDialog, imgCancel,
          rlcExchangeList, txtDlgTitle);
    }
    // For example, if rlc_exchange_list is missing, the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
