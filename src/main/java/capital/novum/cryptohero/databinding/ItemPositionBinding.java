/*
 * Gives typed access to the twelve child views of the item_position layout: two images, two
 * LinearLayout containers and eight text views, held in public final fields beside the
 * LinearLayout root. Callers get an instance through inflate, which inflates the layout and passes
 * the root to bind, or by calling bind on a view tree they already have. bind resolves every id
 * before constructing, so an instance never holds a null reference, and a layout missing any id
 * throws at bind time.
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

public final class ItemPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBaseImage;

  @NonNull
  public final ImageView imgTypeBot;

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

  @NonNull
  public final TextView txtStrategy;

  @NonNull
  public final TextView txtValueLiquidationPrice;

  @NonNull
  public final TextView txtVolume;

  /**
   * Many parameters share the TextView type, so the argument order in bind must match this list
   * exactly; swapping two of them still compiles but binds text to the wrong view.
   */
  private ItemPositionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBaseImage,
      @NonNull ImageView imgTypeBot, @NonNull LinearLayout lnrMarginRatio,
      @NonNull LinearLayout lnrSharpeLiquidationPrice, @NonNull TextView realPnl,
      @NonNull TextView txtAveragePrice, @NonNull TextView txtBotNameOrDealStatus,
      @NonNull TextView txtMarginRatio, @NonNull TextView txtPairName, @NonNull TextView txtStrategy,
      @NonNull TextView txtValueLiquidationPrice, @NonNull TextView txtVolume) {
    this.rootView = rootView;
    this.imgBaseImage = imgBaseImage;
    this.imgTypeBot = imgTypeBot;
    this.lnrMarginRatio = lnrMarginRatio;
    this.lnrSharpeLiquidationPrice = lnrSharpeLiquidationPrice;
    this.realPnl = realPnl;
    this.txtAveragePrice = txtAveragePrice;
    this.txtBotNameOrDealStatus = txtBotNameOrDealStatus;
    this.txtMarginRatio = txtMarginRatio;
    this.txtPairName = txtPairName;
    this.txtStrategy = txtStrategy;
    this.txtValueLiquidationPrice = txtValueLiquidationPrice;
    this.txtVolume = txtVolume;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone row: no parent, nothing attached.
   */
  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout root itself rather than
    // the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_position, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed;
      // when every id is found the block returns and id is not used again.
      id = R.id.img_base_image;
      ImageView imgBaseImage = ViewBindings.findChildViewById(rootView, id);
      if (imgBaseImage == null) {
        break missingId;
      }

      id = R.id.img_type_bot;
      ImageView imgTypeBot = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeBot == null) {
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

      // Last of the fixed-order checks; if any earlier view is missing, this lookup is never
      // attempted.
      id = R.id.txt_volume;
      TextView txtVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtVolume == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ItemPositionBinding((LinearLayout) rootView, imgBaseImage, imgTypeBot,
          lnrMarginRatio, lnrSharpeLiquidationPrice, realPnl, txtAveragePrice, txtBotNameOrDealStatus,
          txtMarginRatio, txtPairName, txtStrategy, txtValueLiquidationPrice, txtVolume);
    }
    // Turns the numeric id into its resource name, so a missing txt_volume is reported as a name
    // ending in :id/txt_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
