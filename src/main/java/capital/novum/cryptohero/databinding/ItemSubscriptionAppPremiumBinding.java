/*
 * Holds only the LinearLayout root of its layout, since no child of it is bound. inflate produces
 * that root and may attach it, and bind turns it into the binding after a null check.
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

public final class ItemSubscriptionAppPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSubscriptionAppPremiumBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionAppPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionAppPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription_app_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionAppPremiumBinding bind(@NonNull View rootView) {
    // This explicit check runs despite the annotation, so a null root fails at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Construction cannot fail on missing children here, only on a root that is not a
    // LinearLayout.
    return new ItemSubscriptionAppPremiumBinding((LinearLayout) rootView);
  }
}
