/*
 * Binds the payment-success layout to typed fields, so callers reach its button, two texts, image,
 * inner layout and toolbar without further lookups. Both inflate methods end in bind; a caller can
 * also pass an already inflated root straight to bind. bind resolves six child ids in a fixed
 * order and builds an instance only when all six are found, otherwise it throws and names the
 * first absent id. The root is kept private and returned through getRoot as a LinearLayout, so the
 * layout's top element must be one.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentPaymentSuccessBinding implements ViewBinding {
  /**
   * Top view of the layout; every public field below is a view that bind found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDonePayment;

  @NonNull
  public final TextView descriptionNotification;

  @NonNull
  public final ImageView imgIcSuccess;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView titleNotification;

  @NonNull
  public final ToolbarView toolbarTitle;

  /**
   * Private, so an instance is only ever built by bind, after all six views have been found
   * non-null.
   */
  private FragmentPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDonePayment, @NonNull TextView descriptionNotification,
      @NonNull ImageView imgIcSuccess, @NonNull LinearLayout layoutText,
      @NonNull TextView titleNotification, @NonNull ToolbarView toolbarTitle) {
    this.rootView = rootView;
    this.btnDonePayment = btnDonePayment;
    this.descriptionNotification = descriptionNotification;
    this.imgIcSuccess = imgIcSuccess;
    this.layoutText = layoutText;
    this.titleNotification = titleNotification;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: inflating with true would return parent instead of the
    // new view, and bind would then search the wrong tree. Any parent only supplies layout params,
    // and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_payment_success, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null result breaks out of this labelled block to the throw below, with id still holding
    // the failed lookup; only when all six succeed is the return reached.
    missingId: {
      id = R.id.btn_done_payment;
      Button btnDonePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnDonePayment == null) {
        break missingId;
      }

      id = R.id.description_notification;
      TextView descriptionNotification = ViewBindings.findChildViewById(rootView, id);
      if (descriptionNotification == null) {
        break missingId;
      }

      id = R.id.img_ic_success;
      ImageView imgIcSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgIcSuccess == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.title_notification;
      TextView titleNotification = ViewBindings.findChildViewById(rootView, id);
      if (titleNotification == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ToolbarView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new FragmentPaymentSuccessBinding((LinearLayout) rootView, btnDonePayment,
          descriptionNotification, imgIcSuccess, layoutText, titleNotification, toolbarTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry. For example,
    // if only the toolbar is absent, the message ends in id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
