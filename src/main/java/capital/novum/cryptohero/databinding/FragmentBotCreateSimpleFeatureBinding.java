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

/**
 * Holds the required views of fragment_bot_create_simple_feature. Instances come only from bind,
 * so every public field is non-null once an object exists.
 */
public final class FragmentBotCreateSimpleFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * @param btnEditBot the non-null view specified in the layout as "@+id/btn_edit_bot"
   * from {#getRoot}.
   */
  @NonNull
  public final Button btnEditBot;

  /**
   * @param headerTab the non-null view specified in the layout as "@+id/header_tab"
   * from {#getRoot}.
   */
  @NonNull
  public final TabHeaderView headerTab;

  /**
   * @param viewTargetTutorialAsset the non-null view specified in the layout as "@+id/view_target_tutorial_asset"
   * from {#getRoot}.
   */
  @NonNull
  public final TextView viewTargetTutorialAsset;

  /**
   * @param viewTargetTutorialBacktest the non-null view specified in the layout as "@+id/view_target_tutorial_backtest"
   * from {#getRoot}.
   */
  @NonNull
  public final TextView viewTargetTutorialBacktest;

  /**
   * @param viewTargetTutorialEntry the non-null view specified in the layout as "@+id/view_target_tutorial_entry"
   * from {#getRoot}.
   */
  @NonNull
  public final TextView viewTargetTutorialEntry;

  /**
   * @param viewTargetTutorialExit the non-null view specified in the layout as "@+id/view_target_tutorial_exit"
   * from {#getRoot}.
   */
  @NonNull
  public final TextView viewTargetTutorialExit;

  /**
   * @param viewTargetTutorialTradeParam the non-null view specified in the layout as "@+id/view_target_tutorial_trade_param"
   * from {#getRoot}.
   */
  @NonNull
  public final TextView viewTargetTutorialTradeParam;

  /**
   * Private so no caller can build a binding that skipped the lookups in bind.
   */
  private FragmentBotCreateSimpleFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEditBot, @NonNull TabHeaderView headerTab,
      @NonNull TextView viewTargetTutorialAsset, @NonNull TextView viewTargetTutorialBacktest,
      @NonNull TextView viewTargetTutorialEntry, @NonNull TextView viewTargetTutorialExit,
      @NonNull TextView viewTargetTutorialTradeParam) {
    this.rootView = rootView;
    this.btnEditBot = btnEditBot;
    this.headerTab = headerTab;
    this.viewTargetTutorialAsset = viewTargetTutorialAsset;
    this.viewTargetTutorialBacktest = viewTargetTutorialBacktest;
    this.viewTargetTutorialEntry = viewTargetTutorialEntry;
    this.viewTargetTutorialExit = viewTargetTutorialExit;
    this.viewTargetTutorialTradeParam = viewTargetTutorialTradeParam;
  }

  /**
   * Returns the root with its LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflated {#rootView} is not attached to any parent and does not have LayoutParams.
   */
  @NonNull
  public static FragmentBotCreateSimpleFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned {#rootView} is already attached to parent if @param attachToParent is true.
   */
  @NonNull
  public static FragmentBotCreateSimpleFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not parent. Parent
    // is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_bot_create_simple_feature, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view once by id. Any absent view makes it throw, so a half-filled
   * binding is never returned.
   */
  @NonNull
  public static FragmentBotCreateSimpleFeatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Control leaves this block only through a break. A complete set of views returns from inside
    // it.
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

      // Throws ClassCastException if rootView is not a LinearLayout, for example when handed a
      // view from another layout.
      return new FragmentBotCreateSimpleFeatureBinding((LinearLayout) rootView, btnEditBot,
          headerTab, viewTargetTutorialAsset, viewTargetTutorialBacktest, viewTargetTutorialEntry,
          viewTargetTutorialExit, viewTargetTutorialTradeParam);
    }
    // getResourceName gives the package:type/entry form, e.g. "<package>:id/header_tab" when
    // header_tab is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
