/*
 * Binds the item_deal_trade_history row: an exchange icon plus ten text views for order name,
 * date, side, status, price, quantity, volume, contracts, quote and base currency. The inflate
 * overloads produce the view tree and pass it to bind. bind looks up the eleven children by id in
 * a fixed order and constructs the holder only when every one is present. The holder stores the
 * references it was built with, so later use of its fields needs no further tree searches.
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

public final class ItemDealTradeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only ImageView child. The layout must declare a view of that type under
   * ic_exchange_deal, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView icExchangeDeal;

  @NonNull
  public final TextView txtBaseCurrency;

  @NonNull
  public final TextView txtContracts;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtQuote;

  @NonNull
  public final TextView txtSide;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtVolume;

  private ItemDealTradeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icExchangeDeal, @NonNull TextView txtBaseCurrency,
      @NonNull TextView txtContracts, @NonNull TextView txtOrderDate,
      @NonNull TextView txtOrderName, @NonNull TextView txtPrice, @NonNull TextView txtQuantity,
      @NonNull TextView txtQuote, @NonNull TextView txtSide, @NonNull TextView txtStatus,
      @NonNull TextView txtVolume) {
    this.rootView = rootView;
    this.icExchangeDeal = icExchangeDeal;
    this.txtBaseCurrency = txtBaseCurrency;
    this.txtContracts = txtContracts;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderName = txtOrderName;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtQuote = txtQuote;
    this.txtSide = txtSide;
    this.txtStatus = txtStatus;
    this.txtVolume = txtVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealTradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the result is detached and its root
    // has no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call because passing true would make inflate return the
    // parent, not the inflated root. Attaching happens through addView below, so bind always
    // receives the root itself.
    View root = inflater.inflate(R.layout.item_deal_trade_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealTradeHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_exchange_deal;
      ImageView icExchangeDeal = ViewBindings.findChildViewById(rootView, id);
      if (icExchangeDeal == null) {
        break missingId;
      }

      id = R.id.txt_base_currency;
      TextView txtBaseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtBaseCurrency == null) {
        break missingId;
      }

      id = R.id.txt_contracts;
      TextView txtContracts = ViewBindings.findChildViewById(rootView, id);
      if (txtContracts == null) {
        break missingId;
      }

      // txt_order_date is looked up fourth, after the base currency and contracts. If both it and
      // txt_base_currency are missing, the message names txt_base_currency.
      id = R.id.txt_order_date;
      TextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txt_order_name;
      TextView txtOrderName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txt_quote;
      TextView txtQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtQuote == null) {
        break missingId;
      }

      id = R.id.txt_side;
      TextView txtSide = ViewBindings.findChildViewById(rootView, id);
      if (txtSide == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_volume;
      TextView txtVolume = ViewBindings.findChildViewById(rootView, id);
      if (txtVolume == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemDealTradeHistoryBinding((LinearLayout) rootView, icExchangeDeal,
          txtBaseCurrency, txtContracts, txtOrderDate, txtOrderName, txtPrice, txtQuantity, txtQuote,
          txtSide, txtStatus, txtVolume);
    }
    // Reached only through a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
