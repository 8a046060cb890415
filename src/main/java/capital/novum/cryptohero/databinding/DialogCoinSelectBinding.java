/*
 * Binds the coin selection dialog layout: a search EditText, a cancel ImageView and an asset
 * RecyclerView under a LinearLayout root. The inflate overloads lead to bind, which resolves the
 * three children in order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class DialogCoinSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchDialog;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView rclAsset;

  private DialogCoinSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchDialog, @NonNull ImageView imgCancel,
      @NonNull RecyclerView rclAsset) {
    this.rootView = rootView;
    this.edtSearchDialog = edtSearchDialog;
    this.imgCancel = imgCancel;
    this.rclAsset = rclAsset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView only on request. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_coin_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If img_cancel is missing, id still holds img_cancel when the block is left, so the message
    // names it and rcl_asset is never looked up.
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

      id = R.id.rcl_asset;
      RecyclerView rclAsset = ViewBindings.findChildViewById(rootView, id);
      if (rclAsset == null) {
        break missingId;
      }

      // All three locals are non-null here. The cast requires the layout's root element to be a
      // LinearLayout.
      return new DialogCoinSelectBinding((LinearLayout) rootView, edtSearchDialog, imgCancel,
          rclAsset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
