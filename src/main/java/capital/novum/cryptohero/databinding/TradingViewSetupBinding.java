/*
 * Gives typed access to the views of the trading_view_setup layout, so callers need not look each
 * one up by id. Both inflate overloads lead into bind, which finds every required child by id and
 * only then calls the private constructor. A binding object therefore exists only when every field
 * can be filled. The root must be a LinearLayout, because bind casts it to that type before it is
 * returned through getRoot. If a child is absent, bind throws a NullPointerException naming the
 * first missing id instead of returning a partial binding.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class TradingViewSetupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtValidityPeriod;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final TextView linkTradingView;

  @NonNull
  public final RelativeLayout lnrCopy;

  @NonNull
  public final RelativeLayout lnrCopyLink;

  @NonNull
  public final LinearLayout lnrEdtRequired;

  @NonNull
  public final LinearLayout lnrSelectOrder;

  @NonNull
  public final LinearLayout lnrSelectRequired;

  @NonNull
  public final TextView txtChecksum;

  @NonNull
  public final TextView txtChecksumInvisiable;

  @NonNull
  public final TextView txtQuote;

  @NonNull
  public final TextView txtTypeOrder;

  @NonNull
  public final TextView txtTypeRequired;

  /**
   * Private, so only bind can create an instance, and only after all lookups succeed. It stores
   * the references as given and checks nothing itself.
   */
  private TradingViewSetupBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtValidityPeriod, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutEdit, @NonNull TextView linkTradingView,
      @NonNull RelativeLayout lnrCopy, @NonNull RelativeLayout lnrCopyLink,
      @NonNull LinearLayout lnrEdtRequired, @NonNull LinearLayout lnrSelectOrder,
      @NonNull LinearLayout lnrSelectRequired, @NonNull TextView txtChecksum,
      @NonNull TextView txtChecksumInvisiable, @NonNull TextView txtQuote,
      @NonNull TextView txtTypeOrder, @NonNull TextView txtTypeRequired) {
    this.rootView = rootView;
    this.edtValidityPeriod = edtValidityPeriod;
    this.layoutContent = layoutContent;
    this.layoutEdit = layoutEdit;
    this.linkTradingView = linkTradingView;
    this.lnrCopy = lnrCopy;
    this.lnrCopyLink = lnrCopyLink;
    this.lnrEdtRequired = lnrEdtRequired;
    this.lnrSelectOrder = lnrSelectOrder;
    this.lnrSelectRequired = lnrSelectRequired;
    this.txtChecksum = txtChecksum;
    this.txtChecksumInvisiable = txtChecksumInvisiable;
    this.txtQuote = txtQuote;
    this.txtTypeOrder = txtTypeOrder;
    this.txtTypeRequired = txtTypeRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and is not attached. The
   * caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static TradingViewSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingViewSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so the inflater uses parent only to build layout
    // params and returns the layout's own root. Attaching through the inflater would return the
    // parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.trading_view_setup, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    // Freshly inflated views go through the same checks as any other root, so a layout lacking a
    // required id fails here at inflation rather than later on first use.
    return bind(root);
  }

  @NonNull
  public static TradingViewSetupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // The order of these assignments decides which id is reported. If both edt_validity_period
      // and txt_quote are absent, the message names edt_validity_period because it is checked
      // first.
      id = R.id.edt_validity_period;
      EditText edtValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (edtValidityPeriod == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.link_trading_view;
      TextView linkTradingView = ViewBindings.findChildViewById(rootView, id);
      if (linkTradingView == null) {
        break missingId;
      }

      id = R.id.lnr_copy;
      RelativeLayout lnrCopy = ViewBindings.findChildViewById(rootView, id);
      if (lnrCopy == null) {
        break missingId;
      }

      id = R.id.lnr_copy_link;
      RelativeLayout lnrCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (lnrCopyLink == null) {
        break missingId;
      }

      id = R.id.lnr_edt_required;
      LinearLayout lnrEdtRequired = ViewBindings.findChildViewById(rootView, id);
      if (lnrEdtRequired == null) {
        break missingId;
      }

      id = R.id.lnr_select_order;
      LinearLayout lnrSelectOrder = ViewBindings.findChildViewById(rootView, id);
      if (lnrSelectOrder == null) {
        break missingId;
      }

      id = R.id.lnr_select_required;
      LinearLayout lnrSelectRequired = ViewBindings.findChildViewById(rootView, id);
      if (lnrSelectRequired == null) {
        break missingId;
      }

      id = R.id.txt_checksum;
      TextView txtChecksum = ViewBindings.findChildViewById(rootView, id);
      if (txtChecksum == null) {
        break missingId;
      }

      id = R.id.txt_checksum_invisiable;
      TextView txtChecksumInvisiable = ViewBindings.findChildViewById(rootView, id);
      if (txtChecksumInvisiable == null) {
        break missingId;
      }

      id = R.id.txt_quote;
      TextView txtQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtQuote == null) {
        break missingId;
      }

      id = R.id.txt_type_order;
      TextView txtTypeOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeOrder == null) {
        break missingId;
      }

      id = R.id.txt_type_required;
      TextView txtTypeRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeRequired == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new TradingViewSetupBinding((LinearLayout) rootView, edtValidityPeriod, layoutContent,
          layoutEdit, linkTradingView, lnrCopy, lnrCopyLink, lnrEdtRequired, lnrSelectOrder,
          lnrSelectRequired, txtChecksum, txtChecksumInvisiable, txtQuote, txtTypeOrder,
          txtTypeRequired);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, with the missing id given only in its message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
