/*
 * Binds a LinearLayout root with no bound children, so getRoot is the binding's only view. The
 * inflate overloads inflate the layout, optionally add it to the parent, and call bind, which
 * null-checks and casts the root.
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

public final class ItemSubscriptionAppProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSubscriptionAppProBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionAppProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionAppProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params derived from parent even when attachToParent is false, as long
    // as parent is non-null.
    View root = inflater.inflate(R.layout.item_subscription_app_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionAppProBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException whose message is just rootView, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSubscriptionAppProBinding((LinearLayout) rootView);
  }
}
