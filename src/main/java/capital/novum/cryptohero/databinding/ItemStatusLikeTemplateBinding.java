/*
 * Binds a LinearLayout item that holds two image views and a RelativeLayout, giving them typed
 * fields. Callers reach bind either directly with an existing root or through the inflate
 * overloads, which inflate the item layout and may add it to a parent first. bind tries img_like,
 * then img_liked, then view_change_status, and only a full set yields an instance.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemStatusLikeTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgLiked;

  @NonNull
  public final RelativeLayout viewChangeStatus;

  private ItemStatusLikeTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLike, @NonNull ImageView imgLiked,
      @NonNull RelativeLayout viewChangeStatus) {
    this.rootView = rootView;
    this.imgLike = imgLike;
    this.imgLiked = imgLiked;
    this.viewChangeStatus = viewChangeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusLikeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusLikeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so root is always the item itself, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.item_status_like_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusLikeTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_liked;
      ImageView imgLiked = ViewBindings.findChildViewById(rootView, id);
      if (imgLiked == null) {
        break missingId;
      }

      id = R.id.view_change_status;
      // Assigning to RelativeLayout casts the found view, so a different view class under this ID
      // fails with ClassCastException.
      RelativeLayout viewChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeStatus == null) {
        break missingId;
      }

      return new ItemStatusLikeTemplateBinding((LinearLayout) rootView, imgLike, imgLiked,
          viewChangeStatus);
    }
    // If img_like is found but img_liked is not, id was last set to R.id.img_liked, and that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
