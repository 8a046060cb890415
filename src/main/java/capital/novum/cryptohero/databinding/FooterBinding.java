/*
 * Binds the footer layout: five ImageViews and five LinearLayouts, numbered 1 to 5, under a
 * LinearLayout root. inflate creates the tree and hands the root to bind. bind looks up all ten
 * ids, the images first and then the layouts, and stops at the first one it cannot find. Only when
 * all ten exist does it call the private constructor, so a FooterBinding always holds ten non-null
 * children alongside its root.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image fields and the layout fields are numbered alike, but each is found by its own id;
   * this class makes no link between a same-numbered image and layout.
   */
  @NonNull
  public final ImageView imgFooter1;

  @NonNull
  public final ImageView imgFooter2;

  @NonNull
  public final ImageView imgFooter3;

  @NonNull
  public final ImageView imgFooter4;

  @NonNull
  public final ImageView imgFooter5;

  @NonNull
  public final LinearLayout lnrFooter1;

  @NonNull
  public final LinearLayout lnrFooter2;

  @NonNull
  public final LinearLayout lnrFooter3;

  @NonNull
  public final LinearLayout lnrFooter4;

  @NonNull
  public final LinearLayout lnrFooter5;

  /**
   * The argument order, all five images and then all five layouts, must match the call at the end
   * of bind. Swapping two arguments of the same type would still compile but would bind fields to
   * the wrong views.
   */
  private FooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFooter1,
      @NonNull ImageView imgFooter2, @NonNull ImageView imgFooter3, @NonNull ImageView imgFooter4,
      @NonNull ImageView imgFooter5, @NonNull LinearLayout lnrFooter1,
      @NonNull LinearLayout lnrFooter2, @NonNull LinearLayout lnrFooter3,
      @NonNull LinearLayout lnrFooter4, @NonNull LinearLayout lnrFooter5) {
    this.rootView = rootView;
    this.imgFooter1 = imgFooter1;
    this.imgFooter2 = imgFooter2;
    this.imgFooter3 = imgFooter3;
    this.imgFooter4 = imgFooter4;
    this.imgFooter5 = imgFooter5;
    this.lnrFooter1 = lnrFooter1;
    this.lnrFooter2 = lnrFooter2;
    this.lnrFooter3 = lnrFooter3;
    this.lnrFooter4 = lnrFooter4;
    this.lnrFooter5 = lnrFooter5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false here keeps the inflater from adding the root, so the addView below is
    // the only attach and happens at most once.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a failure can name the missing view.
    int id;
    // Worked case: img_footer3 is the first absent id. The checks for img_footer1 and img_footer2
    // pass, id is set to img_footer3, and the break skips the remaining seven lookups. The message
    // names img_footer3 even if later ids are also missing.
    missingId: {
      id = R.id.img_footer1;
      ImageView imgFooter1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFooter1 == null) {
        break missingId;
      }

      id = R.id.img_footer2;
      ImageView imgFooter2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFooter2 == null) {
        break missingId;
      }

      id = R.id.img_footer3;
      ImageView imgFooter3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFooter3 == null) {
        break missingId;
      }

      id = R.id.img_footer4;
      ImageView imgFooter4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFooter4 == null) {
        break missingId;
      }

      id = R.id.img_footer5;
      ImageView imgFooter5 = ViewBindings.findChildViewById(rootView, id);
      if (imgFooter5 == null) {
        break missingId;
      }

      id = R.id.lnr_footer1;
      LinearLayout lnrFooter1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrFooter1 == null) {
        break missingId;
      }

      id = R.id.lnr_footer2;
      LinearLayout lnrFooter2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrFooter2 == null) {
        break missingId;
      }

      id = R.id.lnr_footer3;
      LinearLayout lnrFooter3 = ViewBindings.findChildViewById(rootView, id);
      if (lnrFooter3 == null) {
        break missingId;
      }

      id = R.id.lnr_footer4;
      LinearLayout lnrFooter4 = ViewBindings.findChildViewById(rootView, id);
      if (lnrFooter4 == null) {
        break missingId;
      }

      id = R.id.lnr_footer5;
      LinearLayout lnrFooter5 = ViewBindings.findChildViewById(rootView, id);
      if (lnrFooter5 == null) {
        break missingId;
      }

      // Every local here is non-null, since any null result above broke out of the block before
      // reaching this line.
      return new FooterBinding((LinearLayout) rootView, imgFooter1, imgFooter2, imgFooter3,
          imgFooter4, imgFooter5, lnrFooter1, lnrFooter2, lnrFooter3, lnrFooter4, lnrFooter5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
