/*
 * Binds the custom_view_input layout, whose root is a LinearLayout, to one object holding its
 * eight required child views. inflate builds the tree and may attach it to a parent, then calls
 * bind. bind looks up each id in turn and builds the binding, or throws naming the first id it
 * could not find. Fields are set once in the private constructor, so they stay fixed for the life
 * of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

/**
 * Ids such as txt_title, img_tool_tip and layout_tool_tip_title also appear in other layouts. Each
 * lookup searches only under this binding's root, so those names do not clash.
 */
public final class CustomViewInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInputView;

  @NonNull
  public final ImageView imgToolTip;

  @NonNull
  public final LinearLayout layoutToolTipTitle;

  @NonNull
  public final LinearLayout lnrEdt;

  @NonNull
  public final TextView txtAddEdt;

  @NonNull
  public final TextView txtAddInput;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after all eight lookups have succeeded, so none of the fields
   * is null.
   */
  private CustomViewInputBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInputView,
      @NonNull ImageView imgToolTip, @NonNull LinearLayout layoutToolTipTitle,
      @NonNull LinearLayout lnrEdt, @NonNull TextView txtAddEdt, @NonNull TextView txtAddInput,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtInputView = edtInputView;
    this.imgToolTip = imgToolTip;
    this.layoutToolTipTitle = layoutToolTipTitle;
    this.lnrEdt = lnrEdt;
    this.txtAddEdt = txtAddEdt;
    this.txtAddInput = txtAddInput;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_* attributes are ignored because there is no parent; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_input, parent, false);
    // Attaching is done here rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A missing view breaks out to the throw with id set to that view's id. Lookups run in field
    // order, so only the first missing id is reported.
    missingId: {
      id = R.id.edt_input_view;
      EditText edtInputView = ViewBindings.findChildViewById(rootView, id);
      if (edtInputView == null) {
        break missingId;
      }

      id = R.id.img_tool_tip;
      ImageView imgToolTip = ViewBindings.findChildViewById(rootView, id);
      if (imgToolTip == null) {
        break missingId;
      }

      id = R.id.layout_tool_tip_title;
      LinearLayout layoutToolTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolTipTitle == null) {
        break missingId;
      }

      id = R.id.lnr_edt;
      LinearLayout lnrEdt = ViewBindings.findChildViewById(rootView, id);
      if (lnrEdt == null) {
        break missingId;
      }

      id = R.id.txt_add_edt;
      TextView txtAddEdt = ViewBindings.findChildViewById(rootView, id);
      if (txtAddEdt == null) {
        break missingId;
      }

      id = R.id.txt_add_input;
      TextView txtAddInput = ViewBindings.findChildViewById(rootView, id);
      if (txtAddInput == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws a
      // ClassCastException here.
      return new CustomViewInputBinding((LinearLayout) rootView, edtInputView, imgToolTip,
          layoutToolTipTitle, lnrEdt, txtAddEdt, txtAddInput, txtSubTitle, txtTitle);
    }
    // The numeric id becomes a readable name, for example "<package>:id/lnr_edt", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
