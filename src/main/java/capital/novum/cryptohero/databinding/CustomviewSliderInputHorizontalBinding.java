/*
 * Holds typed references to the views of the customview_slider_input_horizontal layout, so callers
 * reach them through fields instead of id lookups. An instance comes from one of the inflate
 * methods, which inflate the layout and hand its root to bind, or from bind called directly on a
 * view already inflated from that layout. bind resolves seven child views in a fixed order. It
 * either returns a binding holding all of them or throws, naming the first one that is absent.
 * Every field is final and set once in the private constructor, so a binding always refers to a
 * single view tree.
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

public final class CustomviewSliderInputHorizontalBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; getRoot hands it back
   * unchanged.
   */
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

  private CustomviewSliderInputHorizontalBinding(@NonNull LinearLayout rootView,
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
  public static CustomviewSliderInputHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewSliderInputHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater derive layout params from parent without
    // adding the view. The view is added on the next line only when attachToParent asks for it.
    // With attachToParent true, parent must be non-null, or the addView call fails.
    View root = inflater.inflate(R.layout.customview_slider_input_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewSliderInputHorizontalBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.edt_input_slider;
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

      // Runs only after all seven lookups succeed, so no partly filled binding is returned. The
      // cast throws ClassCastException if rootView is not a LinearLayout.
      return new CustomviewSliderInputHorizontalBinding((LinearLayout) rootView, edtInputSlider,
          imgToolTip, layoutEdit, layoutToolTipTitle, sbProgress, txtAddInput, txtTitle);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
