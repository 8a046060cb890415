/*
 * Gives typed access to four TextViews of the item_total_debt_asset_dash_board layout: fields
 * named for total debt and total equity, each with a Usd counterpart. inflate builds the tree from
 * that layout and passes its root to bind. bind looks the views up in declaration order and
 * returns a binding only when all four exist; otherwise it throws with the first missing id.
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

public final class ItemTotalDebtAssetDashBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtValueTotalDebt;

  @NonNull
  public final TextView txtValueTotalDebtUsd;

  @NonNull
  public final TextView txtValueTotalEquity;

  @NonNull
  public final TextView txtValueTotalEquityUsd;

  /**
   * Private; bind calls it with the four TextViews in this exact order. Because all four share one
   * type, a swap would still compile but would put views in the wrong fields.
   */
  private ItemTotalDebtAssetDashBoardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtValueTotalDebt, @NonNull TextView txtValueTotalDebtUsd,
      @NonNull TextView txtValueTotalEquity, @NonNull TextView txtValueTotalEquityUsd) {
    this.rootView = rootView;
    this.txtValueTotalDebt = txtValueTotalDebt;
    this.txtValueTotalDebtUsd = txtValueTotalDebtUsd;
    this.txtValueTotalEquity = txtValueTotalEquity;
    this.txtValueTotalEquityUsd = txtValueTotalEquityUsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalDebtAssetDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it; when it
   * is false, parent only supplies layout params during inflation.
   */
  @NonNull
  public static ItemTotalDebtAssetDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_total_debt_asset_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalDebtAssetDashBoardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If txt_value_total_equity is missing, the two debt lookups succeed first and the block exits
    // with id set to txt_value_total_equity, which is the id the message reports.
    missingId: {
      id = R.id.txt_value_total_debt;
      TextView txtValueTotalDebt = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTotalDebt == null) {
        break missingId;
      }

      id = R.id.txt_value_total_debt_usd;
      TextView txtValueTotalDebtUsd = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTotalDebtUsd == null) {
        break missingId;
      }

      id = R.id.txt_value_total_equity;
      TextView txtValueTotalEquity = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTotalEquity == null) {
        break missingId;
      }

      id = R.id.txt_value_total_equity_usd;
      TextView txtValueTotalEquityUsd = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTotalEquityUsd == null) {
        break missingId;
      }

      return new ItemTotalDebtAssetDashBoardBinding((LinearLayout) rootView, txtValueTotalDebt,
          txtValueTotalDebtUsd, txtValueTotalEquity, txtValueTotalEquityUsd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
