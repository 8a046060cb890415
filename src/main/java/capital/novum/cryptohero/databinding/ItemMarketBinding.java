/*
 * Maps the item_market layout onto fifteen typed view fields under a ConstraintLayout root: one
 * ImageView, five LinearLayouts and nine TextViews. inflate turns the layout into a view tree and
 * passes its root to bind. bind checks every required child in a fixed order and builds the
 * instance through the private constructor only when all fifteen are present. Callers keep the
 * binding and write into its fields instead of searching the tree again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemMarketBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot() with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCoinBase;

  @NonNull
  public final LinearLayout lnrColumn1;

  @NonNull
  public final LinearLayout lnrColumn2;

  @NonNull
  public final LinearLayout lnrColumn3;

  @NonNull
  public final LinearLayout lnrColumn4;

  @NonNull
  public final LinearLayout lnrDetails;

  @NonNull
  public final TextView txtBuyValue;

  @NonNull
  public final TextView txtBuyVolume;

  @NonNull
  public final TextView txtCalSpread;

  @NonNull
  public final TextView txtCalYesterday;

  @NonNull
  public final TextView txtExchangeBuyName;

  @NonNull
  public final TextView txtItemMarketCoin;

  @NonNull
  public final TextView txtSellExchangeName;

  @NonNull
  public final TextView txtSellValue;

  @NonNull
  public final TextView txtSellVolume;

  /**
   * Parameters are positional and many share a type, such as the nine TextViews in a row. Swapping
   * two arguments still compiles but wires the wrong view to a field, so keep this order in step
   * with the call in bind.
   */
  private ItemMarketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCoinBase,
      @NonNull LinearLayout lnrColumn1, @NonNull LinearLayout lnrColumn2,
      @NonNull LinearLayout lnrColumn3, @NonNull LinearLayout lnrColumn4,
      @NonNull LinearLayout lnrDetails, @NonNull TextView txtBuyValue,
      @NonNull TextView txtBuyVolume, @NonNull TextView txtCalSpread,
      @NonNull TextView txtCalYesterday, @NonNull TextView txtExchangeBuyName,
      @NonNull TextView txtItemMarketCoin, @NonNull TextView txtSellExchangeName,
      @NonNull TextView txtSellValue, @NonNull TextView txtSellVolume) {
    this.rootView = rootView;
    this.imgCoinBase = imgCoinBase;
    this.lnrColumn1 = lnrColumn1;
    this.lnrColumn2 = lnrColumn2;
    this.lnrColumn3 = lnrColumn3;
    this.lnrColumn4 = lnrColumn4;
    this.lnrDetails = lnrDetails;
    this.txtBuyValue = txtBuyValue;
    this.txtBuyVolume = txtBuyVolume;
    this.txtCalSpread = txtCalSpread;
    this.txtCalYesterday = txtCalYesterday;
    this.txtExchangeBuyName = txtExchangeBuyName;
    this.txtItemMarketCoin = txtItemMarketCoin;
    this.txtSellExchangeName = txtSellExchangeName;
    this.txtSellValue = txtSellValue;
    this.txtSellVolume = txtSellVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching, so the result is this layout's root. attachToParent then decides whether addView
    // runs, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in the order below. The first null leaves id pointing at that view and
    // breaks to the throw. For example, a layout lacking txt_cal_spread passes eight lookups,
    // fails on the ninth and reports txt_cal_spread, even if later views are missing too.
    missingId: {
      id = R.id.img_coin_base;
      // The lookup is typed by this assignment, so a view with this ID that is not an ImageView
      // throws ClassCastException instead of being reported as missing.
      ImageView imgCoinBase = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinBase == null) {
        break missingId;
      }

      id = R.id.lnr_column1;
      LinearLayout lnrColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (lnrColumn1 == null) {
        break missingId;
      }

      id = R.id.lnr_column2;
      LinearLayout lnrColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrColumn2 == null) {
        break missingId;
      }

      id = R.id.lnr_column3;
      LinearLayout lnrColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (lnrColumn3 == null) {
        break missingId;
      }

      id = R.id.lnr_column4;
      LinearLayout lnrColumn4 = ViewBindings.findChildViewById(rootView, id);
      if (lnrColumn4 == null) {
        break missingId;
      }

      id = R.id.lnr_details;
      LinearLayout lnrDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnrDetails == null) {
        break missingId;
      }

      id = R.id.txt_buy_value;
      TextView txtBuyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyValue == null) {
        break missingId;
      }

      id = R.id.txt_buy_volume;
      TextView txtBuyVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyVolume == null) {
        break missingId;
      }

      id = R.id.txt_cal_spread;
      TextView txtCalSpread = ViewBindings.findChildViewById(rootView, id);
      if (txtCalSpread == null) {
        break missingId;
      }

      id = R.id.txt_cal_yesterday;
      TextView txtCalYesterday = ViewBindings.findChildViewById(rootView, id);
      if (txtCalYesterday == null) {
        break missingId;
      }

      id = R.id.txt_exchange_buy_name;
      TextView txtExchangeBuyName = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeBuyName == null) {
        break missingId;
      }

      id = R.id.txt_item_market_coin;
      TextView txtItemMarketCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtItemMarketCoin == null) {
        break missingId;
      }

      id = R.id.txt_sell_exchange_name;
      TextView txtSellExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (txtSellExchangeName == null) {
        break missingId;
      }

      id = R.id.txt_sell_value;
      TextView txtSellValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSellValue == null) {
        break missingId;
      }

      id = R.id.txt_sell_volume;
      TextView txtSellVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtSellVolume == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast needs a ConstraintLayout root.
      return new ItemMarketBinding((ConstraintLayout) rootView, imgCoinBase, lnrColumn1, lnrColumn2,
          lnrColumn3, lnrColumn4, lnrDetails, txtBuyValue, txtBuyVolume, txtCalSpread,
          txtCalYesterday, txtExchangeBuyName, txtItemMarketCoin, txtSellExchangeName, txtSellValue,
          txtSellVolume);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
