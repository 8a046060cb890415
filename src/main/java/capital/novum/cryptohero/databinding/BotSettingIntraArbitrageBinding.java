/*
 * Gives the bot_setting_intra_arbitrage layout a typed handle: its root LinearLayout plus eight
 * views located beneath it. Both inflate overloads inflate the layout and delegate to bind, and
 * bind can also wrap a root inflated elsewhere. bind resolves the eight ids in order, returning an
 * instance only when none is missing, which guarantees non-null fields. The first id it cannot
 * find is turned into its resource name and thrown inside a NullPointerException.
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
 * Fields are final and are only written by the constructor, which bind alone invokes.
 */
public final class BotSettingIntraArbitrageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitConditions;

  @NonNull
  public final LinearLayout lnrNotFutures;

  @NonNull
  public final LinearLayout lnrNotFuturesFund2;

  @NonNull
  public final TextView txtAfterCompleteDeal;

  @NonNull
  public final TextView txtFrequency;

  @NonNull
  public final TextView txtInitialFund;

  @NonNull
  public final TextView txtInitialFund2;

  @NonNull
  public final TextView txtValueBaseCurrency;

  /**
   * Private; the argument order matches the lookup order in bind.
   */
  private BotSettingIntraArbitrageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exitConditions, @NonNull LinearLayout lnrNotFutures,
      @NonNull LinearLayout lnrNotFuturesFund2, @NonNull TextView txtAfterCompleteDeal,
      @NonNull TextView txtFrequency, @NonNull TextView txtInitialFund,
      @NonNull TextView txtInitialFund2, @NonNull TextView txtValueBaseCurrency) {
    this.rootView = rootView;
    this.exitConditions = exitConditions;
    this.lnrNotFutures = lnrNotFutures;
    this.lnrNotFuturesFund2 = lnrNotFuturesFund2;
    this.txtAfterCompleteDeal = txtAfterCompleteDeal;
    this.txtFrequency = txtFrequency;
    this.txtInitialFund = txtInitialFund;
    this.txtInitialFund2 = txtInitialFund2;
    this.txtValueBaseCurrency = txtValueBaseCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotSettingIntraArbitrageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotSettingIntraArbitrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root of this layout. Attaching happens
    // next via addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bot_setting_intra_arbitrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout that contains all eight ids. A missing id throws
   * NullPointerException; a root of another type throws ClassCastException at the cast.
   */
  @NonNull
  public static BotSettingIntraArbitrageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Both lnr_not_futures and lnr_not_futures_fund2 are required separately. For example, if only
    // the second is missing, id ends as R.id.lnr_not_futures_fund2.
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

      id = R.id.lnr_not_futures_fund2;
      LinearLayout lnrNotFuturesFund2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrNotFuturesFund2 == null) {
        break missingId;
      }

      id = R.id.txt_after_complete_deal;
      TextView txtAfterCompleteDeal = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterCompleteDeal == null) {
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

      id = R.id.txt_initial_fund2;
      TextView txtInitialFund2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInitialFund2 == null) {
        break missingId;
      }

      id = R.id.txt_value_base_currency;
      TextView txtValueBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtValueBaseCurrency == null) {
        break missingId;
      }

      // Reached only when all eight views were found, so the constructor gets no nulls.
      return new BotSettingIntraArbitrageBinding((LinearLayout) rootView, exitConditions,
          lnrNotFutures, lnrNotFuturesFund2, txtAfterCompleteDeal, txtFrequency, txtInitialFund,
          txtInitialFund2, txtValueBaseCurrency);
    }
    // The id from the failed lookup is expanded by getResourceName into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
