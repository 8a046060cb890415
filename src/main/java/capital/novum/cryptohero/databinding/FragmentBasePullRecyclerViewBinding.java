/*
 * Wraps the fragment_base_pull_recycler_view layout: inflate builds the tree, and bind finds a
 * list, a refresh container, a no-data text and a toolbar by id. It holds the same four ids and
 * field types as FragmentBaseRecyclerViewBinding and differs only in the layout it inflates. Both
 * inflate overloads end in bind, which either returns all four views or throws.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentBasePullRecyclerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlcBase;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final ToolbarView toolbarTitle;

  /**
   * Private, reached only from bind once every lookup has succeeded.
   */
  private FragmentBasePullRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlcBase, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView textNoData, @NonNull ToolbarView toolbarTitle) {
    this.rootView = rootView;
    this.rlcBase = rlcBase;
    this.swiperefresh = swiperefresh;
    this.textNoData = textNoData;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePullRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root standalone, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePullRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching under the explicit control of attachToParent below; that
    // branch needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_base_pull_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePullRecyclerViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.rlc_base;
      RecyclerView rlcBase = ViewBindings.findChildViewById(rootView, id);
      if (rlcBase == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ToolbarView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentBasePullRecyclerViewBinding((LinearLayout) rootView, rlcBase, swiperefresh,
          textNoData, toolbarTitle);
    }
    // Reached only by a break; converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
