/*
 * Binds the fragment_trade_history layout's list, tab strip, ToolbarView and time title to typed
 * fields. inflate creates the view tree and hands it to bind; bind looks up the four children in
 * order, throws NullPointerException with the first absent id's name, and otherwise builds the
 * binding around the LinearLayout root.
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
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

import com.google.android.material.tabs.TabLayout;

public final class FragmentTradeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvTradeHistory;

  @NonNull
  public final TabLayout tabsTradeType;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtTitleTime;

  private FragmentTradeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvTradeHistory, @NonNull TabLayout tabsTradeType,
      @NonNull ToolbarView toolbar, @NonNull TextView txtTitleTime) {
    this.rootView = rootView;
    this.rcvTradeHistory = rcvTradeHistory;
    this.tabsTradeType = tabsTradeType;
    this.toolbar = toolbar;
    this.txtTitleTime = txtTitleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the check below so the returned
    // root is the layout's own view.
    View root = inflater.inflate(R.layout.fragment_trade_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so that the error can name it.
    int id;
    // If toolbar and txt_title_time are both absent, the block exits at toolbar and the message
    // names that id only.
    missingId: {
      id = R.id.rcv_trade_history;
      RecyclerView rcvTradeHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvTradeHistory == null) {
        break missingId;
      }

      id = R.id.tabs_trade_type;
      TabLayout tabsTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tabsTradeType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title_time;
      TextView txtTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTime == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentTradeHistoryBinding((LinearLayout) rootView, rcvTradeHistory,
          tabsTradeType, toolbar, txtTitleTime);
    }
    // Uses the id of the lookup that failed, which was assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
