/*
 * Wraps item_tutorial_4, a layout whose LinearLayout root is the only view held; no child is
 * looked up by id. inflate creates the tree and hands the root to bind for a null check and a
 * cast.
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

public final class ItemTutorial4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTutorial4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorial4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the root's layout params at this step; addView below attaches
    // it and fails on a null parent.
    View root = inflater.inflate(R.layout.item_tutorial_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorial4Binding bind(@NonNull View rootView) {
    // Throws NullPointerException with message rootView when the root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws.
    return new ItemTutorial4Binding((LinearLayout) rootView);
  }
}
