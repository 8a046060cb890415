/*
 * Holds typed references to the views of the open-deals list layout, so callers reach them as
 * fields instead of looking each one up by ID. Callers start with one of the inflate methods,
 * which build the view tree from the layout resource and pass its root to bind; bind can also be
 * called alone on a tree that already exists. bind resolves every required child, and the object
 * is built only once all five are found, so each public field is non-null for the life of the
 * binding.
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

public final class FragmentBotListOpenDealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemHeader;

  @NonNull
  public final RecyclerView rlcPositionList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView txtNoPosition;

  @NonNull
  public final TextView txtShortTitle;

  private FragmentBotListOpenDealsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHeader, @NonNull RecyclerView rlcPositionList,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView txtNoPosition,
      @NonNull TextView txtShortTitle) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.rlcPositionList = rlcPositionList;
    this.swiperefresh = swiperefresh;
    this.txtNoPosition = txtNoPosition;
    this.txtShortTitle = txtShortTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotListOpenDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotListOpenDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching is
    // done below by addView, and only when asked. If attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bot_list_open_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotListOpenDealsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.item_header;
      LinearLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.rlc_position_list;
      RecyclerView rlcPositionList = ViewBindings.findChildViewById(rootView, id);
      if (rlcPositionList == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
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

      // The cast assumes the layout's root is a LinearLayout; a different root type raises
      // ClassCastException here.
      return new FragmentBotListOpenDealsBinding((LinearLayout) rootView, itemHeader,
          rlcPositionList, swiperefresh, txtNoPosition, txtShortTitle);
    }
    // id still holds the last ID tried. So if item_header is found but rlc_position_list is not,
    // the message names rlc_position_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
