/*
 * Wraps the fragment_assets layout: inflate builds the view tree from the resource, and bind looks
 * up eight descendants by id and keeps them, with the root, in final public fields. Both inflate
 * overloads finish in bind, so the result is complete or an exception is thrown. Nothing changes
 * after construction, so the fields always point at the views found at bind time.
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
import capital.novum.cryptohero.common_ui.SortableTitle;

public final class FragmentAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemHeader;

  @NonNull
  public final SortableTitle lnrValueSort;

  @NonNull
  public final RecyclerView rlcAssetList;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSelectedPair;

  @NonNull
  public final TextView txtUsedBorrowed;

  @NonNull
  public final TextView txtValue;

  /**
   * Only bind calls this private constructor, and only after all eight lookups have returned
   * non-null views.
   */
  private FragmentAssetsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemHeader,
      @NonNull SortableTitle lnrValueSort, @NonNull RecyclerView rlcAssetList,
      @NonNull TextView txtCoin, @NonNull TextView txtQty, @NonNull TextView txtSelectedPair,
      @NonNull TextView txtUsedBorrowed, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.lnrValueSort = lnrValueSort;
    this.rlcAssetList = rlcAssetList;
    this.txtCoin = txtCoin;
    this.txtQty = txtQty;
    this.txtSelectedPair = txtSelectedPair;
    this.txtUsedBorrowed = txtUsedBorrowed;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is left detached and has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params, and the explicit addView
    // below does the attaching. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.item_header;
      LinearLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.lnr_value_sort;
      SortableTitle lnrValueSort = ViewBindings.findChildViewById(rootView, id);
      if (lnrValueSort == null) {
        break missingId;
      }

      id = R.id.rlc_asset_list;
      RecyclerView rlcAssetList = ViewBindings.findChildViewById(rootView, id);
      if (rlcAssetList == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_qty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txt_selected_pair;
      TextView txtSelectedPair = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPair == null) {
        break missingId;
      }

      id = R.id.txt_used_borrowed;
      TextView txtUsedBorrowed = ViewBindings.findChildViewById(rootView, id);
      if (txtUsedBorrowed == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws here.
      return new FragmentAssetsBinding((LinearLayout) rootView, itemHeader, lnrValueSort,
          rlcAssetList, txtCoin, txtQty, txtSelectedPair, txtUsedBorrowed, txtValue);
    }
    // Runs only after a break, and resolves the last id tried into its package:type/entry name for
    // the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
