/*
 * Binds the bot_setting_sell layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up seven descendants by id and keeps them,
 * with the root, in final fields. A caller can inflate a new tree or call bind on a view already
 * inflated from the same layout. Either way, every field is non-null once an instance exists,
 * because bind throws rather than returning a partial object.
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

public final class BotSettingSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entryConditions;

  @NonNull
  public final TextView exitConditions;

  @NonNull
  public final LinearLayout lnrNotFutures;

  @NonNull
  public final TextView priceSellBot;

  @NonNull
  public final TextView txtFrequency;

  @NonNull
  public final TextView txtInitialFund;

  @NonNull
  public final TextView valueMinTp;

  private BotSettingSellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView entryConditions, @NonNull TextView exitConditions,
      @NonNull LinearLayout lnrNotFutures, @NonNull TextView priceSellBot,
      @NonNull TextView txtFrequency, @NonNull TextView txtInitialFund,
      @NonNull TextView valueMinTp) {
    this.rootView = rootView;
    this.entryConditions = entryConditions;
    this.exitConditions = exitConditions;
    this.lnrNotFutures = lnrNotFutures;
    this.priceSellBot = priceSellBot;
    this.txtFrequency = txtFrequency;
    this.txtInitialFund = txtInitialFund;
    this.valueMinTp = valueMinTp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotSettingSellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root get no LayoutParams, so whoever
    // adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotSettingSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true it would return the parent
    // instead of the new root. parent is still passed so the root gets LayoutParams that match it,
    // and attaching happens by hand below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bot_setting_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotSettingSellBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.entry_conditions;
      TextView entryConditions = ViewBindings.findChildViewById(rootView, id);
      if (entryConditions == null) {
        break missingId;
      }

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

      id = R.id.price_sell_bot;
      TextView priceSellBot = ViewBindings.findChildViewById(rootView, id);
      if (priceSellBot == null) {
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

      id = R.id.value_min_tp;
      TextView valueMinTp = ViewBindings.findChildViewById(rootView, id);
      if (valueMinTp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new BotSettingSellBinding((LinearLayout) rootView, entryConditions, exitConditions,
          lnrNotFutures, priceSellBot, txtFrequency, txtInitialFund, valueMinTp);
    }
    // Reached only by a break. getResourceName turns the int into a name of the form
    // package:id/entry. For example, if both exit_conditions and txt_frequency are absent, the
    // message names exit_conditions, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
