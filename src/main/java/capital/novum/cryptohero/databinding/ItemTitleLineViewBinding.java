/*
 * Gives typed access to the single TextView of the item_title_line_view layout. inflate builds the
 * tree and passes its root to bind, which returns a binding only if title_line_view is found under
 * that root and otherwise throws, naming it.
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

public final class ItemTitleLineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleLineView;

  private ItemTitleLineViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleLineView) {
    this.rootView = rootView;
    this.titleLineView = titleLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root, not parent, because attachToRoot is false here; addView
    // attaches the root afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_title_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast in the return. With only one lookup, a missing
   * view is always reported as title_line_view.
   */
  @NonNull
  public static ItemTitleLineViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title_line_view;
      TextView titleLineView = ViewBindings.findChildViewById(rootView, id);
      if (titleLineView == null) {
        break missingId;
      }

      return new ItemTitleLineViewBinding((LinearLayout) rootView, titleLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
