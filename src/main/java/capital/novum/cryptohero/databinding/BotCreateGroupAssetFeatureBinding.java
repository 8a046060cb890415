/*
 * Holds typed references to the views of the bot_create_group_asset_feature layout, so callers
 * reach them without looking each one up again. A caller gets an instance from inflate, which adds
 * the layout into a required parent and then hands that parent to bind, or calls bind directly on
 * a view tree that already holds these views. bind finds fifteen child views in a fixed order. It
 * then either returns a binding whose public fields are all non-null or throws, naming the first
 * view it could not find. The fields never change after construction, and only bind calls the
 * private constructor.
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
import capital.novum.cryptohero.common_ui.MySwitch;

public final class BotCreateGroupAssetFeatureBinding implements ViewBinding {
  /**
   * The view that was passed to bind. When the binding comes from inflate, this is the caller's
   * parent itself, not a separate inflated root.
   */
  private final View rootView;

  public final TextView comTitle1232;

  public final View dividerContractType;

  public final View dividerTradePairAsset;

  public final ImageView imgBaseCoin;

  public final ImageView imgExchangeIcon;

  public final ImageView imgHelpTradingExchange;

  public final ImageView imgHelpTradingPair;

  public final LinearLayout lnrFuturesAsset;

  public final LinearLayout lnrFuturesType;

  public final LinearLayout lnrHelpExchange;

  public final LinearLayout lnrPair;

  public final MySwitch msFuturesTypePair;

  public final TextView txtSelectedExchange;

  public final TextView txtSelectedPair;

  public final MySwitch valueTypeFutures;

  /**
   * bind has already checked every argument for null before it calls this, so each public field
   * stays non-null for the life of the binding.
   */
  private BotCreateGroupAssetFeatureBinding(View rootView, TextView comTitle1232,
      View dividerContractType, View dividerTradePairAsset, ImageView imgBaseCoin,
      ImageView imgExchangeIcon, ImageView imgHelpTradingExchange,
      ImageView imgHelpTradingPair, LinearLayout lnrFuturesAsset, LinearLayout lnrFuturesType,
      LinearLayout lnrHelpExchange, LinearLayout lnrPair, MySwitch msFuturesTypePair,
      TextView txtSelectedExchange, TextView txtSelectedPair, MySwitch valueTypeFutures) {
    this.rootView = rootView;
    this.comTitle1232 = comTitle1232;
    this.dividerContractType = dividerContractType;
    this.dividerTradePairAsset = dividerTradePairAsset;
    this.imgBaseCoin = imgBaseCoin;
    this.imgExchangeIcon = imgExchangeIcon;
    this.imgHelpTradingExchange = imgHelpTradingExchange;
    this.imgHelpTradingPair = imgHelpTradingPair;
    this.lnrFuturesAsset = lnrFuturesAsset;
    this.lnrFuturesType = lnrFuturesType;
    this.lnrHelpExchange = lnrHelpExchange;
    this.lnrPair = lnrPair;
    this.msFuturesTypePair = msFuturesTypePair;
    this.txtSelectedExchange = txtSelectedExchange;
    this.txtSelectedPair = txtSelectedPair;
    this.valueTypeFutures = valueTypeFutures;
  }

  @Override
  public View getRoot() {
    // Returns the exact object given to bind, with no lookup or copy.
    return rootView;
  }

  @NonNull
  public static BotCreateGroupAssetFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A parent is required despite the @Nullable mark, because the layout is inflated straight
    // into it. A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, so its result
    // is not needed and bind searches parent for the ids.
    inflater.inflate(R.layout.bot_create_group_asset_feature, parent);
    return bind(parent);
  }

  @NonNull
  public static BotCreateGroupAssetFeatureBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for a missing view. Each step stores its id before the
    // lookup, so a break leaves id holding the first view that was not found. The label and the
    // later String share the name missingId, which Java allows because labels and variables are in
    // separate namespaces.
    missingId: {
      id = R.id.com_title1232;
      // findChildViewById searches beneath rootView, not rootView itself. It returns null when no
      // view with this id is there, and the result is cast to the declared type.
      TextView comTitle1232 = ViewBindings.findChildViewById(rootView, id);
      if (comTitle1232 == null) {
        break missingId;
      }
      id = R.id.divider_contract_type;
      View dividerContractType = ViewBindings.findChildViewById(rootView, id);
      if (dividerContractType == null) {
        break missingId;
      }
      id = R.id.divider_trade_pair_asset;
      View dividerTradePairAsset = ViewBindings.findChildViewById(rootView, id);
      if (dividerTradePairAsset == null) {
        break missingId;
      }
      id = R.id.img_base_coin;
      ImageView imgBaseCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgBaseCoin == null) {
        break missingId;
      }
      id = R.id.img_exchange_icon;
      ImageView imgExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeIcon == null) {
        break missingId;
      }
      id = R.id.img_help_trading_exchange;
      ImageView imgHelpTradingExchange = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpTradingExchange == null) {
        break missingId;
      }
      id = R.id.img_help_trading_pair;
      ImageView imgHelpTradingPair = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpTradingPair == null) {
        break missingId;
      }
      id = R.id.lnr_futures_asset;
      LinearLayout lnrFuturesAsset = ViewBindings.findChildViewById(rootView, id);
      if (lnrFuturesAsset == null) {
        break missingId;
      }
      id = R.id.lnr_futures_type;
      LinearLayout lnrFuturesType = ViewBindings.findChildViewById(rootView, id);
      if (lnrFuturesType == null) {
        break missingId;
      }
      id = R.id.lnr_help_exchange;
      LinearLayout lnrHelpExchange = ViewBindings.findChildViewById(rootView, id);
      if (lnrHelpExchange == null) {
        break missingId;
      }
      id = R.id.lnr_pair;
      LinearLayout lnrPair = ViewBindings.findChildViewById(rootView, id);
      if (lnrPair == null) {
        break missingId;
      }
      id = R.id.ms_futures_type_pair;
      MySwitch msFuturesTypePair = ViewBindings.findChildViewById(rootView, id);
      if (msFuturesTypePair == null) {
        break missingId;
      }
      id = R.id.txt_selected_exchange;
      TextView txtSelectedExchange = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedExchange == null) {
        break missingId;
      }
      id = R.id.txt_selected_pair;
      TextView txtSelectedPair = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPair == null) {
        break missingId;
      }
      id = R.id.value_type_futures;
      MySwitch valueTypeFutures = ViewBindings.findChildViewById(rootView, id);
      if (valueTypeFutures == null) {
        break missingId;
      }
      // Reached only when all fifteen lookups succeeded, in the same order as the constructor's
      // parameters.
      return new BotCreateGroupAssetFeatureBinding(rootView, comTitle1232, dividerContractType, dividerTradePairAsset, imgBaseCoin, imgExchangeIcon, imgHelpTradingExchange, imgHelpTradingPair, lnrFuturesAsset, lnrFuturesType, lnrHelpExchange, lnrPair, msFuturesTypePair, txtSelectedExchange, txtSelectedPair, valueTypeFutures);
    }
    // Example: if lnr_futures_type is absent, id still holds R.id.lnr_futures_type, and
    // getResourceName turns it into the full "package:id/lnr_futures_type" form. Only that view is
    // reported, even if views checked after it are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
