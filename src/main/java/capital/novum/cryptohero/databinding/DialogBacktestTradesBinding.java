/*
 * Binds the backtest trades dialog layout: an OK button, a RecyclerView and a no-data TextView
 * under a LinearLayout root. Inflating always passes through bind, which fills every field or
 * throws naming the first id it could not find.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class DialogBacktestTradesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOkTrades;

  @NonNull
  public final RecyclerView rlcLogTrades;

  @NonNull
  public final TextView textNoData;

  private DialogBacktestTradesBinding(@NonNull LinearLayout rootView, @NonNull Button btnOkTrades,
      @NonNull RecyclerView rlcLogTrades, @NonNull TextView textNoData) {
    this.rootView = rootView;
    this.btnOkTrades = btnOkTrades;
    this.rlcLogTrades = rlcLogTrades;
    this.textNoData = textNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBacktestTradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBacktestTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. The root is added at most once, by the
    // addView below, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_backtest_trades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBacktestTradesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that failed, and views
    // later in the order are not searched.
    missingId: {
      id = R.id.btn_ok_trades;
      Button btnOkTrades = ViewBindings.findChildViewById(rootView, id);
      if (btnOkTrades == null) {
        break missingId;
      }

      id = R.id.rlc_log_trades;
      RecyclerView rlcLogTrades = ViewBindings.findChildViewById(rootView, id);
      if (rlcLogTrades == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogBacktestTradesBinding((LinearLayout) rootView, btnOkTrades, rlcLogTrades,
          textNoData);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A missing
    // text_no_data view is then reported by that name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
