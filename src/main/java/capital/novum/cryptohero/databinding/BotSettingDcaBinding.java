/*
 * Gives typed access to the root LinearLayout of the bot_setting_dca layout and to twelve views
 * beneath it. Callers either use an inflate overload, which inflates the layout and hands the
 * result to bind, or call bind directly on a view that is already inflated. bind looks up every
 * child id in a fixed order and builds an instance only when all twelve are found, so each public
 * field is non-null on any instance. If an id is missing, bind throws a NullPointerException that
 * names that id instead.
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
 * Instances never change: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class BotSettingDcaBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entryTypeValue;

  @NonNull
  public final TextView firstBuyType;

  @NonNull
  public final TextView initialFund;

  @NonNull
  public final LinearLayout lnrFirstBuy;

  @NonNull
  public final LinearLayout lnrIdSubbuy;

  @NonNull
  public final LinearLayout lnrMartingale;

  @NonNull
  public final LinearLayout lnrNotFutures;

  @NonNull
  public final TextView subBuyValue;

  @NonNull
  public final TextView txtExitConditions;

  @NonNull
  public final TextView txtFirstBuy;

  @NonNull
  public final TextView txtMartingaleValue;

  @NonNull
  public final TextView txtSubBuy;

  /**
   * Private, so that every instance comes from bind, which has already rejected any null argument.
   */
  private BotSettingDcaBinding(@NonNull LinearLayout rootView, @NonNull TextView entryTypeValue,
      @NonNull TextView firstBuyType, @NonNull TextView initialFund,
      @NonNull LinearLayout lnrFirstBuy, @NonNull LinearLayout lnrIdSubbuy,
      @NonNull LinearLayout lnrMartingale, @NonNull LinearLayout lnrNotFutures,
      @NonNull TextView subBuyValue, @NonNull TextView txtExitConditions,
      @NonNull TextView txtFirstBuy, @NonNull TextView txtMartingaleValue,
      @NonNull TextView txtSubBuy) {
    this.rootView = rootView;
    this.entryTypeValue = entryTypeValue;
    this.firstBuyType = firstBuyType;
    this.initialFund = initialFund;
    this.lnrFirstBuy = lnrFirstBuy;
    this.lnrIdSubbuy = lnrIdSubbuy;
    this.lnrMartingale = lnrMartingale;
    this.lnrNotFutures = lnrNotFutures;
    this.subBuyValue = subBuyValue;
    this.txtExitConditions = txtExitConditions;
    this.txtFirstBuy = txtFirstBuy;
    this.txtMartingaleValue = txtMartingaleValue;
    this.txtSubBuy = txtSubBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static BotSettingDcaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the returned view is the layout
   * root and not the parent. The parent is still passed so that its layout params apply to the
   * root. If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static BotSettingDcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bot_setting_dca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception is thrown while the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout that contains all twelve ids below. Otherwise
   * the cast fails with a ClassCastException, or a missing id causes a NullPointerException.
   */
  @NonNull
  public static BotSettingDcaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if entry_type_value is found but first_buy_type is not, id holds
    // R.id.first_buy_type at the break, and the message ends with the resource name whose entry is
    // first_buy_type.
    missingId: {
      id = R.id.entry_type_value;
      TextView entryTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (entryTypeValue == null) {
        break missingId;
      }

      id = R.id.first_buy_type;
      TextView firstBuyType = ViewBindings.findChildViewById(rootView, id);
      if (firstBuyType == null) {
        break missingId;
      }

      id = R.id.initial_fund;
      TextView initialFund = ViewBindings.findChildViewById(rootView, id);
      if (initialFund == null) {
        break missingId;
      }

      id = R.id.lnr_first_buy;
      LinearLayout lnrFirstBuy = ViewBindings.findChildViewById(rootView, id);
      if (lnrFirstBuy == null) {
        break missingId;
      }

      id = R.id.lnr_id_subbuy;
      LinearLayout lnrIdSubbuy = ViewBindings.findChildViewById(rootView, id);
      if (lnrIdSubbuy == null) {
        break missingId;
      }

      id = R.id.lnr_martingale;
      LinearLayout lnrMartingale = ViewBindings.findChildViewById(rootView, id);
      if (lnrMartingale == null) {
        break missingId;
      }

      id = R.id.lnr_not_futures;
      LinearLayout lnrNotFutures = ViewBindings.findChildViewById(rootView, id);
      if (lnrNotFutures == null) {
        break missingId;
      }

      id = R.id.sub_buy_value;
      TextView subBuyValue = ViewBindings.findChildViewById(rootView, id);
      if (subBuyValue == null) {
        break missingId;
      }

      id = R.id.txt_exit_conditions;
      TextView txtExitConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtExitConditions == null) {
        break missingId;
      }

      id = R.id.txt_first_buy;
      TextView txtFirstBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstBuy == null) {
        break missingId;
      }

      id = R.id.txt_martingale_value;
      TextView txtMartingaleValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMartingaleValue == null) {
        break missingId;
      }

      id = R.id.txt_sub_buy;
      TextView txtSubBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtSubBuy == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so the constructor never receives null.
      return new BotSettingDcaBinding((LinearLayout) rootView, entryTypeValue, firstBuyType,
          initialFund, lnrFirstBuy, lnrIdSubbuy, lnrMartingale, lnrNotFutures, subBuyValue,
          txtExitConditions, txtFirstBuy, txtMartingaleValue, txtSubBuy);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
