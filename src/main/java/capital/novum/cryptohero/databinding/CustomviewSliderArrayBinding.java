/*
 * Binds the customview_slider_array layout, whose root is a LinearLayout, to an object holding six
 * child views, including the SeekBar sbProgress and the two selection TextViews. inflate builds
 * the tree and may attach it to a parent, then calls bind. bind finds the children in order and
 * either builds the binding or throws, naming the first id it could not find. The fields are
 * final, so each binding stays tied to one view tree.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The ids img_tool_tip, layout_tool_tip_title, sb_progress and txt_title are shared with other
 * layouts. The lookup is limited to this root's children, so each binding gets its own views.
 */
public final class CustomviewSliderArrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgToolTip;

  @NonNull
  public final LinearLayout layoutToolTipTitle;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView txtItemSelect;

  @NonNull
  public final TextView txtSubItemSelect;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind reaches this, and only after all six lookups have succeeded.
   */
  private CustomviewSliderArrayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgToolTip, @NonNull LinearLayout layoutToolTipTitle,
      @NonNull SeekBar sbProgress, @NonNull TextView txtItemSelect,
      @NonNull TextView txtSubItemSelect, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgToolTip = imgToolTip;
    this.layoutToolTipTitle = layoutToolTipTitle;
    this.sbProgress = sbProgress;
    this.txtItemSelect = txtItemSelect;
    this.txtSubItemSelect = txtSubItemSelect;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewSliderArrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied, and the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewSliderArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customview_slider_array, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewSliderArrayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On the first null lookup, control leaves this block and reaches the throw with id set to the
    // missing view. For example, a missing seek bar reports sb_progress even if later views are
    // missing too.
    missingId: {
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

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.txt_item_select;
      TextView txtItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtItemSelect == null) {
        break missingId;
      }

      id = R.id.txt_sub_item_select;
      TextView txtSubItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSubItemSelect == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a tree whose root is another class throws a
      // ClassCastException here.
      return new CustomviewSliderArrayBinding((LinearLayout) rootView, imgToolTip,
          layoutToolTipTitle, sbProgress, txtItemSelect, txtSubItemSelect, txtTitle);
    }
    // The exception message carries the entry name of the missing id, such as
    // "<package>:id/txt_item_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
