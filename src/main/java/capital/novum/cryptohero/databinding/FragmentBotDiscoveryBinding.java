package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.SortableTitle;

/**
 * Holds the required views of fragment_bot_discovery. Every field is checked non-null in bind
 * before construction, so callers may use them without checks.
 */
public final class FragmentBotDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * @param itemHeader the non-null view specified in the layout as "@+id/item_header"
   * from {#getRoot}.
   */
  @NonNull
  public final LinearLayout itemHeader;

  /**
   * @param lnrApy the non-null view specified in the layout as "@+id/lnr_apy"
   * from {#getRoot}.
   */
  @NonNull
  public final SortableTitle lnrApy;

  /**
   * @param lnrFilters the non-null view specified in the layout as "@+id/lnr_filters"
   * from {#getRoot}.
   */
  @NonNull
  public final LinearLayout lnrFilters;

  /**
   * @param lnrWl the non-null view specified in the layout as "@+id/lnr_wl"
   * from {#getRoot}.
   */
  @NonNull
  public final SortableTitle lnrWl;

  /**
   * @param rlcBotList the non-null view specified in the layout as "@+id/rlc_bot_list"
   * from {#getRoot}.
   */
  @NonNull
  public final RecyclerView rlcBotList;

  /**
   * @param spnAsset the non-null view specified in the layout as "@+id/spn_asset"
   * from {#getRoot}.
   */
  @NonNull
  public final Spinner spnAsset;

  /**
   * @param spnFrequency the non-null view specified in the layout as "@+id/spn_frequency"
   * from {#getRoot}.
   */
  @NonNull
  public final Spinner spnFrequency;

  /**
   * @param spnStrategy the non-null view specified in the layout as "@+id/spn_strategy"
   * from {#getRoot}.
   */
  @NonNull
  public final Spinner spnStrategy;

  /**
   * @param spnTimeframe the non-null view specified in the layout as "@+id/spn_timeframe"
   * from {#getRoot}.
   */
  @NonNull
  public final Spinner spnTimeframe;

  /**
   * Private so that only bind, after all nine lookups succeed, creates an instance.
   */
  private FragmentBotDiscoveryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHeader, @NonNull SortableTitle lnrApy,
      @NonNull LinearLayout lnrFilters, @NonNull SortableTitle lnrWl,
      @NonNull RecyclerView rlcBotList, @NonNull Spinner spnAsset, @NonNull Spinner spnFrequency,
      @NonNull Spinner spnStrategy, @NonNull Spinner spnTimeframe) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.lnrApy = lnrApy;
    this.lnrFilters = lnrFilters;
    this.lnrWl = lnrWl;
    this.rlcBotList = rlcBotList;
    this.spnAsset = spnAsset;
    this.spnFrequency = spnFrequency;
    this.spnStrategy = spnStrategy;
    this.spnTimeframe = spnTimeframe;
  }

  /**
   * Narrows the root to its LinearLayout type for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflated {#rootView} is not attached to any parent and does not have LayoutParams.
   */
  @NonNull
  public static FragmentBotDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned {#rootView} is already attached to parent if @param attachToParent is true.
   */
  @NonNull
  public static FragmentBotDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. With true, the inflater
    // returns parent, and bind would then look in the wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_bot_discovery, parent, false);
    // parent must be non-null when attachToParent is true; addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all nine views in field order and throws on the first missing one. A missing
   * spn_asset is reported before a missing spn_timeframe.
   */
  @NonNull
  public static FragmentBotDiscoveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id set, so the code after the block always knows which
    // view was absent.
    missingId: {
      id = R.id.item_header;
      LinearLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.lnr_apy;
      SortableTitle lnrApy = ViewBindings.findChildViewById(rootView, id);
      if (lnrApy == null) {
        break missingId;
      }

      id = R.id.lnr_filters;
      LinearLayout lnrFilters = ViewBindings.findChildViewById(rootView, id);
      if (lnrFilters == null) {
        break missingId;
      }

      id = R.id.lnr_wl;
      SortableTitle lnrWl = ViewBindings.findChildViewById(rootView, id);
      if (lnrWl == null) {
        break missingId;
      }

      id = R.id.rlc_bot_list;
      RecyclerView rlcBotList = ViewBindings.findChildViewById(rootView, id);
      if (rlcBotList == null) {
        break missingId;
      }

      id = R.id.spn_asset;
      Spinner spnAsset = ViewBindings.findChildViewById(rootView, id);
      if (spnAsset == null) {
        break missingId;
      }

      id = R.id.spn_frequency;
      Spinner spnFrequency = ViewBindings.findChildViewById(rootView, id);
      if (spnFrequency == null) {
        break missingId;
      }

      id = R.id.spn_strategy;
      Spinner spnStrategy = ViewBindings.findChildViewById(rootView, id);
      if (spnStrategy == null) {
        break missingId;
      }

      id = R.id.spn_timeframe;
      Spinner spnTimeframe = ViewBindings.findChildViewById(rootView, id);
      if (spnTimeframe == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentBotDiscoveryBinding((LinearLayout) rootView, itemHeader, lnrApy,
          lnrFilters, lnrWl, rlcBotList, spnAsset, spnFrequency, spnStrategy, spnTimeframe);
    }
    // The exception text carries the resource name, e.g. "<package>:id/spn_strategy", rather than
    // the bare int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
