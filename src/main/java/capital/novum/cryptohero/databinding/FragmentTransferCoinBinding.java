/*
 * Maps the views of the fragment_transfer_coin layout onto typed public fields, including two view
 * types from the app's own packages: an InputSliderView under edt_amount and a ToolbarView under
 * toolbar. Both inflate overloads inflate fragment_transfer_coin and pass the result to bind; bind
 * can also be given a root inflated elsewhere. bind checks the sixteen ids in the order they are
 * written and returns a complete binding, or throws naming the first id it did not find.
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
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

import com.google.android.material.tabs.TabLayout;

public final class FragmentTransferCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Shares the id edt_amount with the other two layouts, where it is an EditText; here it must be
   * an InputSliderView, so each binding expects its own layout's view type under the same id.
   */
  @NonNull
  public final InputSliderView edtAmount;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgPair;

  @NonNull
  public final LinearLayout lnrFrom;

  @NonNull
  public final LinearLayout lnrOnlyTransfer;

  @NonNull
  public final LinearLayout lnrTo;

  @NonNull
  public final LinearLayout lnrTradingPair;

  @NonNull
  public final LinearLayout lnrTradingPairCoin;

  @NonNull
  public final TabLayout tabsTradeType;

  /**
   * Must be a ToolbarView under the id toolbar; bind assigns it to a local of that type, so a
   * plain view under this id fails with a ClassCastException.
   */
  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtAvail;

  @NonNull
  public final TextView txtValueCoin;

  @NonNull
  public final TextView txtValueFrom;

  @NonNull
  public final TextView txtValuePair;

  @NonNull
  public final TextView txtValueTo;

  /**
   * Only bind calls this, once every lookup has returned a view, so all sixteen child fields and
   * the root are non-null in any instance.
   */
  private FragmentTransferCoinBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull InputSliderView edtAmount, @NonNull ImageView imgCoin, @NonNull ImageView imgPair,
      @NonNull LinearLayout lnrFrom, @NonNull LinearLayout lnrOnlyTransfer,
      @NonNull LinearLayout lnrTo, @NonNull LinearLayout lnrTradingPair,
      @NonNull LinearLayout lnrTradingPairCoin, @NonNull TabLayout tabsTradeType,
      @NonNull ToolbarView toolbar, @NonNull TextView txtAvail, @NonNull TextView txtValueCoin,
      @NonNull TextView txtValueFrom, @NonNull TextView txtValuePair,
      @NonNull TextView txtValueTo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtAmount = edtAmount;
    this.imgCoin = imgCoin;
    this.imgPair = imgPair;
    this.lnrFrom = lnrFrom;
    this.lnrOnlyTransfer = lnrOnlyTransfer;
    this.lnrTo = lnrTo;
    this.lnrTradingPair = lnrTradingPair;
    this.lnrTradingPairCoin = lnrTradingPairCoin;
    this.tabsTradeType = tabsTradeType;
    this.toolbar = toolbar;
    this.txtAvail = txtAvail;
    this.txtValueCoin = txtValueCoin;
    this.txtValueFrom = txtValueFrom;
    this.txtValuePair = txtValuePair;
    this.txtValueTo = txtValueTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree detached and without container layout params; the caller attaches getRoot()
   * where it needs it.
   */
  @NonNull
  public static FragmentTransferCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent, when given, only guides the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_transfer_coin, parent, false);
    // parent must be non-null when attaching. The add comes before bind, so a failing bind still
    // leaves the new root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only after all sixteen ids resolve to views of the expected classes; the first null
   * result ends the search, and any later ids are not looked up.
   */
  @NonNull
  public static FragmentTransferCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any lookup skips the return below and falls through to the throw after this
    // block.
    missingId: {
      // Ordering example: if both toolbar and txt_value_to are absent, toolbar is reported,
      // because it is looked up earlier and the block is left right there.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      InputSliderView edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_pair;
      ImageView imgPair = ViewBindings.findChildViewById(rootView, id);
      if (imgPair == null) {
        break missingId;
      }

      id = R.id.lnr_from;
      LinearLayout lnrFrom = ViewBindings.findChildViewById(rootView, id);
      if (lnrFrom == null) {
        break missingId;
      }

      id = R.id.lnr_only_transfer;
      LinearLayout lnrOnlyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lnrOnlyTransfer == null) {
        break missingId;
      }

      id = R.id.lnr_to;
      LinearLayout lnrTo = ViewBindings.findChildViewById(rootView, id);
      if (lnrTo == null) {
        break missingId;
      }

      id = R.id.lnr_trading_pair;
      LinearLayout lnrTradingPair = ViewBindings.findChildViewById(rootView, id);
      if (lnrTradingPair == null) {
        break missingId;
      }

      id = R.id.lnr_trading_pair_coin;
      LinearLayout lnrTradingPairCoin = ViewBindings.findChildViewById(rootView, id);
      if (lnrTradingPairCoin == null) {
        break missingId;
      }

      id = R.id.tabs_trade_type;
      TabLayout tabsTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tabsTradeType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_avail;
      TextView txtAvail = ViewBindings.findChildViewById(rootView, id);
      if (txtAvail == null) {
        break missingId;
      }

      id = R.id.txt_value_coin;
      TextView txtValueCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtValueCoin == null) {
        break missingId;
      }

      id = R.id.txt_value_from;
      TextView txtValueFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtValueFrom == null) {
        break missingId;
      }

      id = R.id.txt_value_pair;
      TextView txtValuePair = ViewBindings.findChildViewById(rootView, id);
      if (txtValuePair == null) {
        break missingId;
      }

      id = R.id.txt_value_to;
      TextView txtValueTo = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTo == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked only here, after all children were found, so a
      // wrong root type surfaces as a ClassCastException last.
      return new FragmentTransferCoinBinding((LinearLayout) rootView, btnConfirm, edtAmount, imgCoin,
          imgPair, lnrFrom, lnrOnlyTransfer, lnrTo, lnrTradingPair, lnrTradingPairCoin,
          tabsTradeType, toolbar, txtAvail, txtValueCoin, txtValueFrom, txtValuePair, txtValueTo);
    }
    // id holds the id of the lookup that returned null, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
