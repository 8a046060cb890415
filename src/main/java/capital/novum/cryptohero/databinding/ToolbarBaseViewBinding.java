/*
 * Binds the toolbar_base_view layout, a RelativeLayout root with eight required children: a
 * right-hand button, three ImageViews, two nested RelativeLayout containers and two title
 * TextViews. The inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and delegate to bind. bind looks up the eight ids in a fixed order and calls the private
 * constructor only when all of them were found. Otherwise it stops at the first absent id and
 * throws NullPointerException with that id's resource name. The fields are final and set once.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ToolbarBaseViewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the RelativeLayout that bind cast from the
   * inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRightToolbar;

  @NonNull
  public final ImageView imgDownTitle;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgPlusAddBot;

  /**
   * lnrAddBot and rlcBack are typed as RelativeLayout. findChildViewById casts to the declared
   * type, so a layout that uses another container type for these ids throws ClassCastException in
   * bind.
   */
  @NonNull
  public final RelativeLayout lnrAddBot;

  @NonNull
  public final RelativeLayout rlcBack;

  @NonNull
  public final TextView textTitleRightToolbar;

  @NonNull
  public final TextView textTitleToolbar;

  /**
   * Private, so every instance comes from bind, after each of the eight views has been checked for
   * null.
   */
  private ToolbarBaseViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRightToolbar, @NonNull ImageView imgDownTitle,
      @NonNull ImageView imgIconBack, @NonNull ImageView imgPlusAddBot,
      @NonNull RelativeLayout lnrAddBot, @NonNull RelativeLayout rlcBack,
      @NonNull TextView textTitleRightToolbar, @NonNull TextView textTitleToolbar) {
    this.rootView = rootView;
    this.btnRightToolbar = btnRightToolbar;
    this.imgDownTitle = imgDownTitle;
    this.imgIconBack = imgIconBack;
    this.imgPlusAddBot = imgPlusAddBot;
    this.lnrAddBot = lnrAddBot;
    this.rlcBack = rlcBack;
    this.textTitleRightToolbar = textTitleRightToolbar;
    this.textTitleToolbar = textTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the toolbar root, not the parent. The addView
    // call below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btn_right_toolbar and img_down_title are found but img_icon_back is absent, id is
   * left at R.id.img_icon_back, the block is exited, and the remaining five lookups are skipped.
   * The thrown message then ends with img_icon_back's resource name.
   */
  @NonNull
  public static ToolbarBaseViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break always leaves it naming the view that was
      // just searched for.
      id = R.id.btn_right_toolbar;
      Button btnRightToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btnRightToolbar == null) {
        break missingId;
      }

      id = R.id.img_down_title;
      ImageView imgDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgDownTitle == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.img_plus_add_bot;
      ImageView imgPlusAddBot = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusAddBot == null) {
        break missingId;
      }

      id = R.id.lnr_add_bot;
      RelativeLayout lnrAddBot = ViewBindings.findChildViewById(rootView, id);
      if (lnrAddBot == null) {
        break missingId;
      }

      id = R.id.rlc_back;
      RelativeLayout rlcBack = ViewBindings.findChildViewById(rootView, id);
      if (rlcBack == null) {
        break missingId;
      }

      id = R.id.text_title_right_toolbar;
      TextView textTitleRightToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRightToolbar == null) {
        break missingId;
      }

      id = R.id.text_title_toolbar;
      TextView textTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textTitleToolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The arguments follow the
      // constructor's parameter order.
      return new ToolbarBaseViewBinding((RelativeLayout) rootView, btnRightToolbar, imgDownTitle,
          imgIconBack, imgPlusAddBot, lnrAddBot, rlcBack, textTitleRightToolbar, textTitleToolbar);
    }
    // Only a break from the block leads here. getResourceName turns the failed id into a
    // package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
