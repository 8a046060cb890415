/*
 * Binds the item_deal row layout, exposing two image views and ten text views for bot, pair,
 * price, volume, status, frequency, strategy and profit figures. Both inflate overloads end in
 * bind, which must find all twelve children before it returns. The holder then serves as a fixed
 * set of references, so callers fill the row by writing to these fields rather than searching the
 * tree. Every field is final and checked during bind, so each can be used without null checks for
 * as long as the holder lives.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExchangeIcon;

  @NonNull
  public final ImageView imgTypeBot;

  @NonNull
  public final TextView txtBotName;

  @NonNull
  public final TextView txtCurrentPrice;

  @NonNull
  public final TextView txtDealOrderVolume;

  @NonNull
  public final TextView txtDealPnl;

  @NonNull
  public final TextView txtDealStatus;

  @NonNull
  public final TextView txtFrequency;

  @NonNull
  public final TextView txtPairName;

  @NonNull
  public final TextView txtProfitLoss1;

  @NonNull
  public final TextView txtProfitLoss2;

  @NonNull
  public final TextView txtStrategy;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * none of these arguments is null.
   */
  private ItemDealBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgExchangeIcon,
      @NonNull ImageView imgTypeBot, @NonNull TextView txtBotName,
      @NonNull TextView txtCurrentPrice, @NonNull TextView txtDealOrderVolume,
      @NonNull TextView txtDealPnl, @NonNull TextView txtDealStatus,
      @NonNull TextView txtFrequency, @NonNull TextView txtPairName,
      @NonNull TextView txtProfitLoss1, @NonNull TextView txtProfitLoss2,
      @NonNull TextView txtStrategy) {
    this.rootView = rootView;
    this.imgExchangeIcon = imgExchangeIcon;
    this.imgTypeBot = imgTypeBot;
    this.txtBotName = txtBotName;
    this.txtCurrentPrice = txtCurrentPrice;
    this.txtDealOrderVolume = txtDealOrderVolume;
    this.txtDealPnl = txtDealPnl;
    this.txtDealStatus = txtDealStatus;
    this.txtFrequency = txtFrequency;
    this.txtPairName = txtPairName;
    this.txtProfitLoss1 = txtProfitLoss1;
    this.txtProfitLoss2 = txtProfitLoss2;
    this.txtStrategy = txtStrategy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, which leaves the root without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent produce layout params
    // while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.item_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception reports
      // the one listed first.
      id = R.id.img_exchange_icon;
      ImageView imgExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeIcon == null) {
        break missingId;
      }

      id = R.id.img_type_bot;
      ImageView imgTypeBot = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeBot == null) {
        break missingId;
      }

      id = R.id.txt_bot_name;
      TextView txtBotName = ViewBindings.findChildViewById(rootView, id);
      if (txtBotName == null) {
        break missingId;
      }

      id = R.id.txt_current_price;
      TextView txtCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPrice == null) {
        break missingId;
      }

      id = R.id.txt_deal_order_volume;
      TextView txtDealOrderVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtDealOrderVolume == null) {
        break missingId;
      }

      id = R.id.txt_deal_pnl;
      TextView txtDealPnl = ViewBindings.findChildViewById(rootView, id);
      if (txtDealPnl == null) {
        break missingId;
      }

      id = R.id.txt_deal_status;
      TextView txtDealStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDealStatus == null) {
        break missingId;
      }

      id = R.id.txt_frequency;
      TextView txtFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txtFrequency == null) {
        break missingId;
      }

      id = R.id.txt_pair_name;
      TextView txtPairName = ViewBindings.findChildViewById(rootView, id);
      if (txtPairName == null) {
        break missingId;
      }

      // bind matches fields to views by id alone, so txtProfitLoss1 is whatever view carries
      // txt_profit_loss_1, wherever it sits in the layout.
      id = R.id.txt_profit_loss_1;
      TextView txtProfitLoss1 = ViewBindings.findChildViewById(rootView, id);
      if (txtProfitLoss1 == null) {
        break missingId;
      }

      id = R.id.txt_profit_loss_2;
      TextView txtProfitLoss2 = ViewBindings.findChildViewById(rootView, id);
      if (txtProfitLoss2 == null) {
        break missingId;
      }

      id = R.id.txt_strategy;
      TextView txtStrategy = ViewBindings.findChildViewById(rootView, id);
      if (txtStrategy == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemDealBinding((LinearLayout) rootView, imgExchangeIcon, imgTypeBot, txtBotName,
          txtCurrentPrice, txtDealOrderVolume, txtDealPnl, txtDealStatus, txtFrequency, txtPairName,
          txtProfitLoss1, txtProfitLoss2, txtStrategy);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
