/*
 * Binds a layout whose LinearLayout root contains two LinearLayouts, layoutBacktest and
 * viewTradesLog, and four TextViews. inflate builds the view tree and passes its root to bind.
 * bind resolves the six children in order and builds the object only when all of them exist, so
 * every public field is non-null. getRoot exposes the root for the caller to add to its hierarchy.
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

/**
 * ViewBinding for R.layout.item_earnings_information
 */
@SuppressWarnings("unused")
public final class ItemEarningsInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, so the assignment from the generic lookup result casts it. A view with
   * this ID of another type makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout layoutBacktest;

  @NonNull
  public final TextView txtActiveRenters;

  @NonNull
  public final TextView txtCurrentEarning;

  @NonNull
  public final TextView txtLifetimeEarning;

  @NonNull
  public final TextView txtTotalLifetimeRenters;

  @NonNull
  public final LinearLayout viewTradesLog;

  private ItemEarningsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBacktest, @NonNull TextView txtActiveRenters,
      @NonNull TextView txtCurrentEarning, @NonNull TextView txtLifetimeEarning,
      @NonNull TextView txtTotalLifetimeRenters, @NonNull LinearLayout viewTradesLog) {
    this.rootView = rootView;
    this.layoutBacktest = layoutBacktest;
    this.txtActiveRenters = txtActiveRenters;
    this.txtCurrentEarning = txtCurrentEarning;
    this.txtLifetimeEarning = txtLifetimeEarning;
    this.txtTotalLifetimeRenters = txtTotalLifetimeRenters;
    this.viewTradesLog = viewTradesLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating always passes false and then calls addView when attachToParent is true. A true flag
   * with a null parent therefore throws NullPointerException.
   */
  @NonNull
  public static ItemEarningsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_earnings_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningsInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if layout_backtest and txt_active_renters exist but txt_current_earning does not,
    // id is R.id.txt_current_earning when the block exits. The remaining three lookups are
    // skipped.
    missingId: {
      id = R.id.layout_backtest;
      LinearLayout layoutBacktest = ViewBindings.findChildViewById(rootView, id);
      if (layoutBacktest == null) {
        break missingId;
      }

      id = R.id.txt_active_renters;
      TextView txtActiveRenters = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveRenters == null) {
        break missingId;
      }

      id = R.id.txt_current_earning;
      TextView txtCurrentEarning = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentEarning == null) {
        break missingId;
      }

      id = R.id.txt_lifetime_earning;
      TextView txtLifetimeEarning = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetimeEarning == null) {
        break missingId;
      }

      id = R.id.txt_total_lifetime_renters;
      TextView txtTotalLifetimeRenters = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLifetimeRenters == null) {
        break missingId;
      }

      id = R.id.view_trades_log;
      LinearLayout viewTradesLog = ViewBindings.findChildViewById(rootView, id);
      if (viewTradesLog == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new ItemEarningsInformationBinding((LinearLayout) rootView, layoutBacktest,
          txtActiveRenters, txtCurrentEarning, txtLifetimeEarning, txtTotalLifetimeRenters,
          viewTradesLog);
    }
    // id is the one lookup that failed, turned into its resource name so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
