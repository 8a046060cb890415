/*
 * Binds a LinearLayout tab item whose single bound child is a title text view. inflate loads the
 * item, optionally adds it to the parent, and passes it to bind, which finds the title or throws
 * naming it.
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

public final class ItemTabHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitleTab;

  private ItemTabHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTitleTab) {
    this.rootView = rootView;
    this.itemTitleTab = itemTitleTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabHorizontalBinding bind(@NonNull View rootView) {
    // id is left unassigned on the success path and set only before the break. That is enough,
    // because the code after the block can only be reached through that break.
    int id;
    missingId: {
      TextView itemTitleTab = ViewBindings.findChildViewById(rootView, R.id.item_title_tab);
      if (itemTitleTab == null) {
        id = R.id.item_title_tab;
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new ItemTabHorizontalBinding((LinearLayout) rootView, itemTitleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
