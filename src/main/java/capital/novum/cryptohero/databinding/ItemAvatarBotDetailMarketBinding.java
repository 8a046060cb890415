/*
 * Binds the item_avatar_bot_detail_market layout, whose root is a RelativeLayout, to two final
 * fields: a TextView and a Material ShapeableImageView. inflate produces the tree and bind finds
 * both children by ID. The binding is built only when both exist; otherwise bind throws with the
 * missing ID's resource name.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAvatarBotDetailMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardViewFeatured;

  @NonNull
  public final ShapeableImageView imgItemTemplateImage;

  private ItemAvatarBotDetailMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardViewFeatured, @NonNull ShapeableImageView imgItemTemplateImage) {
    this.rootView = rootView;
    this.cardViewFeatured = cardViewFeatured;
    this.imgItemTemplateImage = imgItemTemplateImage;
  }

  /**
   * Returns the RelativeLayout root, narrowing ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBotDetailMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBotDetailMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avatar_bot_detail_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBotDetailMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_view_featured;
      // The view under card_view_featured must be a TextView. The generic result is cast at this
      // assignment, so any other type throws ClassCastException.
      TextView cardViewFeatured = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFeatured == null) {
        break missingId;
      }

      id = R.id.img_item_template_image;
      // ShapeableImageView comes from the Material Components library; an ordinary ImageView under
      // this ID would fail the cast on assignment.
      ShapeableImageView imgItemTemplateImage = ViewBindings.findChildViewById(rootView, id);
      if (imgItemTemplateImage == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast requires a RelativeLayout root.
      return new ItemAvatarBotDetailMarketBinding((RelativeLayout) rootView, cardViewFeatured,
          imgItemTemplateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
