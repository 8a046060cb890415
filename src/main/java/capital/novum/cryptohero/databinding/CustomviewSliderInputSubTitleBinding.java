/*
 * Binds the customview_slider_input_sub_title layout, which has the same views as the horizontal
 * slider input plus a subtitle text. The inflate methods build the view tree and pass its root to
 * bind; bind can also be called on a root inflated elsewhere. bind looks up eight child views one
 * after another. If any is missing, the lookup stops there and a NullPointerException names that
 * view's id. Otherwise all eight views, along with the root, go into the private constructor and
 * are held in final fields for the life of the binding.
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

public final class CustomviewSliderInputSubTitleBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this field and getRoot expose that type.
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
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  private CustomviewSliderInputSubTitleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInputSlider, @NonNull ImageView imgToolTip,
      @NonNull LinearLayout layoutEdit, @NonNull LinearLayout layoutToolTipTitle,
      @NonNull SeekBar sbProgress, @NonNull TextView txtAddInput, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtInputSlider = edtInputSlider;
    this.imgToolTip = imgToolTip;
    this.layoutEdit = layoutEdit;
    this.layoutToolTipTitle = layoutToolTipTitle;
    this.sbProgress = sbProgress;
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
  public static CustomviewSliderInputSubTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attachment, for a root the caller
    // places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewSliderInputSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater only uses parent for layout params.
    // Attaching is then done explicitly, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.customview_slider_input_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewSliderInputSubTitleBinding bind(@NonNull View rootView) {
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

      // Checked after txt_add_input and before txt_title. If a layout lacks both txt_sub_title and
      // txt_title, the message names txt_sub_title, because it is looked up first.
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

      // The LinearLayout cast fails with ClassCastException when the root is another view class,
      // even though every child was found.
      return new CustomviewSliderInputSubTitleBinding((LinearLayout) rootView, edtInputSlider,
          imgToolTip, layoutEdit, layoutToolTipTitle, sbProgress, txtAddInput, txtSubTitle,
          txtTitle);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName renders it
    // as package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
