/*
 * Binds the root LinearLayout of the bot_setting_inter_arbitrage layout and eight child views to
 * final fields. The inflate overloads create the view tree from that layout and always finish by
 * calling bind, which callers may also use directly on an existing root. bind checks each of the
 * eight ids in a fixed sequence, and only a complete set produces an instance, so every field of a
 * binding is non-null. Any missing id is reported as a NullPointerException carrying that id's
 * resource name.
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

/**
 * Every field is final and assigned once, so a binding keeps pointing at the views it was bound
 * to.
 */
public final class BotSettingInterArbitrageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitConditions;

  @NonNull
  public final LinearLayout lnrNotFutures;

  @NonNull
  public final TextView txtFrequency;

  @NonNull
  public final TextView txtInitialFund;

  @NonNull
  public final TextView txtNameExchange1;

  @NonNull
  public final TextView txtNameExchange2;

  @NonNull
  public final TextView txtOrderLayer;

  @NonNull
  public final TextView txtProfit;

  /**
   * Private, so objects exist only after bind has confirmed each view is present.
   */
  private BotSettingInterArbitrageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exitConditions, @NonNull LinearLayout lnrNotFutures,
      @NonNull TextView txtFrequency, @NonNull TextView txtInitialFund,
      @NonNull TextView txtNameExchange1, @NonNull TextView txtNameExchange2,
      @NonNull TextView txtOrderLayer, @NonNull TextView txtProfit) {
    this.rootView = rootView;
    this.exitConditions = exitConditions;
    this.lnrNotFutures = lnrNotFutures;
    this.txtFrequency = txtFrequency;
    this.txtInitialFund = txtInitialFund;
    this.txtNameExchange1 = txtNameExchange1;
    this.txtNameExchange2 = txtNameExchange2;
    this.txtOrderLayer = txtOrderLayer;
    this.txtProfit = txtProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotSettingInterArbitrageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotSettingInterArbitrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the layout root. A non-null parent still supplies
    // layout params, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bot_setting_inter_arbitrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout. Otherwise, once all lookups succeed, the cast below
   * throws ClassCastException.
   */
  @NonNull
  public static BotSettingInterArbitrageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The ids txt_name_exchange_1 and txt_name_exchange_2 bind to txtNameExchange1 and
    // txtNameExchange2. If only txt_name_exchange_2 is absent, the break happens with id equal to
    // R.id.txt_name_exchange_2.
    missingId: {
      id = R.id.exit_conditions;
      TextView exitConditions = ViewBindings.findChildViewById(rootView, id);
      if (exitConditions == null) {
        break missingId;
      }

      id = R.id.lnr_not_futures;
      LinearLayout lnrNotFutures = ViewBindings.findChildViewById(rootView, id);
      if (lnrNotFutures == null) {
        break missingId;
      }

      id = R.id.txt_frequency;
      TextView txtFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txtFrequency == null) {
        break missingId;
      }

      id = R.id.txt_initial_fund;
      TextView txtInitialFund = ViewBindings.findChildViewById(rootView, id);
      if (txtInitialFund == null) {
        break missingId;
      }

      id = R.id.txt_name_exchange_1;
      TextView txtNameExchange1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNameExchange1 == null) {
        break missingId;
      }

      id = R.id.txt_name_exchange_2;
      TextView txtNameExchange2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNameExchange2 == null) {
        break missingId;
      }

      id = R.id.txt_order_layer;
      TextView txtOrderLayer = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderLayer == null) {
        break missingId;
      }

      id = R.id.txt_profit;
      TextView txtProfit = ViewBindings.findChildViewById(rootView, id);
      if (txtProfit == null) {
        break missingId;
      }

      // Every lookup succeeded at this point, so all eight child references are non-null.
      return new BotSettingInterArbitrageBinding((LinearLayout) rootView, exitConditions,
          lnrNotFutures, txtFrequency, txtInitialFund, txtNameExchange1, txtNameExchange2,
          txtOrderLayer, txtProfit);
    }
    // getResourceName expands the failing id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
