/*
 * Binds the login_activity layout, a ConstraintLayout root holding a single LinearLayout reached
 * as myFragmentContainer. Both inflate overloads inflate without attaching, add the view to the
 * parent only when asked, and pass the root to bind. bind looks up the container and builds the
 * binding only when it is found.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout myFragmentContainer;

  private LoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout myFragmentContainer) {
    this.rootView = rootView;
    this.myFragmentContainer = myFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, so bind receives the
    // ConstraintLayout rather than the parent. The parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The container is the only required child. If it is absent, the code falls through to the
   * NullPointerException below, whose message names the container's id.
   */
  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.my_fragment_container;
      LinearLayout myFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LoginActivityBinding((ConstraintLayout) rootView, myFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
