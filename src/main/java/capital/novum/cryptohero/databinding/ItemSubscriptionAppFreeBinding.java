/*
 * Wraps a layout whose root is a LinearLayout with no referenced children, so the binding holds
 * just that root. inflate loads the layout and passes the root to bind, which checks for null and
 * casts.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import capital.novum.cryptohero.R;

public final class ItemSubscriptionAppFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSubscriptionAppFreeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionAppFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionAppFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_app_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionAppFreeBinding bind(@NonNull View rootView) {
    // bind does no child lookups, so the only failures are this null check and the LinearLayout
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSubscriptionAppFreeBinding((LinearLayout) rootView);
  }
}
