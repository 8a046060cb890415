/*
 * Binds item_introduction_3, keeping only its LinearLayout root because no children are bound.
 * Both inflate paths finish in bind, which null-checks and casts the view.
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

public final class ItemIntroduction3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemIntroduction3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroduction3Binding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroduction3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_introduction_3, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroduction3Binding bind(@NonNull View rootView) {
    // Stops a null view before the cast, which would otherwise let a null root into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a LinearLayout, otherwise ClassCastException.
    return new ItemIntroduction3Binding((LinearLayout) rootView);
  }
}
