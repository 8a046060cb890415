/*
 * Binds the item_header_choose_avatar layout, a LinearLayout with a Button and a title TextView.
 * Callers inflate it or bind an existing tree, and both routes end in bind. bind checks the button
 * first, then the title, and throws a NullPointerException naming the first id it cannot find.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemHeaderChooseAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itemHeaderBtn;

  @NonNull
  public final TextView itemHeaderTitle;

  /**
   * Only bind calls this, and only after both lookups returned non-null views.
   */
  private ItemHeaderChooseAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull Button itemHeaderBtn, @NonNull TextView itemHeaderTitle) {
    this.rootView = rootView;
    this.itemHeaderBtn = itemHeaderBtn;
    this.itemHeaderTitle = itemHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; adding the view is left to the
    // attachToParent check, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_header_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderChooseAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = R.id.item_header_btn;
      // The Button type must match the view declared under item_header_btn, because the lookup's
      // result is cast to the variable's type.
      Button itemHeaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderBtn == null) {
        break missingId;
      }

      id = R.id.item_header_title;
      TextView itemHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw instead of returning a holder.
      return new ItemHeaderChooseAvatarBinding((LinearLayout) rootView, itemHeaderBtn,
          itemHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
