/*
 * Binds the item_description_payment_usdt layout, exposing a network QR image, text views for the
 * network name, fee and system address, and a LinearLayout container named viewCopyQrCode. bind
 * resolves these five ids in order from the given root and returns a holder only when all are
 * present. Otherwise it throws, naming the first absent id. Both inflate overloads route through
 * bind, so a freshly inflated layout gets the same check as a view passed in directly.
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

public final class ItemDescriptionPaymentUsdtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQrNetwork;

  @NonNull
  public final TextView textNameNetwork;

  @NonNull
  public final TextView textValueFee;

  @NonNull
  public final TextView textValueSystemAddress;

  /**
   * Typed as LinearLayout, so the view under view_copy_qr_code has to be a LinearLayout or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final LinearLayout viewCopyQrCode;

  private ItemDescriptionPaymentUsdtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgQrNetwork, @NonNull TextView textNameNetwork,
      @NonNull TextView textValueFee, @NonNull TextView textValueSystemAddress,
      @NonNull LinearLayout viewCopyQrCode) {
    this.rootView = rootView;
    this.imgQrNetwork = imgQrNetwork;
    this.textNameNetwork = textNameNetwork;
    this.textValueFee = textValueFee;
    this.textValueSystemAddress = textValueSystemAddress;
    this.viewCopyQrCode = viewCopyQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescriptionPaymentUsdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescriptionPaymentUsdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true to the inflater would make it return the parent instead of the inflated root,
    // and bind would then search the parent. Adding the view separately avoids that.
    View root = inflater.inflate(R.layout.item_description_payment_usdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescriptionPaymentUsdtBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_qr_network;
      ImageView imgQrNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imgQrNetwork == null) {
        break missingId;
      }

      id = R.id.text_name_network;
      TextView textNameNetwork = ViewBindings.findChildViewById(rootView, id);
      if (textNameNetwork == null) {
        break missingId;
      }

      id = R.id.text_value_fee;
      TextView textValueFee = ViewBindings.findChildViewById(rootView, id);
      if (textValueFee == null) {
        break missingId;
      }

      id = R.id.text_value_system_address;
      TextView textValueSystemAddress = ViewBindings.findChildViewById(rootView, id);
      if (textValueSystemAddress == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, the four earlier finds are dropped
      // and the message names view_copy_qr_code.
      id = R.id.view_copy_qr_code;
      LinearLayout viewCopyQrCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCopyQrCode == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast, independent of the LinearLayout
      // child looked up above.
      return new ItemDescriptionPaymentUsdtBinding((LinearLayout) rootView, imgQrNetwork,
          textNameNetwork, textValueFee, textValueSystemAddress, viewCopyQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
