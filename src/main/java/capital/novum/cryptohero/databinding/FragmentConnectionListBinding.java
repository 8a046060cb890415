/*
 * Gives typed access to the fragment_connection_list layout, which is a root LinearLayout holding
 * a RecyclerView and the toolbar. inflate produces the view tree and passes its root to bind. bind
 * requires both children and either returns a binding with non-null fields or throws a
 * NullPointerException naming the first id it could not find.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentConnectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcl1;

  @NonNull
  public final ToolbarView toolbar;

  private FragmentConnectionListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcl1,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.rcl1 = rcl1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // rcl1 is checked before toolbar, so if both are missing the exception names rcl1.
    missingId: {
      id = R.id.rcl1;
      RecyclerView rcl1 = ViewBindings.findChildViewById(rootView, id);
      if (rcl1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups have succeeded. A root that is not a
      // LinearLayout gives ClassCastException.
      return new FragmentConnectionListBinding((LinearLayout) rootView, rcl1, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
