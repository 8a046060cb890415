/*
 * Gives typed access to the views of the fragment_completed_deals layout. Either inflate method
 * builds the view tree and passes its root to bind. bind looks up the five required child views by
 * id, and only if every one is found does it hand them, with the root, to the private constructor.
 * A binding therefore never holds a null view. A layout that lacks any of these ids fails with a
 * NullPointerException that names the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentCompletedDealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemHeader;

  @NonNull
  public final RecyclerView rclCompletedDeals;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtNoPosition;

  @NonNull
  public final TextView txtShortTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument.
   */
  private FragmentCompletedDealsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHeader, @NonNull RecyclerView rclCompletedDeals,
      @NonNull ToolbarView toolbar, @NonNull TextView txtNoPosition,
      @NonNull TextView txtShortTitle) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.rclCompletedDeals = rclCompletedDeals;
    this.toolbar = toolbar;
    this.txtNoPosition = txtNoPosition;
    this.txtShortTitle = txtShortTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, though a non-null parent still
    // supplies layout parameters for it. Attaching, when asked for, happens on the next line. If
    // attachToParent is true and parent is null, parent.addView throws.
    View root = inflater.inflate(R.layout.fragment_completed_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedDealsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first miss, so only the first absent id is
    // reported. For example, a layout missing both toolbar and txt_short_title fails naming
    // toolbar.
    missingId: {
      id = R.id.item_header;
      LinearLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.rcl_completed_deals;
      RecyclerView rclCompletedDeals = ViewBindings.findChildViewById(rootView, id);
      if (rclCompletedDeals == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_no_position;
      TextView txtNoPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPosition == null) {
        break missingId;
      }

      id = R.id.txt_short_title;
      TextView txtShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShortTitle == null) {
        break missingId;
      }

      return new FragmentCompletedDealsBinding((LinearLayout) rootView, itemHeader,
          rclCompletedDeals, toolbar, txtNoPosition, txtShortTitle);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into the full
    // name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
