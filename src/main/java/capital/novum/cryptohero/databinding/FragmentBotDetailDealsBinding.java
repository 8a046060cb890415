package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

/**
 * Holds the required views of fragment_bot_detail_deals. All fields are checked in bind before an
 * instance exists.
 */
public final class FragmentBotDetailDealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * @param itemHeader the non-null view specified in the layout as "@+id/item_header"
   * from {#getRoot}.
   */
  @NonNull
  public final LinearLayout itemHeader;

  /**
   * @param loadingPanel the non-null view specified in the layout as "@+id/loading_panel"
   * from {#getRoot}.
   */
  @NonNull
  public final RelativeLayout loadingPanel;

  /**
   * @param rlcPositionList the non-null view specified in the layout as "@+id/rlc_position_list"
   * from {#getRoot}.
   */
  @NonNull
  public final RecyclerView rlcPositionList;

  /**
   * @param shortTitleAvg the non-null view specified in the layout as "@+id/short_title_avg"
   * from {#getRoot}.
   */
  @NonNull
  public final TextView shortTitleAvg;

  /**
   * @param txtNoPosition the non-null view specified in the layout as "@+id/txt_no_position"
   * from {#getRoot}.
   */
  @NonNull
  public final TextView txtNoPosition;

  /**
   * Private, so only bind, after its null checks, can create a binding.
   */
  private FragmentBotDetailDealsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHeader, @NonNull RelativeLayout loadingPanel,
      @NonNull RecyclerView rlcPositionList, @NonNull TextView shortTitleAvg,
      @NonNull TextView txtNoPosition) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.loadingPanel = loadingPanel;
    this.rlcPositionList = rlcPositionList;
    this.shortTitleAvg = shortTitleAvg;
    this.txtNoPosition = txtNoPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflated {#rootView} is not attached to any parent and does not have LayoutParams.
   */
  @NonNull
  public static FragmentBotDetailDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned {#rootView} is already attached to parent if @param attachToParent is true.
   */
  @NonNull
  public static FragmentBotDetailDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets fitting LayoutParams. Attaching is left to the line
    // below, so the inflated root and not parent is what gets bound.
    View root = inflater.inflate(R.layout.fragment_bot_detail_deals, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in the order item_header,
   * loading_panel, rlc_position_list, short_title_avg, txt_no_position.
   */
  @NonNull
  public static FragmentBotDetailDealsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_header;
      LinearLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.loading_panel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.rlc_position_list;
      RecyclerView rlcPositionList = ViewBindings.findChildViewById(rootView, id);
      if (rlcPositionList == null) {
        break missingId;
      }

      id = R.id.short_title_avg;
      TextView shortTitleAvg = ViewBindings.findChildViewById(rootView, id);
      if (shortTitleAvg == null) {
        break missingId;
      }

      id = R.id.txt_no_position;
      TextView txtNoPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPosition == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentBotDetailDealsBinding((LinearLayout) rootView, itemHeader, loadingPanel,
          rlcPositionList, shortTitleAvg, txtNoPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
