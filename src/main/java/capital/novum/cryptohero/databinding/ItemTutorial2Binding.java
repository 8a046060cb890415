/*
 * Wraps the item_tutorial_2 layout with a LinearLayout root and no child lookups; getRoot returns
 * that root. bind only checks for null and casts, and inflate feeds it the freshly inflated root.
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

public final class ItemTutorial2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTutorial2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the attachToParent branch below does, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tutorial_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorial2Binding bind(@NonNull View rootView) {
    // Explicit null check, so a null argument throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a LinearLayout root.
    return new ItemTutorial2Binding((LinearLayout) rootView);
  }
}
