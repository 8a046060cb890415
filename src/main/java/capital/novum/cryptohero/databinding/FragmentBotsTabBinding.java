/*
 * Binds the bots-tab layout: a CoordinatorLayout root holding an AppBarLayout, a
 * CollapsingToolbarLayout, a GraphicView, a TabLayout, a ViewPager and four TextViews. Callers go
 * through inflate, which builds the tree from the layout resource, or call bind directly on an
 * existing root. bind looks up the nine children one by one, in the order written, and constructs
 * the binding only after the last succeeds, so all fields are non-null on any instance. A failed
 * lookup ends the search at once and becomes a NullPointerException naming that ID.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.grapview.GraphicView.GraphicView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBotsTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingView;

  @NonNull
  public final GraphicView graphProfit;

  @NonNull
  public final TabLayout tabsMain;

  @NonNull
  public final TextView viewTargetTutorialActive;

  @NonNull
  public final TextView viewTargetTutorialDeals;

  @NonNull
  public final TextView viewTargetTutorialInactive;

  @NonNull
  public final TextView viewTargetTutorialPerformance;

  @NonNull
  public final ViewPager viewpagerMain;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private FragmentBotsTabBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingView, @NonNull GraphicView graphProfit,
      @NonNull TabLayout tabsMain, @NonNull TextView viewTargetTutorialActive,
      @NonNull TextView viewTargetTutorialDeals, @NonNull TextView viewTargetTutorialInactive,
      @NonNull TextView viewTargetTutorialPerformance, @NonNull ViewPager viewpagerMain) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingView = collapsingView;
    this.graphProfit = graphProfit;
    this.tabsMain = tabsMain;
    this.viewTargetTutorialActive = viewTargetTutorialActive;
    this.viewTargetTutorialDeals = viewTargetTutorialDeals;
    this.viewTargetTutorialInactive = viewTargetTutorialInactive;
    this.viewTargetTutorialPerformance = viewTargetTutorialPerformance;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so it only supplies layout parameters. The
    // separate addView step attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bots_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotsTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_view;
      CollapsingToolbarLayout collapsingView = ViewBindings.findChildViewById(rootView, id);
      if (collapsingView == null) {
        break missingId;
      }

      id = R.id.graph_profit;
      // graph_profit must resolve to a GraphicView. findChildViewById returns it typed by the
      // variable, so a view of another class under this ID fails with ClassCastException.
      GraphicView graphProfit = ViewBindings.findChildViewById(rootView, id);
      if (graphProfit == null) {
        break missingId;
      }

      id = R.id.tabs_main;
      TabLayout tabsMain = ViewBindings.findChildViewById(rootView, id);
      if (tabsMain == null) {
        break missingId;
      }

      // Each of the four tutorial-target views is required like the others; a layout that omits
      // one makes bind throw.
      id = R.id.view_target_tutorial_active;
      TextView viewTargetTutorialActive = ViewBindings.findChildViewById(rootView, id);
      if (viewTargetTutorialActive == null) {
        break missingId;
      }

      id = R.id.view_target_tutorial_deals;
      TextView viewTargetTutorialDeals = ViewBindings.findChildViewById(rootView, id);
      if (viewTargetTutorialDeals == null) {
        break missingId;
      }

      id = R.id.view_target_tutorial_inactive;
      TextView viewTargetTutorialInactive = ViewBindings.findChildViewById(rootView, id);
      if (viewTargetTutorialInactive == null) {
        break missingId;
      }

      id = R.id.view_target_tutorial_performance;
      TextView viewTargetTutorialPerformance = ViewBindings.findChildViewById(rootView, id);
      if (viewTargetTutorialPerformance == null) {
        break missingId;
      }

      id = R.id.viewpager_main;
      ViewPager viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout's top element must be that class.
      return new FragmentBotsTabBinding((CoordinatorLayout) rootView, appBar, collapsingView,
          graphProfit, tabsMain, viewTargetTutorialActive, viewTargetTutorialDeals,
          viewTargetTutorialInactive, viewTargetTutorialPerformance, viewpagerMain);
    }
    // id holds the last ID tried. If everything through tabs_main is found but
    // view_target_tutorial_active is not, the message names view_target_tutorial_active.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
