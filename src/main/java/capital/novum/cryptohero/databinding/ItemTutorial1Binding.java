/*
 * Wraps the item_tutorial_1 layout, whose LinearLayout root has no child looked up by id, so
 * getRoot is the only view it exposes. inflate creates the tree and passes the root to bind.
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

public final class ItemTutorial1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTutorial1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorial1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent set to true calls addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tutorial_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorial1Binding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, not later inside the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemTutorial1Binding((LinearLayout) rootView);
  }
}
