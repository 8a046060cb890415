/*
 * Wraps the poup_view_introduction layout, which binds no child views, only its LinearLayout root.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass the root to
 * bind, which checks it and wraps it.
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

public final class PoupViewIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PoupViewIntroductionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoupViewIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoupViewIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poup_view_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoupViewIntroductionBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below and be stored, so this check keeps getRoot's non-null
    // promise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to find, the cast is the only requirement; a root that is not a
    // LinearLayout throws ClassCastException.
    return new PoupViewIntroductionBinding((LinearLayout) rootView);
  }
}
