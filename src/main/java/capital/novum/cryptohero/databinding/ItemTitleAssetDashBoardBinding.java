/*
 * Gives typed access to six views of the item_title_asset_dash_board layout: three ImageViews and
 * three TextViews. inflate builds the tree from R.layout.item_title_asset_dash_board and passes
 * its root to bind. bind looks up the ids in a fixed order and returns a binding only when all six
 * are found; otherwise it throws with the first missing id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemTitleAssetDashBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icSortAsc;

  @NonNull
  public final ImageView icSortCoin;

  @NonNull
  public final ImageView imgIcSelect;

  @NonNull
  public final TextView txtHideSmall;

  @NonNull
  public final TextView txtSort;

  @NonNull
  public final TextView txtSortCoin;

  /**
   * Private and reached only from bind. The three ImageView parameters come first and the three
   * TextView parameters after, and bind passes them in that order.
   */
  private ItemTitleAssetDashBoardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icSortAsc, @NonNull ImageView icSortCoin, @NonNull ImageView imgIcSelect,
      @NonNull TextView txtHideSmall, @NonNull TextView txtSort, @NonNull TextView txtSortCoin) {
    this.rootView = rootView;
    this.icSortAsc = icSortAsc;
    this.icSortCoin = icSortCoin;
    this.imgIcSelect = imgIcSelect;
    this.txtHideSmall = txtHideSmall;
    this.txtSort = txtSort;
    this.txtSortCoin = txtSortCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleAssetDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching keeps the returned view as the layout root, which
   * bind needs, and lets the parent supply layout params. addView then attaches it only if asked.
   */
  @NonNull
  public static ItemTitleAssetDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title_asset_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleAssetDashBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If ic_sort_coin is absent, the ic_sort_asc lookup has already succeeded, and the block is
    // left with id set to ic_sort_coin, so the message names that id.
    missingId: {
      id = R.id.ic_sort_asc;
      ImageView icSortAsc = ViewBindings.findChildViewById(rootView, id);
      if (icSortAsc == null) {
        break missingId;
      }

      id = R.id.ic_sort_coin;
      ImageView icSortCoin = ViewBindings.findChildViewById(rootView, id);
      if (icSortCoin == null) {
        break missingId;
      }

      id = R.id.img_ic_select;
      ImageView imgIcSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgIcSelect == null) {
        break missingId;
      }

      id = R.id.txt_hide_small;
      TextView txtHideSmall = ViewBindings.findChildViewById(rootView, id);
      if (txtHideSmall == null) {
        break missingId;
      }

      id = R.id.txt_sort;
      TextView txtSort = ViewBindings.findChildViewById(rootView, id);
      if (txtSort == null) {
        break missingId;
      }

      id = R.id.txt_sort_coin;
      TextView txtSortCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtSortCoin == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise,
      // even after every child was found.
      return new ItemTitleAssetDashBoardBinding((LinearLayout) rootView, icSortAsc, icSortCoin,
          imgIcSelect, txtHideSmall, txtSort, txtSortCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
