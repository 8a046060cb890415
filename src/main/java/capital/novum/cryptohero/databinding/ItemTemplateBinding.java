/*
 * Gives typed access to the seventeen child views of the item_template layout. Both inflate
 * overloads build the tree from R.layout.item_template and hand its root to bind. bind looks up
 * each child id in a fixed order and either returns a binding holding them all or throws, naming
 * the first id it could not find. The root must be a LinearLayout, and each field is set once in
 * the private constructor, so a returned binding holds no null view.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardViewFeatured;

  @NonNull
  public final RelativeLayout cardViewStatus;

  @NonNull
  public final ShapeableImageView imgItemTemplateImage;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final View lineViewVerticalLeft;

  @NonNull
  public final View lineViewVerticalRight;

  @NonNull
  public final TextView txtItemTemplateApy;

  @NonNull
  public final TextView txtItemTemplateMonthlyFee;

  @NonNull
  public final TextView txtItemTemplateStrategy;

  @NonNull
  public final TextView txtItemTemplateTitle;

  @NonNull
  public final TextView txtItemTemplateWl;

  @NonNull
  public final TextView txtTypeFutures;

  @NonNull
  public final TextView txtViewCount;

  @NonNull
  public final TextView txtViewLike;

  @NonNull
  public final LinearLayout viewCount;

  @NonNull
  public final LinearLayout viewLike;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view.
   */
  private ItemTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView cardViewFeatured,
      @NonNull RelativeLayout cardViewStatus, @NonNull ShapeableImageView imgItemTemplateImage,
      @NonNull ImageView imgLike, @NonNull TextView itemStatus, @NonNull View lineViewVerticalLeft,
      @NonNull View lineViewVerticalRight, @NonNull TextView txtItemTemplateApy,
      @NonNull TextView txtItemTemplateMonthlyFee, @NonNull TextView txtItemTemplateStrategy,
      @NonNull TextView txtItemTemplateTitle, @NonNull TextView txtItemTemplateWl,
      @NonNull TextView txtTypeFutures, @NonNull TextView txtViewCount, @NonNull TextView txtViewLike,
      @NonNull LinearLayout viewCount, @NonNull LinearLayout viewLike) {
    this.rootView = rootView;
    this.cardViewFeatured = cardViewFeatured;
    this.cardViewStatus = cardViewStatus;
    this.imgItemTemplateImage = imgItemTemplateImage;
    this.imgLike = imgLike;
    this.itemStatus = itemStatus;
    this.lineViewVerticalLeft = lineViewVerticalLeft;
    this.lineViewVerticalRight = lineViewVerticalRight;
    this.txtItemTemplateApy = txtItemTemplateApy;
    this.txtItemTemplateMonthlyFee = txtItemTemplateMonthlyFee;
    this.txtItemTemplateStrategy = txtItemTemplateStrategy;
    this.txtItemTemplateTitle = txtItemTemplateTitle;
    this.txtItemTemplateWl = txtItemTemplateWl;
    this.txtTypeFutures = txtTypeFutures;
    this.txtViewCount = txtViewCount;
    this.txtViewLike = txtViewLike;
    this.viewCount = viewCount;
    this.viewLike = viewLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from. The root's own
   * layout_width and layout_height are ignored, and the caller must attach the root itself.
   */
  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the parent generate the root's layout params,
   * while inflate still returns the layout root rather than the parent, so bind always gets the
   * right view. Attaching is then done with addView. When attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from item_template whose root is a LinearLayout; any other root type
   * makes the cast in the return throw ClassCastException. Each step writes its id into id before
   * searching, so a failed check leaves exactly that id for the error path.
   */
  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every failed check breaks out of this labeled block, past the return, to one shared error
    // path. If both img_like and view_like are absent, the img_like check runs first, so only
    // img_like is reported.
    missingId: {
      id = R.id.card_view_featured;
      // findChildViewById returns null when no view under rootView carries the id. The result is
      // cast to the declared type on assignment, so a view with this id but another class throws
      // ClassCastException here.
      TextView cardViewFeatured = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFeatured == null) {
        break missingId;
      }

      id = R.id.card_view_status;
      RelativeLayout cardViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStatus == null) {
        break missingId;
      }

      id = R.id.img_item_template_image;
      ShapeableImageView imgItemTemplateImage = ViewBindings.findChildViewById(rootView, id);
      if (imgItemTemplateImage == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.line_view_vertical_left;
      View lineViewVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineViewVerticalLeft == null) {
        break missingId;
      }

      id = R.id.line_view_vertical_right;
      View lineViewVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (lineViewVerticalRight == null) {
        break missingId;
      }

      id = R.id.txt_item_template_apy;
      TextView txtItemTemplateApy = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTemplateApy == null) {
        break missingId;
      }

      id = R.id.txt_item_template_monthly_fee;
      TextView txtItemTemplateMonthlyFee = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTemplateMonthlyFee == null) {
        break missingId;
      }

      id = R.id.txt_item_template_strategy;
      TextView txtItemTemplateStrategy = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTemplateStrategy == null) {
        break missingId;
      }

      id = R.id.txt_item_template_title;
      TextView txtItemTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTemplateTitle == null) {
        break missingId;
      }

      id = R.id.txt_item_template_wl;
      TextView txtItemTemplateWl = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTemplateWl == null) {
        break missingId;
      }

      id = R.id.txt_type_futures;
      TextView txtTypeFutures = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeFutures == null) {
        break missingId;
      }

      id = R.id.txt_view_count;
      TextView txtViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCount == null) {
        break missingId;
      }

      id = R.id.txt_view_like;
      TextView txtViewLike = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLike == null) {
        break missingId;
      }

      id = R.id.view_count;
      LinearLayout viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.view_like;
      LinearLayout viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      // Several arguments share the TextView type, so a swapped order would still compile; they
      // must stay in the constructor's parameter order.
      return new ItemTemplateBinding((LinearLayout) rootView, cardViewFeatured, cardViewStatus,
          imgItemTemplateImage, imgLike, itemStatus, lineViewVerticalLeft, lineViewVerticalRight,
          txtItemTemplateApy, txtItemTemplateMonthlyFee, txtItemTemplateStrategy,
          txtItemTemplateTitle, txtItemTemplateWl, txtTypeFutures, txtViewCount, txtViewLike,
          viewCount, viewLike);
    }
    // getResourceName gives the "package:id/name" form, so the message names the view by its
    // layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
