/*
 * Holds typed references into the item_avatar_bot_market layout: a RelativeLayout root with a
 * ShapeableImageView, an ImageView, a plain View and a nested RelativeLayout. bind, reached
 * directly or through either inflate overload, resolves the four children in field order. It
 * returns a binding only when none is missing, so every public field is non-null.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAvatarBotMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final View lineViewAvatar;

  @NonNull
  public final RelativeLayout viewEmptyAvatar;

  private ItemAvatarBotMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgAvatar, @NonNull ImageView imgClear,
      @NonNull View lineViewAvatar, @NonNull RelativeLayout viewEmptyAvatar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgClear = imgClear;
    this.lineViewAvatar = lineViewAvatar;
    this.viewEmptyAvatar = viewEmptyAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBotMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBotMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching, when asked, is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar_bot_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBotMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, with img_clear and view_empty_avatar both
    // absent, only img_clear is reported and view_empty_avatar is never searched.
    missingId: {
      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.line_view_avatar;
      // Because it is declared as a plain View, this lookup accepts any view type under
      // line_view_avatar, so only its presence is checked.
      View lineViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lineViewAvatar == null) {
        break missingId;
      }

      id = R.id.view_empty_avatar;
      RelativeLayout viewEmptyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyAvatar == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout root; other root types throw ClassCastException.
      return new ItemAvatarBotMarketBinding((RelativeLayout) rootView, imgAvatar, imgClear,
          lineViewAvatar, viewEmptyAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
