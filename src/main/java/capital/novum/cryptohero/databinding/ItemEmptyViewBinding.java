/*
 * Binds a layout with a LinearLayout root to its single TextView, titleNoEmpty. Inflation hands
 * the root to bind, which looks up the child and either constructs the wrapper or throws.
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

/**
 * ViewBinding for R.layout.item_empty_view
 */
@SuppressWarnings("unused")
public final class ItemEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleNoEmpty;

  private ItemEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView titleNoEmpty) {
    this.rootView = rootView;
    this.titleNoEmpty = titleNoEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root keeps no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding a title_no_empty child, whether it
   * was inflated here or elsewhere.
   */
  @NonNull
  public static ItemEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title_no_empty;
      TextView titleNoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (titleNoEmpty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemEmptyViewBinding((LinearLayout) rootView, titleNoEmpty);
    }
    // With one lookup, the reported name is always that of R.id.title_no_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
