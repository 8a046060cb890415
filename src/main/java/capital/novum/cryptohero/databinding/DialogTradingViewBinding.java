/*
 * Binds the dialog_trading_view layout: a LinearLayout holding a cancel Button, an ok Button and a
 * TradingViewSetup view. inflate produces the view tree and delegates to bind. bind resolves the
 * three ids in turn and constructs the binding only once all of them are found. Otherwise it
 * throws with the resource name of the first id it could not find.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.tradingview.TradingViewSetup;

public final class DialogTradingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelSetting;

  @NonNull
  public final Button btnTradingViewSettingOk;

  @NonNull
  public final TradingViewSetup tradingView;

  private DialogTradingViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelSetting, @NonNull Button btnTradingViewSettingOk,
      @NonNull TradingViewSetup tradingView) {
    this.rootView = rootView;
    this.btnCancelSetting = btnCancelSetting;
    this.btnTradingViewSettingOk = btnTradingViewSettingOk;
    this.tradingView = tradingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTradingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // root is never attached by this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_trading_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line fails with NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTradingViewBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel_setting;
      Button btnCancelSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSetting == null) {
        break missingId;
      }

      id = R.id.btn_trading_view_setting_ok;
      Button btnTradingViewSettingOk = ViewBindings.findChildViewById(rootView, id);
      if (btnTradingViewSettingOk == null) {
        break missingId;
      }

      id = R.id.trading_view;
      TradingViewSetup tradingView = ViewBindings.findChildViewById(rootView, id);
      if (tradingView == null) {
        break missingId;
      }

      return new DialogTradingViewBinding((LinearLayout) rootView, btnCancelSetting,
          btnTradingViewSettingOk, tradingView);
    }
    // Reached only through a break, after the return inside the block was skipped. The message is
    // the fixed prefix followed by the resource name of the id that was being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
