/*
 * Binds the item_header_tab_horizontal layout, a LinearLayout root holding one RecyclerView. Both
 * inflate methods end in bind, which resolves the list by id. It returns the holder, or throws a
 * NullPointerException naming the id when the list cannot be found.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemHeaderTabHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view found under rlc_header; this holder does no further setup on it.
   */
  @NonNull
  public final RecyclerView rlcHeader;

  private ItemHeaderTabHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlcHeader) {
    this.rootView = rootView;
    this.rlcHeader = rlcHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderTabHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderTabHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is appended with addView after inflation, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_header_tab_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderTabHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = R.id.rlc_header;
      // If rlc_header is declared with a type that is not a RecyclerView, the assignment fails
      // with ClassCastException rather than returning null.
      RecyclerView rlcHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlcHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemHeaderTabHorizontalBinding((LinearLayout) rootView, rlcHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
