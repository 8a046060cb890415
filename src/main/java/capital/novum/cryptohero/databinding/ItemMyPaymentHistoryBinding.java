/*
 * Binds the item_my_payment_history row layout: a LinearLayout root with four text views, one
 * ShapeableImageView and three ImageViews. inflate creates the tree from the layout resource and
 * passes its root to bind, which resolves all eight children by id in a fixed order. Every public
 * field is final and set once in the private constructor, so callers read the views directly after
 * binding with no further lookups.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMyPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFeeTemplate;

  /**
   * Typed as the Material Components ShapeableImageView, so its shape APIs are reachable without a
   * cast.
   */
  @NonNull
  public final ShapeableImageView itemImgTemplate;

  @NonNull
  public final TextView itemTimePayment;

  @NonNull
  public final TextView itemTitleTemplate;

  @NonNull
  public final TextView itemTypeFee;

  @NonNull
  public final ImageView paymentGooglepay;

  @NonNull
  public final ImageView paymentStripe;

  @NonNull
  public final ImageView paymentUsdt;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private ItemMyPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFeeTemplate, @NonNull ShapeableImageView itemImgTemplate,
      @NonNull TextView itemTimePayment, @NonNull TextView itemTitleTemplate,
      @NonNull TextView itemTypeFee, @NonNull ImageView paymentGooglepay,
      @NonNull ImageView paymentStripe, @NonNull ImageView paymentUsdt) {
    this.rootView = rootView;
    this.itemFeeTemplate = itemFeeTemplate;
    this.itemImgTemplate = itemImgTemplate;
    this.itemTimePayment = itemTimePayment;
    this.itemTitleTemplate = itemTitleTemplate;
    this.itemTypeFee = itemTypeFee;
    this.paymentGooglepay = paymentGooglepay;
    this.paymentStripe = paymentStripe;
    this.paymentUsdt = paymentUsdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is left detached and without parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, though the parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_my_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPaymentHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.item_fee_template;
      TextView itemFeeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (itemFeeTemplate == null) {
        break missingId;
      }

      id = R.id.item_img_template;
      // findChildViewById is generic, so the result is typed by this variable. A view with this id
      // but a different class would fail with ClassCastException at this assignment.
      ShapeableImageView itemImgTemplate = ViewBindings.findChildViewById(rootView, id);
      if (itemImgTemplate == null) {
        break missingId;
      }

      id = R.id.item_time_payment;
      TextView itemTimePayment = ViewBindings.findChildViewById(rootView, id);
      if (itemTimePayment == null) {
        break missingId;
      }

      id = R.id.item_title_template;
      TextView itemTitleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTemplate == null) {
        break missingId;
      }

      id = R.id.item_type_fee;
      TextView itemTypeFee = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeFee == null) {
        break missingId;
      }

      // The lookups run in declaration order. With payment_googlepay absent and the five views
      // above present, id is R.id.payment_googlepay when the break jumps to the error.
      id = R.id.payment_googlepay;
      ImageView paymentGooglepay = ViewBindings.findChildViewById(rootView, id);
      if (paymentGooglepay == null) {
        break missingId;
      }

      id = R.id.payment_stripe;
      ImageView paymentStripe = ViewBindings.findChildViewById(rootView, id);
      if (paymentStripe == null) {
        break missingId;
      }

      id = R.id.payment_usdt;
      ImageView paymentUsdt = ViewBindings.findChildViewById(rootView, id);
      if (paymentUsdt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemMyPaymentHistoryBinding((LinearLayout) rootView, itemFeeTemplate, itemImgTemplate,
          itemTimePayment, itemTitleTemplate, itemTypeFee, paymentGooglepay, paymentStripe,
          paymentUsdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
