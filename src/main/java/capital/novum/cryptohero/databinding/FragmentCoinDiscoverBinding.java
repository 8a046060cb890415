/*
 * Binds the coin-discover layout, giving typed fields for an EditText, a header LinearLayout, a
 * SortableTitle, a RecyclerView and a TabLayout under a LinearLayout root. inflate creates the
 * view tree from the layout resource and passes its root to bind. bind resolves the five children
 * by ID in order and throws at the first one missing. Instances exist only after every lookup
 * succeeded, so the fields need no null checks.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.SortableTitle;

import com.google.android.material.tabs.TabLayout;

public final class FragmentCoinDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout itemHeader;

  @NonNull
  public final SortableTitle lnr24hchangeSort;

  @NonNull
  public final RecyclerView rclTest;

  @NonNull
  public final TabLayout tabsCoin;

  private FragmentCoinDiscoverBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull LinearLayout itemHeader, @NonNull SortableTitle lnr24hchangeSort,
      @NonNull RecyclerView rclTest, @NonNull TabLayout tabsCoin) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.itemHeader = itemHeader;
    this.lnr24hchangeSort = lnr24hchangeSort;
    this.rclTest = rclTest;
    this.tabsCoin = tabsCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does so afterwards only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coin_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinDiscoverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.item_header;
      LinearLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.lnr_24hchange_sort;
      // lnr_24hchange_sort must be a SortableTitle; a view of another class under this ID fails
      // with ClassCastException on assignment.
      SortableTitle lnr24hchangeSort = ViewBindings.findChildViewById(rootView, id);
      if (lnr24hchangeSort == null) {
        break missingId;
      }

      id = R.id.rcl_test;
      RecyclerView rclTest = ViewBindings.findChildViewById(rootView, id);
      if (rclTest == null) {
        break missingId;
      }

      id = R.id.tabs_coin;
      TabLayout tabsCoin = ViewBindings.findChildViewById(rootView, id);
      if (tabsCoin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentCoinDiscoverBinding((LinearLayout) rootView, edtSearch, itemHeader,
          lnr24hchangeSort, rclTest, tabsCoin);
    }
    // If the first three lookups succeed and rcl_test fails, id is R.id.rcl_test and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
