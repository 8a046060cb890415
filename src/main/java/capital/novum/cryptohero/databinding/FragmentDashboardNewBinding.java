/*
 * Gives typed access to the fragment_dashboard_new layout. It holds four MaterialCardView buttons,
 * three LinearLayout sections, a TabLayout with a NonSwipeableViewPager, and four TextViews under
 * a root LinearLayout. Both inflate methods create the view tree and hand the root to bind. bind
 * resolves the thirteen children in a fixed order and calls the private constructor only when
 * every one is found. Otherwise it throws a NullPointerException naming the first id it could not
 * find. Each public field is therefore non-null for the life of the binding.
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
import capital.novum.cryptohero.main.NonSwipeableViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDashboardNewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose override narrows the View return type of
   * ViewBinding to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnDeposit;

  @NonNull
  public final MaterialCardView btnReduce;

  @NonNull
  public final MaterialCardView btnRepay;

  @NonNull
  public final MaterialCardView btnTransfer;

  @NonNull
  public final LinearLayout lnrAccount;

  @NonNull
  public final LinearLayout lnrInteraction;

  @NonNull
  public final LinearLayout lnrReportGraphic;

  @NonNull
  public final TabLayout tabsTradeType;

  @NonNull
  public final TextView txtEquityTotal;

  @NonNull
  public final TextView txtNamePairBase;

  @NonNull
  public final TextView txtTitleTotalTab;

  @NonNull
  public final TextView txtValueTotalBalance;

  @NonNull
  public final NonSwipeableViewPager viewPagerTradeType;

  /**
   * Parameters follow the order of the lookups in bind. Any new view needs a matching field,
   * parameter, lookup and argument.
   */
  private FragmentDashboardNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnDeposit, @NonNull MaterialCardView btnReduce,
      @NonNull MaterialCardView btnRepay, @NonNull MaterialCardView btnTransfer,
      @NonNull LinearLayout lnrAccount, @NonNull LinearLayout lnrInteraction,
      @NonNull LinearLayout lnrReportGraphic, @NonNull TabLayout tabsTradeType,
      @NonNull TextView txtEquityTotal, @NonNull TextView txtNamePairBase,
      @NonNull TextView txtTitleTotalTab, @NonNull TextView txtValueTotalBalance,
      @NonNull NonSwipeableViewPager viewPagerTradeType) {
    this.rootView = rootView;
    this.btnDeposit = btnDeposit;
    this.btnReduce = btnReduce;
    this.btnRepay = btnRepay;
    this.btnTransfer = btnTransfer;
    this.lnrAccount = lnrAccount;
    this.lnrInteraction = lnrInteraction;
    this.lnrReportGraphic = lnrReportGraphic;
    this.tabsTradeType = tabsTradeType;
    this.txtEquityTotal = txtEquityTotal;
    this.txtNamePairBase = txtNamePairBase;
    this.txtTitleTotalTab = txtTitleTotalTab;
    this.txtValueTotalBalance = txtValueTotalBalance;
    this.viewPagerTradeType = viewPagerTradeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, though a non-null parent still shapes its
    // layout parameters. The following lines attach it only when requested, and they throw if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardNewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. When both btn_reduce and txt_equity_total are absent, for
    // example, the message names btn_reduce because it is looked up first.
    missingId: {
      id = R.id.btn_deposit;
      // The result is cast to MaterialCardView on assignment. Another view type under this id
      // gives ClassCastException instead of the missing-view message.
      MaterialCardView btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      MaterialCardView btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.btn_repay;
      MaterialCardView btnRepay = ViewBindings.findChildViewById(rootView, id);
      if (btnRepay == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      MaterialCardView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.lnr_account;
      LinearLayout lnrAccount = ViewBindings.findChildViewById(rootView, id);
      if (lnrAccount == null) {
        break missingId;
      }

      id = R.id.lnr_interaction;
      LinearLayout lnrInteraction = ViewBindings.findChildViewById(rootView, id);
      if (lnrInteraction == null) {
        break missingId;
      }

      id = R.id.lnr_report_graphic;
      LinearLayout lnrReportGraphic = ViewBindings.findChildViewById(rootView, id);
      if (lnrReportGraphic == null) {
        break missingId;
      }

      id = R.id.tabs_trade_type;
      TabLayout tabsTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tabsTradeType == null) {
        break missingId;
      }

      id = R.id.txt_equity_total;
      TextView txtEquityTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtEquityTotal == null) {
        break missingId;
      }

      id = R.id.txt_name_pair_base;
      TextView txtNamePairBase = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePairBase == null) {
        break missingId;
      }

      id = R.id.txt_title_total_tab;
      TextView txtTitleTotalTab = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTotalTab == null) {
        break missingId;
      }

      id = R.id.txt_value_total_balance;
      TextView txtValueTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTotalBalance == null) {
        break missingId;
      }

      id = R.id.view_pager_trade_type;
      // The view under this id must be a NonSwipeableViewPager, not a plain pager, or the typed
      // assignment throws ClassCastException.
      NonSwipeableViewPager viewPagerTradeType = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTradeType == null) {
        break missingId;
      }

      // The cast of the root runs only after all thirteen lookups pass. It throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentDashboardNewBinding((LinearLayout) rootView, btnDeposit, btnReduce,
          btnRepay, btnTransfer, lnrAccount, lnrInteraction, lnrReportGraphic, tabsTradeType,
          txtEquityTotal, txtNamePairBase, txtTitleTotalTab, txtValueTotalBalance,
          viewPagerTradeType);
    }
    // Reached only through a break, so id is the value from the lookup that returned null, and
    // getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
