/*
 * Binds the item_menu_manage_bot layout to two ImageViews and a TextView under a LinearLayout
 * root. Both inflate overloads end in bind, which resolves item_icon, item_icon_left and
 * item_title in that order. It passes them to the private constructor, so a binding exists only
 * when all three views are present.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemMenuManageBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView itemIconLeft;

  @NonNull
  public final TextView itemTitle;

  /**
   * Two parameters share the ImageView type, so swapping itemIcon and itemIconLeft would compile
   * yet bind each field to the other view.
   */
  private ItemMenuManageBotBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull ImageView itemIconLeft, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemIconLeft = itemIconLeft;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuManageBotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuManageBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_manage_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuManageBotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null stops the sequence. For example, with item_icon found but item_icon_left absent, id
    // holds item_icon_left and item_title is never looked up.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_icon_left;
      ImageView itemIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemIconLeft == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemMenuManageBotBinding((LinearLayout) rootView, itemIcon, itemIconLeft,
          itemTitle);
    }
    // Looks up the readable resource name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
