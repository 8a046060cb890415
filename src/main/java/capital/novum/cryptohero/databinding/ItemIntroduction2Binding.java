/*
 * Binds item_introduction_2 and exposes only its LinearLayout root; no child views are looked up.
 * Inflation goes through bind, which rejects a null view and casts it.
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

public final class ItemIntroduction2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemIntroduction2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroduction2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroduction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_introduction_2, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroduction2Binding bind(@NonNull View rootView) {
    // A null cast to LinearLayout would not fail, so this check is what keeps the root non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a LinearLayout.
    return new ItemIntroduction2Binding((LinearLayout) rootView);
  }
}
