/*
 * Gives typed access to the two TextViews of the item_manage_header_bot layout. inflate creates
 * the tree from the layout, bind finds text_active and text_inactive beneath the LinearLayout
 * root, and the private constructor stores them as final fields for callers to read.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemManageHeaderBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textActive;

  @NonNull
  public final TextView textInactive;

  private ItemManageHeaderBotBinding(@NonNull LinearLayout rootView, @NonNull TextView textActive,
      @NonNull TextView textInactive) {
    this.rootView = rootView;
    this.textActive = textActive;
    this.textInactive = textInactive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageHeaderBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageHeaderBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand afterwards. A true
    // flag with a null parent therefore fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_manage_header_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageHeaderBotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // text_active is looked up first, so if both views are missing the exception names
    // text_active.
    missingId: {
      id = R.id.text_active;
      TextView textActive = ViewBindings.findChildViewById(rootView, id);
      if (textActive == null) {
        break missingId;
      }

      id = R.id.text_inactive;
      TextView textInactive = ViewBindings.findChildViewById(rootView, id);
      if (textInactive == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root.
      return new ItemManageHeaderBotBinding((LinearLayout) rootView, textActive, textInactive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
