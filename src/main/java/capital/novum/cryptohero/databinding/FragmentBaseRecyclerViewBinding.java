/*
 * Wraps the fragment_base_recycler_view layout: inflate builds the tree, and bind resolves a
 * RecyclerView, a SwipeRefreshLayout, a no-data TextView and a ToolbarView by id. It uses the same
 * four ids and types as FragmentBasePullRecyclerViewBinding, and only the inflated layout differs.
 * Every path through inflate ends in bind, so a returned object always has all four views.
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

public final class FragmentBaseRecyclerViewBinding implements ViewBinding {
  /**
   * Handed out by getRoot; it is the view that bind received, cast to LinearLayout.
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
   * Only bind constructs instances, after confirming each view is non-null.
   */
  private FragmentBaseRecyclerViewBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because false is passed here; attaching happens only through
    // addView when attachToParent is true, and that branch throws a NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_base_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRecyclerViewBinding bind(@NonNull View rootView) {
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

      // The cast fails with a ClassCastException unless the layout root is a LinearLayout.
      return new FragmentBaseRecyclerViewBinding((LinearLayout) rootView, rlcBase, swiperefresh,
          textNoData, toolbarTitle);
    }
    // Only runs after a break; looks up the name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
