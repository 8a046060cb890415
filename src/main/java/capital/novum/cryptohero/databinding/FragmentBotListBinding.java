package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

/**
 * Holds the required views of fragment_bot_list. bind checks each field before construction, so
 * none is null.
 */
public final class FragmentBotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * @param itemHeader the non-null view specified in the layout as "@+id/item_header"
   * from {#getRoot}.
   */
  @NonNull
  public final LinearLayout itemHeader;

  /**
   * @param rlcBotList the non-null view specified in the layout as "@+id/rlc_bot_list"
   * from {#getRoot}.
   */
  @NonNull
  public final RecyclerView rlcBotList;

  /**
   * @param swiperefresh the non-null view specified in the layout as "@+id/swiperefresh"
   * from {#getRoot}.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * @param txtNoBot the non-null view specified in the layout as "@+id/txt_no_bot"
   * from {#getRoot}.
   */
  @NonNull
  public final TextView txtNoBot;

  /**
   * Private so only bind can create a binding.
   */
  private FragmentBotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemHeader, @NonNull RecyclerView rlcBotList,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView txtNoBot) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.rlcBotList = rlcBotList;
    this.swiperefresh = swiperefresh;
    this.txtNoBot = txtNoBot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflated {#rootView} is not attached to any parent and does not have LayoutParams.
   */
  @NonNull
  public static FragmentBotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned {#rootView} is already attached to parent if @param attachToParent is true.
   */
  @NonNull
  public static FragmentBotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is what bind receives. Parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_bot_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws on the first missing id in the order item_header, rlc_bot_list, swiperefresh,
   * txt_no_bot.
   */
  @NonNull
  public static FragmentBotListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_header;
      LinearLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.rlc_bot_list;
      RecyclerView rlcBotList = ViewBindings.findChildViewById(rootView, id);
      if (rlcBotList == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.txt_no_bot;
      TextView txtNoBot = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBot == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new FragmentBotListBinding((ConstraintLayout) rootView, itemHeader, rlcBotList,
          swiperefresh, txtNoBot);
    }
    // Produces a readable name such as "<package>:id/txt_no_bot" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
