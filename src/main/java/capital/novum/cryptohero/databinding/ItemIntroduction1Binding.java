/*
 * Binds item_introduction_1 and exposes only its LinearLayout root, with no child views looked up.
 * Both inflate overloads end in bind, which rejects a null view and then casts it.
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

public final class ItemIntroduction1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemIntroduction1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroduction1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroduction1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_introduction_1, parent, false);
    // addView runs on parent directly, so passing true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroduction1Binding bind(@NonNull View rootView) {
    // Without this check a null would survive the cast and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout root is not a LinearLayout.
    return new ItemIntroduction1Binding((LinearLayout) rootView);
  }
}
