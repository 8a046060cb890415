/*
 * Gives typed access to the fragment_payment_method layout, which bind expects to be rooted in a
 * LinearLayout. The twelve child views are two Buttons, five ImageViews, one TextView and four
 * RelativeLayouts. inflate builds the layout and forwards its root to bind. bind finds every child
 * by id in a fixed order and builds the object only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot, typed as LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final ImageView icSelectCard;

  @NonNull
  public final ImageView icSelectGooglePay;

  @NonNull
  public final ImageView icSelectUsdtErc;

  @NonNull
  public final ImageView icSelectUsdtTrc;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final TextView txtValueAmount;

  @NonNull
  public final RelativeLayout viewSelectCard;

  @NonNull
  public final RelativeLayout viewSelectGooglePay;

  @NonNull
  public final RelativeLayout viewSelectUsdtErc;

  @NonNull
  public final RelativeLayout viewSelectUsdtTrc;

  /**
   * Private, so every instance comes from bind with all twelve views already found.
   */
  private FragmentPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnPayment, @NonNull ImageView icSelectCard,
      @NonNull ImageView icSelectGooglePay, @NonNull ImageView icSelectUsdtErc,
      @NonNull ImageView icSelectUsdtTrc, @NonNull ImageView imgIconBack,
      @NonNull TextView txtValueAmount, @NonNull RelativeLayout viewSelectCard,
      @NonNull RelativeLayout viewSelectGooglePay, @NonNull RelativeLayout viewSelectUsdtErc,
      @NonNull RelativeLayout viewSelectUsdtTrc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPayment = btnPayment;
    this.icSelectCard = icSelectCard;
    this.icSelectGooglePay = icSelectGooglePay;
    this.icSelectUsdtErc = icSelectUsdtErc;
    this.icSelectUsdtTrc = icSelectUsdtTrc;
    this.imgIconBack = imgIconBack;
    this.txtValueAmount = txtValueAmount;
    this.viewSelectCard = viewSelectCard;
    this.viewSelectGooglePay = viewSelectGooglePay;
    this.viewSelectUsdtErc = viewSelectUsdtErc;
    this.viewSelectUsdtTrc = viewSelectUsdtTrc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root, which bind must receive; parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    // A true attachToParent needs a non-null parent for this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, which is what the error path reports after a break.
    int id;
    // Only a break can leave this block without the return at its end, and each break comes from a
    // null lookup.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_payment;
      Button btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.ic_select_card;
      ImageView icSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (icSelectCard == null) {
        break missingId;
      }

      id = R.id.ic_select_google_pay;
      ImageView icSelectGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (icSelectGooglePay == null) {
        break missingId;
      }

      id = R.id.ic_select_usdt_erc;
      ImageView icSelectUsdtErc = ViewBindings.findChildViewById(rootView, id);
      if (icSelectUsdtErc == null) {
        break missingId;
      }

      id = R.id.ic_select_usdt_trc;
      ImageView icSelectUsdtTrc = ViewBindings.findChildViewById(rootView, id);
      if (icSelectUsdtTrc == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.txt_value_amount;
      TextView txtValueAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtValueAmount == null) {
        break missingId;
      }

      id = R.id.view_select_card;
      RelativeLayout viewSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectCard == null) {
        break missingId;
      }

      id = R.id.view_select_google_pay;
      RelativeLayout viewSelectGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectGooglePay == null) {
        break missingId;
      }

      id = R.id.view_select_usdt_erc;
      RelativeLayout viewSelectUsdtErc = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectUsdtErc == null) {
        break missingId;
      }

      id = R.id.view_select_usdt_trc;
      RelativeLayout viewSelectUsdtTrc = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectUsdtTrc == null) {
        break missingId;
      }

      // All twelve lookups returned views; the cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentPaymentMethodBinding((LinearLayout) rootView, btnCancel, btnPayment,
          icSelectCard, icSelectGooglePay, icSelectUsdtErc, icSelectUsdtTrc, imgIconBack,
          txtValueAmount, viewSelectCard, viewSelectGooglePay, viewSelectUsdtErc, viewSelectUsdtTrc);
    }
    // Example: with view_select_google_pay missing, the first nine lookups succeed, id holds
    // R.id.view_select_google_pay, and the message ends with its full resource name.
    // view_select_usdt_erc and view_select_usdt_trc are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
