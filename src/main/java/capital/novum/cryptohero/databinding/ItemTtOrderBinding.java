/*
 * Binds the item_tt_order layout: a LinearLayout root with nine children found by id, namely two
 * ImageViews, a MaterialCardView, a nested LinearLayout and five TextViews, held as public final
 * fields. inflate creates the tree and passes its root to bind. bind looks up each child in turn
 * and calls the private constructor only after all nine are found, so no field of an instance is
 * null. A layout that lacks any of these ids fails when bind runs, not when the field is first
 * used.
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

import com.google.android.material.card.MaterialCardView;

public final class ItemTtOrderBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot; every other field is a descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnOrderCancel;

  @NonNull
  public final MaterialCardView cardViewStatus;

  @NonNull
  public final ImageView imgIcoCoin;

  @NonNull
  public final LinearLayout lnrStatus;

  @NonNull
  public final TextView txtOrderName;

  @NonNull
  public final TextView txtOrderTime;

  @NonNull
  public final TextView txtPairname;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtQuantity;

  /**
   * Private and unchecked. The only caller is bind, which passes only views it has already found.
   */
  private ItemTtOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnOrderCancel,
      @NonNull MaterialCardView cardViewStatus, @NonNull ImageView imgIcoCoin,
      @NonNull LinearLayout lnrStatus, @NonNull TextView txtOrderName,
      @NonNull TextView txtOrderTime, @NonNull TextView txtPairname, @NonNull TextView txtPrice,
      @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.btnOrderCancel = btnOrderCancel;
    this.cardViewStatus = cardViewStatus;
    this.imgIcoCoin = imgIcoCoin;
    this.lnrStatus = lnrStatus;
    this.txtOrderName = txtOrderName;
    this.txtOrderTime = txtOrderTime;
    this.txtPairname = txtPairname;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTtOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTtOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation. With attachToParent set to true, the
    // root is added by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tt_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTtOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The order of the checks sets which id is reported. With nine lookups, only the first missing
    // one is named, and later ones are not searched.
    missingId: {
      id = R.id.btn_order_cancel;
      ImageView btnOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderCancel == null) {
        break missingId;
      }

      id = R.id.card_view_status;
      // findChildViewById is generic, so this assignment casts to MaterialCardView. A view with
      // this id of another class throws ClassCastException rather than breaking out.
      MaterialCardView cardViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStatus == null) {
        break missingId;
      }

      id = R.id.img_ico_coin;
      ImageView imgIcoCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgIcoCoin == null) {
        break missingId;
      }

      id = R.id.lnr_status;
      LinearLayout lnrStatus = ViewBindings.findChildViewById(rootView, id);
      if (lnrStatus == null) {
        break missingId;
      }

      id = R.id.txt_order_name;
      TextView txtOrderName = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderName == null) {
        break missingId;
      }

      id = R.id.txt_order_time;
      TextView txtOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTime == null) {
        break missingId;
      }

      id = R.id.txt_pairname;
      TextView txtPairname = ViewBindings.findChildViewById(rootView, id);
      if (txtPairname == null) {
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

      // Reached only when all nine lookups returned non-null. The cast also requires the root to
      // be a LinearLayout.
      return new ItemTtOrderBinding((LinearLayout) rootView, btnOrderCancel, cardViewStatus,
          imgIcoCoin, lnrStatus, txtOrderName, txtOrderTime, txtPairname, txtPrice, txtQuantity);
    }
    // If, say, txt_price is missing while the seven views before it are found, id holds
    // R.id.txt_price and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
