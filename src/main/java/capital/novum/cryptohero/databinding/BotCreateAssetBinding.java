/*
 * Binds the bot_create_asset layout after inflating it straight into an existing parent. inflate
 * adds the layout's views to parent, then bind searches under parent for four required children
 * and returns a binding whose root is parent itself. A missing child ends the lookup with a
 * NullPointerException naming its resource.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.MySwitch;

public final class BotCreateAssetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutAsset;

  @NonNull
  public final LinearLayout lnrStrategy;

  @NonNull
  public final LinearLayout lnrStrategyContainer;

  @NonNull
  public final MySwitch msStrategy;

  private BotCreateAssetBinding(@NonNull View rootView, @NonNull LinearLayout layoutAsset,
      @NonNull LinearLayout lnrStrategy, @NonNull LinearLayout lnrStrategyContainer,
      @NonNull MySwitch msStrategy) {
    this.rootView = rootView;
    this.layoutAsset = layoutAsset;
    this.lnrStrategy = lnrStrategy;
    this.lnrStrategyContainer = lnrStrategyContainer;
    this.msStrategy = msStrategy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BotCreateAssetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected up front with a short
    // message instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views to parent; its return
    // value is dropped because parent is what gets bound.
    inflater.inflate(R.layout.bot_create_asset, parent);
    return bind(parent);
  }

  @NonNull
  public static BotCreateAssetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because rootView is the parent here, each search covers everything under parent, not only
    // the views this layout added.
    missingId: {
      id = R.id.layout_asset;
      LinearLayout layoutAsset = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsset == null) {
        break missingId;
      }

      id = R.id.lnr_strategy;
      LinearLayout lnrStrategy = ViewBindings.findChildViewById(rootView, id);
      if (lnrStrategy == null) {
        break missingId;
      }

      id = R.id.lnr_strategy_container;
      LinearLayout lnrStrategyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnrStrategyContainer == null) {
        break missingId;
      }

      id = R.id.ms_strategy;
      MySwitch msStrategy = ViewBindings.findChildViewById(rootView, id);
      if (msStrategy == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any parent view type can serve as the root.
      return new BotCreateAssetBinding(rootView, layoutAsset, lnrStrategy, lnrStrategyContainer,
          msStrategy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
