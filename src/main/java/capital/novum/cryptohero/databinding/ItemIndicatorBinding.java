/*
 * Binds the item_indicator layout, whose root is a RelativeLayout holding three ImageViews, a
 * nested RelativeLayout and a TextView. Both inflate methods end in bind. bind looks up the five
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * The private constructor means every holder has all five views present.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemIndicatorBinding implements ViewBinding {
  /**
   * Unlike most item bindings here, the root is a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDeleteIndicator;

  @NonNull
  public final ImageView btnOscSetting;

  @NonNull
  public final ImageView imgCompulsory;

  /**
   * A nested RelativeLayout found by id; img_compulsory is looked up separately, so the two are
   * reached independently.
   */
  @NonNull
  public final RelativeLayout rlCompulsory;

  @NonNull
  public final TextView txtIndicatorName;

  private ItemIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDeleteIndicator, @NonNull ImageView btnOscSetting,
      @NonNull ImageView imgCompulsory, @NonNull RelativeLayout rlCompulsory,
      @NonNull TextView txtIndicatorName) {
    this.rootView = rootView;
    this.btnDeleteIndicator = btnDeleteIndicator;
    this.btnOscSetting = btnOscSetting;
    this.imgCompulsory = imgCompulsory;
    this.rlCompulsory = rlCompulsory;
    this.txtIndicatorName = txtIndicatorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so attaching depends only on attachToParent, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_delete_indicator;
      // The ImageView type must match the view declared under btn_delete_indicator, or the
      // assignment throws ClassCastException.
      ImageView btnDeleteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteIndicator == null) {
        break missingId;
      }

      id = R.id.btn_osc_setting;
      ImageView btnOscSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOscSetting == null) {
        break missingId;
      }

      id = R.id.img_compulsory;
      ImageView imgCompulsory = ViewBindings.findChildViewById(rootView, id);
      if (imgCompulsory == null) {
        break missingId;
      }

      id = R.id.rl_compulsory;
      RelativeLayout rlCompulsory = ViewBindings.findChildViewById(rootView, id);
      if (rlCompulsory == null) {
        break missingId;
      }

      id = R.id.txt_indicator_name;
      TextView txtIndicatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicatorName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose top view is a LinearLayout
      // fails here.
      return new ItemIndicatorBinding((RelativeLayout) rootView, btnDeleteIndicator, btnOscSetting,
          imgCompulsory, rlCompulsory, txtIndicatorName);
    }
    // Example: if only txt_indicator_name is missing, the first four lookups succeed, id is left
    // at R.id.txt_indicator_name, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
