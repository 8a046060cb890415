/*
 * Binds the custom_text_input_view layout: a Material text input with its edit field, plus a line
 * view, a forgot-link text and a highlight card, under a RelativeLayout root. inflate builds the
 * tree and passes its root to bind. bind resolves six descendants by id and reuses the root itself
 * as rootTextInputLayout, so getRoot and that field return the same object. Any absent id ends
 * bind with an exception naming it, so an instance always has every field set.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CustomTextInputViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout edtLayout;

  @NonNull
  public final TextInputEditText edtText;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout lnrLayoutEdt;

  @NonNull
  public final RelativeLayout rootTextInputLayout;

  @NonNull
  public final TextView txtForgot;

  @NonNull
  public final MaterialCardView viewHighLightText;

  private CustomTextInputViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout edtLayout, @NonNull TextInputEditText edtText,
      @NonNull View lineView, @NonNull LinearLayout lnrLayoutEdt,
      @NonNull RelativeLayout rootTextInputLayout, @NonNull TextView txtForgot,
      @NonNull MaterialCardView viewHighLightText) {
    this.rootView = rootView;
    this.edtLayout = edtLayout;
    this.edtText = edtText;
    this.lineView = lineView;
    this.lnrLayoutEdt = lnrLayoutEdt;
    this.rootTextInputLayout = rootTextInputLayout;
    this.txtForgot = txtForgot;
    this.viewHighLightText = viewHighLightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting the parent drops the root's layout_ attributes, leaving LayoutParams to be set when
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still builds parent-specific LayoutParams but returns the inflated
    // root, which bind needs. The manual addView then attaches it, and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.custom_text_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.edt_layout;
      TextInputLayout edtLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtLayout == null) {
        break missingId;
      }

      id = R.id.edt_text;
      TextInputEditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.line_view;
      // Declared as a plain View, so any widget class under line_view is accepted; only its
      // absence fails.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lnr_layout_edt;
      LinearLayout lnrLayoutEdt = ViewBindings.findChildViewById(rootView, id);
      if (lnrLayoutEdt == null) {
        break missingId;
      }

      // The root's own id is not searched for: findChildViewById looks only below the root, so the
      // root is cast directly. A non-RelativeLayout root throws ClassCastException here, before
      // txt_forgot is even checked.
      RelativeLayout rootTextInputLayout = (RelativeLayout) rootView;

      id = R.id.txt_forgot;
      TextView txtForgot = ViewBindings.findChildViewById(rootView, id);
      if (txtForgot == null) {
        break missingId;
      }

      id = R.id.view_high_light_text;
      MaterialCardView viewHighLightText = ViewBindings.findChildViewById(rootView, id);
      if (viewHighLightText == null) {
        break missingId;
      }

      // rootTextInputLayout and the first argument are the same object cast twice.
      return new CustomTextInputViewBinding((RelativeLayout) rootView, edtLayout, edtText, lineView,
          lnrLayoutEdt, rootTextInputLayout, txtForgot, viewHighLightText);
    }
    // For example, if txt_forgot is the first absent view, id holds its value from just before the
    // break and the message names it. Views checked after it are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
