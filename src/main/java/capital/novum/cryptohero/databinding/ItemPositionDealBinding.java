/*
 * Binds the item_position_deal layout to fifteen public final view references: the twelve ids also
 * used by ItemPositionBinding plus img_base_image_sm, lnr_content_pair and txt_real_pnl_percent.
 * inflate inflates the layout detached, attaches it only on request and forwards the root to bind.
 * bind resolves each id in declaration order and either builds the object around the LinearLayout
 * root or throws, naming the first id it could not find. The fields are set once in the
 * constructor and never reassigned.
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

public final class ItemPositionDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBaseImage;

  /**
   * A second base image view, separate from imgBaseImage; both must exist in the layout for bind
   * to succeed.
   */
  @NonNull
  public final ImageView imgBaseImageSm;

  @NonNull
  public final ImageView imgTypeBot;

  @NonNull
  public final LinearLayout lnrContentPair;

  @NonNull
  public final LinearLayout lnrMarginRatio;

  @NonNull
  public final LinearLayout lnrSharpeLiquidationPrice;

  @NonNull
  public final TextView realPnl;

  @NonNull
  public final TextView txtAveragePrice;

  @NonNull
  public final TextView txtBotNameOrDealStatus;

  @NonNull
  public final TextView txtMarginRatio;

  @NonNull
  public final TextView txtPairName;

  /**
   * Present in this binding but not in ItemPositionBinding, so code shared between the two cannot
   * rely on it.
   */
  @NonNull
  public final TextView txtRealPnlPercent;

  @NonNull
  public final TextView txtStrategy;

  @NonNull
  public final TextView txtValueLiquidationPrice;

  @NonNull
  public final TextView txtVolume;

  /**
   * Sixteen arguments with long runs of the same type; bind must pass them in this exact order,
   * because a swapped pair of TextViews compiles and shows data in the wrong place.
   */
  private ItemPositionDealBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBaseImage, @NonNull ImageView imgBaseImageSm,
      @NonNull ImageView imgTypeBot, @NonNull LinearLayout lnrContentPair,
      @NonNull LinearLayout lnrMarginRatio, @NonNull LinearLayout lnrSharpeLiquidationPrice,
      @NonNull TextView realPnl, @NonNull TextView txtAveragePrice,
      @NonNull TextView txtBotNameOrDealStatus, @NonNull TextView txtMarginRatio,
      @NonNull TextView txtPairName, @NonNull TextView txtRealPnlPercent,
      @NonNull TextView txtStrategy, @NonNull TextView txtValueLiquidationPrice,
      @NonNull TextView txtVolume) {
    this.rootView = rootView;
    this.imgBaseImage = imgBaseImage;
    this.imgBaseImageSm = imgBaseImageSm;
    this.imgTypeBot = imgTypeBot;
    this.lnrContentPair = lnrContentPair;
    this.lnrMarginRatio = lnrMarginRatio;
    this.lnrSharpeLiquidationPrice = lnrSharpeLiquidationPrice;
    this.realPnl = realPnl;
    this.txtAveragePrice = txtAveragePrice;
    this.txtBotNameOrDealStatus = txtBotNameOrDealStatus;
    this.txtMarginRatio = txtMarginRatio;
    this.txtPairName = txtPairName;
    this.txtRealPnlPercent = txtRealPnlPercent;
    this.txtStrategy = txtStrategy;
    this.txtValueLiquidationPrice = txtValueLiquidationPrice;
    this.txtVolume = txtVolume;
  }

  /**
   * Returns the same LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositionDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root parent-specific layout
    // parameters while still returning the row root, which bind requires.
    View root = inflater.inflate(R.layout.item_position_deal, parent, false);
    // addView runs on parent without a null check, so a caller passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is resolved before the constructor runs, so a partial binding is never created:
   * either all fifteen references exist or an exception is thrown.
   */
  @NonNull
  public static ItemPositionDealBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The id variable is updated before every lookup, so whichever lookup returns null leaves
      // its id behind for the error message after the block.
      id = R.id.img_base_image;
      ImageView imgBaseImage = ViewBindings.findChildViewById(rootView, id);
      if (imgBaseImage == null) {
        break missingId;
      }

      // Checked right after imgBaseImage, in field order; this order decides which id is reported
      // when several are missing.
      id = R.id.img_base_image_sm;
      ImageView imgBaseImageSm = ViewBindings.findChildViewById(rootView, id);
      if (imgBaseImageSm == null) {
        break missingId;
      }

      id = R.id.img_type_bot;
      ImageView imgTypeBot = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeBot == null) {
        break missingId;
      }

      id = R.id.lnr_content_pair;
      LinearLayout lnrContentPair = ViewBindings.findChildViewById(rootView, id);
      if (lnrContentPair == null) {
        break missingId;
      }

      id = R.id.lnr_margin_ratio;
      LinearLayout lnrMarginRatio = ViewBindings.findChildViewById(rootView, id);
      if (lnrMarginRatio == null) {
        break missingId;
      }

      id = R.id.lnr_sharpe_liquidation_price;
      LinearLayout lnrSharpeLiquidationPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnrSharpeLiquidationPrice == null) {
        break missingId;
      }

      id = R.id.real_pnl;
      TextView realPnl = ViewBindings.findChildViewById(rootView, id);
      if (realPnl == null) {
        break missingId;
      }

      id = R.id.txt_average_price;
      TextView txtAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtAveragePrice == null) {
        break missingId;
      }

      id = R.id.txt_bot_name_or_deal_status;
      TextView txtBotNameOrDealStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBotNameOrDealStatus == null) {
        break missingId;
      }

      id = R.id.txt_margin_ratio;
      TextView txtMarginRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtMarginRatio == null) {
        break missingId;
      }

      id = R.id.txt_pair_name;
      TextView txtPairName = ViewBindings.findChildViewById(rootView, id);
      if (txtPairName == null) {
        break missingId;
      }

      id = R.id.txt_real_pnl_percent;
      TextView txtRealPnlPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtRealPnlPercent == null) {
        break missingId;
      }

      id = R.id.txt_strategy;
      TextView txtStrategy = ViewBindings.findChildViewById(rootView, id);
      if (txtStrategy == null) {
        break missingId;
      }

      id = R.id.txt_value_liquidation_price;
      TextView txtValueLiquidationPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtValueLiquidationPrice == null) {
        break missingId;
      }

      id = R.id.txt_volume;
      TextView txtVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtVolume == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view message.
      return new ItemPositionDealBinding((LinearLayout) rootView, imgBaseImage, imgBaseImageSm,
          imgTypeBot, lnrContentPair, lnrMarginRatio, lnrSharpeLiquidationPrice, realPnl,
          txtAveragePrice, txtBotNameOrDealStatus, txtMarginRatio, txtPairName, txtRealPnlPercent,
          txtStrategy, txtValueLiquidationPrice, txtVolume);
    }
    // The message carries the full resource name of the first missing view, for example ending in
    // :id/txt_volume when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
