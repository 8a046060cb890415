/*
 * Binds the item_overview_asset layout: a LinearLayout root carrying eight text views, four value
 * labels each paired with a Usd-suffixed counterpart. inflate produces the view tree and passes
 * its root to bind. bind fetches the eight views one by one in the order the fields are declared
 * and builds the binding only if none is missing. The fields are final, so the labels can be
 * updated repeatedly through one binding without new lookups.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemOverviewAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtValueTotalBalance;

  @NonNull
  public final TextView txtValueTotalBalanceUsd;

  @NonNull
  public final TextView txtValueTotalCrossBalance;

  @NonNull
  public final TextView txtValueTotalCrossBalanceUsd;

  @NonNull
  public final TextView txtValueTotalIsolate;

  @NonNull
  public final TextView txtValueTotalIsolateUsd;

  @NonNull
  public final TextView txtValueTotalSpot;

  @NonNull
  public final TextView txtValueTotalSpotBalanceUsd;

  /**
   * Parameter order matches the order in which bind resolves the views, and each argument is
   * marked non-null.
   */
  private ItemOverviewAssetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtValueTotalBalance, @NonNull TextView txtValueTotalBalanceUsd,
      @NonNull TextView txtValueTotalCrossBalance,
      @NonNull TextView txtValueTotalCrossBalanceUsd, @NonNull TextView txtValueTotalIsolate,
      @NonNull TextView txtValueTotalIsolateUsd, @NonNull TextView txtValueTotalSpot,
      @NonNull TextView txtValueTotalSpotBalanceUsd) {
    this.rootView = rootView;
    this.txtValueTotalBalance = txtValueTotalBalance;
    this.txtValueTotalBalanceUsd = txtValueTotalBalanceUsd;
    this.txtValueTotalCrossBalance = txtValueTotalCrossBalance;
    this.txtValueTotalCrossBalanceUsd = txtValueTotalCrossBalanceUsd;
    this.txtValueTotalIsolate = txtValueTotalIsolate;
    this.txtValueTotalIsolateUsd = txtValueTotalIsolateUsd;
    this.txtValueTotalSpot = txtValueTotalSpot;
    this.txtValueTotalSpotBalanceUsd = txtValueTotalSpotBalanceUsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverviewAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverviewAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the inflater returns the layout root
    // itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_overview_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverviewAssetBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The first lookup. If the root has no child with this id, id already holds it and the break
      // leads straight to the exception.
      id = R.id.txt_value_total_balance;
      TextView txtValueTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTotalBalance == null) {
        break missingId;
      }

      id = R.id.txt_value_total_balance_usd;
      TextView txtValueTotalBalanceUsd = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTotalBalanceUsd == null) {
        break missingId;
      }

      id = R.id.txt_value_total_cross_balance;
      TextView txtValueTotalCrossBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTotalCrossBalance == null) {
        break missingId;
      }

      id = R.id.txt_value_total_cross_balance_usd;
      TextView txtValueTotalCrossBalanceUsd = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTotalCrossBalanceUsd == null) {
        break missingId;
      }

      // Trace: with the four balance views found and txt_value_total_isolate missing, id is
      // R.id.txt_value_total_isolate at the break, and the exception names it. The later isolate
      // and spot views are never searched.
      id = R.id.txt_value_total_isolate;
      TextView txtValueTotalIsolate = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTotalIsolate == null) {
        break missingId;
      }

      id = R.id.txt_value_total_isolate_usd;
      TextView txtValueTotalIsolateUsd = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTotalIsolateUsd == null) {
        break missingId;
      }

      id = R.id.txt_value_total_spot;
      TextView txtValueTotalSpot = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTotalSpot == null) {
        break missingId;
      }

      id = R.id.txt_value_total_spot_balance_usd;
      TextView txtValueTotalSpotBalanceUsd = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTotalSpotBalanceUsd == null) {
        break missingId;
      }

      // Casting to LinearLayout depends on rootView being this layout's root; a different root
      // view type throws ClassCastException.
      return new ItemOverviewAssetBinding((LinearLayout) rootView, txtValueTotalBalance,
          txtValueTotalBalanceUsd, txtValueTotalCrossBalance, txtValueTotalCrossBalanceUsd,
          txtValueTotalIsolate, txtValueTotalIsolateUsd, txtValueTotalSpot,
          txtValueTotalSpotBalanceUsd);
    }
    // Runs only after a break, so id names exactly the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
