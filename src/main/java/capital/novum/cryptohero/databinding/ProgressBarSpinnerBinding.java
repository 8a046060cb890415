/*
 * Wraps the progress_bar_spinner layout and exposes only its LinearLayout root, with no child
 * views bound. inflate builds the view, adds it to the parent only on request, and then relies on
 * bind to null-check and cast the root.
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

public final class ProgressBarSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProgressBarSpinnerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_bar_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarSpinnerBinding bind(@NonNull View rootView) {
    // Without this check, a null root would be cast without error and stored, and getRoot would
    // then return null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout, since no other check on
    // its type is made.
    return new ProgressBarSpinnerBinding((LinearLayout) rootView);
  }
}
