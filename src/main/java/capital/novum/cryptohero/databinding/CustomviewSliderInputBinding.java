/*
 * Binds the customview_slider_input layout, whose root is a LinearLayout, to an object holding
 * seven child views, among them the EditText edtInputSlider and the SeekBar sbProgress. inflate
 * builds the tree and may attach it to a parent, then calls bind. bind finds each id in turn and
 * either builds the binding or throws, naming the first id it could not find. Because the fields
 * are final, the same view objects stay bound for the binding's lifetime.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

/**
 * sb_progress, txt_add_input, txt_title and the tool tip ids repeat from other layouts. Lookups
 * are scoped to this root, so there is no cross-layout mix-up.
 */
public final class CustomviewSliderInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInputSlider;

  @NonNull
  public final ImageView imgToolTip;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutToolTipTitle;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView txtAddInput;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private and called only from bind once every lookup is non-null.
   */
  private CustomviewSliderInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInputSlider, @NonNull ImageView imgToolTip,
      @NonNull LinearLayout layoutEdit, @NonNull LinearLayout layoutToolTipTitle,
      @NonNull SeekBar sbProgress, @NonNull TextView txtAddInput, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtInputSlider = edtInputSlider;
    this.imgToolTip = imgToolTip;
    this.layoutEdit = layoutEdit;
    this.layoutToolTipTitle = layoutToolTipTitle;
    this.sbProgress = sbProgress;
    this.txtAddInput = txtAddInput;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewSliderInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_* attributes are ignored because no parent is given; the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewSliderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customview_slider_input, parent, false);
    // Attaching is done here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewSliderInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A missing view jumps to the throw with id still set to it. Lookups follow field order, so a
    // missing layout_edit is reported before a missing sb_progress.
    missingId: {
      id = R.id.edt_input_slider;
      // Each result is cast to its declared type, so a view with this id but another class throws
      // a ClassCastException instead of a missing-view error.
      EditText edtInputSlider = ViewBindings.findChildViewById(rootView, id);
      if (edtInputSlider == null) {
        break missingId;
      }

      id = R.id.img_tool_tip;
      ImageView imgToolTip = ViewBindings.findChildViewById(rootView, id);
      if (imgToolTip == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_tool_tip_title;
      LinearLayout layoutToolTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolTipTitle == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.txt_add_input;
      TextView txtAddInput = ViewBindings.findChildViewById(rootView, id);
      if (txtAddInput == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both root casts require the layout's root to be a LinearLayout, or they throw a
      // ClassCastException.
      return new CustomviewSliderInputBinding((LinearLayout) rootView, edtInputSlider, imgToolTip,
          layoutEdit, layoutToolTipTitle, sbProgress, txtAddInput, txtTitle);
    }
    // The numeric id becomes a name like "<package>:id/txt_add_input" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
