/*
 * Wraps the fragment_bot_create layout: inflate builds the view tree, and bind resolves an edit
 * button, a TabHeaderView and five TextViews whose names pair them with tutorial steps, all found
 * by id. Both inflate overloads end in bind, so a returned object always holds all seven views.
 * The fields are final and public, and the root is reached through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.tabview.TabHeaderView;

public final class FragmentBotCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditBot;

  @NonNull
  public final TabHeaderView headerTab;

  @NonNull
  public final TextView viewTargetTutorialAsset;

  @NonNull
  public final TextView viewTargetTutorialBacktest;

  @NonNull
  public final TextView viewTargetTutorialEntry;

  @NonNull
  public final TextView viewTargetTutorialExit;

  @NonNull
  public final TextView viewTargetTutorialTradeParam;

  /**
   * Private, so instances come only from bind, which passes the views in the same order it looked
   * them up.
   */
  private FragmentBotCreateBinding(@NonNull LinearLayout rootView, @NonNull Button btnEditBot,
      @NonNull TabHeaderView headerTab, @NonNull TextView viewTargetTutorialAsset,
      @NonNull TextView viewTargetTutorialBacktest, @NonNull TextView viewTargetTutorialEntry,
      @NonNull TextView viewTargetTutorialExit, @NonNull TextView viewTargetTutorialTradeParam) {
    this.rootView = rootView;
    this.btnEditBot = btnEditBot;
    this.headerTab = headerTab;
    this.viewTargetTutorialAsset = viewTargetTutorialAsset;
    this.viewTargetTutorialBacktest = viewTargetTutorialBacktest;
    this.viewTargetTutorialEntry = viewTargetTutorialEntry;
    this.viewTargetTutorialExit = viewTargetTutorialExit;
    this.viewTargetTutorialTradeParam = viewTargetTutorialTradeParam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false limits parent to supplying layout params; the explicit addView below attaches
    // only when asked, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_bot_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotCreateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.btn_edit_bot;
      Button btnEditBot = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBot == null) {
        break missingId;
      }

      id = R.id.header_tab;
      TabHeaderView headerTab = ViewBindings.findChildViewById(rootView, id);
      if (headerTab == null) {
        break missingId;
      }

      id = R.id.view_target_tutorial_asset;
      TextView viewTargetTutorialAsset = ViewBindings.findChildViewById(rootView, id);
      if (viewTargetTutorialAsset == null) {
        break missingId;
      }

      id = R.id.view_target_tutorial_backtest;
      TextView viewTargetTutorialBacktest = ViewBindings.findChildViewById(rootView, id);
      if (viewTargetTutorialBacktest == null) {
        break missingId;
      }

      id = R.id.view_target_tutorial_entry;
      TextView viewTargetTutorialEntry = ViewBindings.findChildViewById(rootView, id);
      if (viewTargetTutorialEntry == null) {
        break missingId;
      }

      id = R.id.view_target_tutorial_exit;
      TextView viewTargetTutorialExit = ViewBindings.findChildViewById(rootView, id);
      if (viewTargetTutorialExit == null) {
        break missingId;
      }

      id = R.id.view_target_tutorial_trade_param;
      TextView viewTargetTutorialTradeParam = ViewBindings.findChildViewById(rootView, id);
      if (viewTargetTutorialTradeParam == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentBotCreateBinding((LinearLayout) rootView, btnEditBot, headerTab,
          viewTargetTutorialAsset, viewTargetTutorialBacktest, viewTargetTutorialEntry,
          viewTargetTutorialExit, viewTargetTutorialTradeParam);
    }
    // Runs only after a break; resolves the id that failed into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
