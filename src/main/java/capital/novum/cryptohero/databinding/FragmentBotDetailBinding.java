package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the required views of fragment_bot_detail. The only way to obtain one is bind, which
 * checks every field, so none of them is ever null.
 */
public final class FragmentBotDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * @param appBar the non-null view specified in the layout as "@+id/app_bar"
   * from {#getRoot}.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * @param backTestingsChart the non-null view specified in the layout as "@+id/back_testings_chart"
   * from {#getRoot}.
   */
  @NonNull
  public final GraphicView backTestingsChart;

  /**
   * @param btnDeleteBot the non-null view specified in the layout as "@+id/btn_delete_bot"
   * from {#getRoot}.
   */
  @NonNull
  public final Button btnDeleteBot;

  /**
   * @param collapsingView the non-null view specified in the layout as "@+id/collapsing_view"
   * from {#getRoot}.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingView;

  /**
   * @param materialCardActive the non-null view specified in the layout as "@+id/material_card_active"
   * from {#getRoot}.
   */
  @NonNull
  public final MaterialCardView materialCardActive;

  /**
   * @param swtBotStatus the non-null view specified in the layout as "@+id/swt_bot_status"
   * from {#getRoot}.
   */
  @NonNull
  public final Switch swtBotStatus;

  /**
   * @param tabsMain the non-null view specified in the layout as "@+id/tabs_main"
   * from {#getRoot}.
   */
  @NonNull
  public final TabLayout tabsMain;

  /**
   * @param viewpagerMain the non-null view specified in the layout as "@+id/viewpager_main"
   * from {#getRoot}.
   */
  @NonNull
  public final ViewPager viewpagerMain;

  /**
   * Private so that bind stays the single path that creates a binding.
   */
  private FragmentBotDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull GraphicView backTestingsChart,
      @NonNull Button btnDeleteBot, @NonNull CollapsingToolbarLayout collapsingView,
      @NonNull MaterialCardView materialCardActive, @NonNull Switch swtBotStatus,
      @NonNull TabLayout tabsMain, @NonNull ViewPager viewpagerMain) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backTestingsChart = backTestingsChart;
    this.btnDeleteBot = btnDeleteBot;
    this.collapsingView = collapsingView;
    this.materialCardActive = materialCardActive;
    this.swtBotStatus = swtBotStatus;
    this.tabsMain = tabsMain;
    this.viewpagerMain = viewpagerMain;
  }

  /**
   * Narrows the ViewBinding return type to the CoordinatorLayout the layout has at its root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The inflated {#rootView} is not attached to any parent and does not have LayoutParams.
   */
  @NonNull
  public static FragmentBotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned {#rootView} is already attached to parent if @param attachToParent is true.
   */
  @NonNull
  public static FragmentBotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. With true, the inflater would return parent, and bind would
    // search parent and try to cast it to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_bot_detail, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all eight ids to be found below rootView. The ids are checked in field order, so if
   * both app_bar and tabs_main are missing, the error names app_bar.
   */
  @NonNull
  public static FragmentBotDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_testings_chart;
      GraphicView backTestingsChart = ViewBindings.findChildViewById(rootView, id);
      if (backTestingsChart == null) {
        break missingId;
      }

      id = R.id.btn_delete_bot;
      Button btnDeleteBot = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteBot == null) {
        break missingId;
      }

      id = R.id.collapsing_view;
      CollapsingToolbarLayout collapsingView = ViewBindings.findChildViewById(rootView, id);
      if (collapsingView == null) {
        break missingId;
      }

      id = R.id.material_card_active;
      MaterialCardView materialCardActive = ViewBindings.findChildViewById(rootView, id);
      if (materialCardActive == null) {
        break missingId;
      }

      id = R.id.swt_bot_status;
      Switch swtBotStatus = ViewBindings.findChildViewById(rootView, id);
      if (swtBotStatus == null) {
        break missingId;
      }

      id = R.id.tabs_main;
      TabLayout tabsMain = ViewBindings.findChildViewById(rootView, id);
      if (tabsMain == null) {
        break missingId;
      }

      id = R.id.viewpager_main;
      ViewPager viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a CoordinatorLayout.
      return new FragmentBotDetailBinding((CoordinatorLayout) rootView, appBar, backTestingsChart,
          btnDeleteBot, collapsingView, materialCardActive, swtBotStatus, tabsMain, viewpagerMain);
    }
    // Turns the int id into a readable name such as "<package>:id/viewpager_main" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
