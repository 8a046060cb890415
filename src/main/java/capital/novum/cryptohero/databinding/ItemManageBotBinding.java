/*
 * Binds the item_manage_bot layout to typed fields. inflate builds the tree from that layout, and
 * bind resolves six required child views under the RelativeLayout root, handing them with the root
 * to the private constructor. The fields are final and refer to the same View objects that sit in
 * the inflated tree, so callers update the UI through them and place getRoot() in a container.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemManageBotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatarTemplate;

  @NonNull
  public final ImageView imgMoreBot;

  @NonNull
  public final TextView txtItemTemplateTitle;

  @NonNull
  public final TextView valueLifetimeEarning;

  @NonNull
  public final TextView valueTotalRent;

  @NonNull
  public final View viewMore;

  /**
   * Arguments arrive in the order bind resolves them. Binding one more view means adding a field,
   * a parameter here and a lookup in bind.
   */
  private ItemManageBotBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgAvatarTemplate, @NonNull ImageView imgMoreBot,
      @NonNull TextView txtItemTemplateTitle, @NonNull TextView valueLifetimeEarning,
      @NonNull TextView valueTotalRent, @NonNull View viewMore) {
    this.rootView = rootView;
    this.imgAvatarTemplate = imgAvatarTemplate;
    this.imgMoreBot = imgMoreBot;
    this.txtItemTemplateTitle = txtItemTemplateTitle;
    this.valueLifetimeEarning = valueLifetimeEarning;
    this.valueTotalRent = valueTotalRent;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the layout params match its type. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_manage_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageBotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the return to the throw below, with id set to the failing ID.
    // Lookups stop at the first miss, so if both img_more_bot and view_more are absent, only
    // img_more_bot is reported.
    missingId: {
      id = R.id.img_avatar_template;
      // The found view is cast to the declared type by this assignment. A view of another class
      // under this ID therefore fails with ClassCastException rather than this method's
      // NullPointerException.
      ShapeableImageView imgAvatarTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarTemplate == null) {
        break missingId;
      }

      id = R.id.img_more_bot;
      ImageView imgMoreBot = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreBot == null) {
        break missingId;
      }

      id = R.id.txt_item_template_title;
      TextView txtItemTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTemplateTitle == null) {
        break missingId;
      }

      id = R.id.value_lifetime_earning;
      TextView valueLifetimeEarning = ViewBindings.findChildViewById(rootView, id);
      if (valueLifetimeEarning == null) {
        break missingId;
      }

      id = R.id.value_total_rent;
      TextView valueTotalRent = ViewBindings.findChildViewById(rootView, id);
      if (valueTotalRent == null) {
        break missingId;
      }

      id = R.id.view_more;
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemManageBotBinding((RelativeLayout) rootView, imgAvatarTemplate, imgMoreBot,
          txtItemTemplateTitle, valueLifetimeEarning, valueTotalRent, viewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
