/*
 * Binds the bot_create_backtest_grid layout after inflating it into a given parent. bind requires
 * one child, layout_backtest, found under that parent, and returns a binding rooted at the parent
 * or throws a NullPointerException naming the resource when it is absent.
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

public final class BotCreateBacktestGridBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutBacktest;

  private BotCreateBacktestGridBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutBacktest) {
    this.rootView = rootView;
    this.layoutBacktest = layoutBacktest;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BotCreateBacktestGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here
    // explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent by this call, so parent is what bind receives.
    inflater.inflate(R.layout.bot_create_backtest_grid, parent);
    return bind(parent);
  }

  @NonNull
  public static BotCreateBacktestGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_backtest;
      LinearLayout layoutBacktest = ViewBindings.findChildViewById(rootView, id);
      if (layoutBacktest == null) {
        break missingId;
      }

      // The root is the caller's parent, so getRoot returns the parent itself.
      return new BotCreateBacktestGridBinding(rootView, layoutBacktest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
