/*
 * Holds the LinearLayout root of item_tutorial_3 and no child views, so getRoot is all it offers.
 * inflate inflates the layout and passes the root to bind, which checks it for null and casts it.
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

public final class ItemTutorial3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTutorial3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the root take layout params from parent.
    // Attaching is done separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tutorial_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorial3Binding bind(@NonNull View rootView) {
    // A null root stops here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException.
    return new ItemTutorial3Binding((LinearLayout) rootView);
  }
}
