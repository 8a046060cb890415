/*
 * Holds typed references to the twenty-one views of the fragment_trade_boarding layout, among them
 * three InputSliderView inputs, two OptionTextSelectView selectors, a TabLayout and the pair,
 * price and balance TextViews. Callers get an instance from inflate, which builds the view tree
 * and passes it to bind, or from bind on an existing tree. bind resolves every view by id in the
 * order the fields are declared, and only then calls the private constructor, which stores the
 * references unchanged. If any view is absent it throws NullPointerException carrying the resource
 * name of the first missing one, so no partly filled binding is ever returned.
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
import capital.novum.cryptohero.common_ui.optionselect.OptionTextSelectView;

import com.google.android.material.tabs.TabLayout;

public final class FragmentTradeBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * The lookup in bind only checks that a view with this id exists; if a different view class sits
   * at the id, assigning it to this declared type in bind throws ClassCastException.
   */
  @NonNull
  public final InputSliderView edtAmount;

  @NonNull
  public final InputSliderView edtPrice;

  @NonNull
  public final InputSliderView edtTotal;

  @NonNull
  public final ImageView imgPairIcon;

  @NonNull
  public final LinearLayout lnrAsset;

  @NonNull
  public final LinearLayout lnrMarginType;

  @NonNull
  public final LinearLayout lnrPair;

  @NonNull
  public final LinearLayout lnrPlaceOrder;

  @NonNull
  public final OptionTextSelectView rgMarginType;

  @NonNull
  public final OptionTextSelectView spnOrderType;

  @NonNull
  public final TabLayout tabsTradeType;

  @NonNull
  public final TextView txtAvail;

  @NonNull
  public final TextView txtBallancePairBase;

  @NonNull
  public final TextView txtBallancePairQuote;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtNamePairBase;

  @NonNull
  public final TextView txtNamePairQuote;

  @NonNull
  public final TextView txtPairPrice;

  @NonNull
  public final TextView txtSelectedPair;

  @NonNull
  public final TextView txtSell;

  /**
   * Only stores references; all checking happens in bind, its only caller here, so every argument
   * arrives non-null.
   */
  private FragmentTradeBoardingBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull InputSliderView edtAmount, @NonNull InputSliderView edtPrice,
      @NonNull InputSliderView edtTotal, @NonNull ImageView imgPairIcon,
      @NonNull LinearLayout lnrAsset, @NonNull LinearLayout lnrMarginType,
      @NonNull LinearLayout lnrPair, @NonNull LinearLayout lnrPlaceOrder,
      @NonNull OptionTextSelectView rgMarginType, @NonNull OptionTextSelectView spnOrderType,
      @NonNull TabLayout tabsTradeType, @NonNull TextView txtAvail,
      @NonNull TextView txtBallancePairBase, @NonNull TextView txtBallancePairQuote,
      @NonNull TextView txtBuy, @NonNull TextView txtNamePairBase,
      @NonNull TextView txtNamePairQuote, @NonNull TextView txtPairPrice,
      @NonNull TextView txtSelectedPair, @NonNull TextView txtSell) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.edtAmount = edtAmount;
    this.edtPrice = edtPrice;
    this.edtTotal = edtTotal;
    this.imgPairIcon = imgPairIcon;
    this.lnrAsset = lnrAsset;
    this.lnrMarginType = lnrMarginType;
    this.lnrPair = lnrPair;
    this.lnrPlaceOrder = lnrPlaceOrder;
    this.rgMarginType = rgMarginType;
    this.spnOrderType = spnOrderType;
    this.tabsTradeType = tabsTradeType;
    this.txtAvail = txtAvail;
    this.txtBallancePairBase = txtBallancePairBase;
    this.txtBallancePairQuote = txtBallancePairQuote;
    this.txtBuy = txtBuy;
    this.txtNamePairBase = txtNamePairBase;
    this.txtNamePairQuote = txtNamePairQuote;
    this.txtPairPrice = txtPairPrice;
    this.txtSelectedPair = txtSelectedPair;
    this.txtSell = txtSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from the parent
    // while still returning the layout root; attaching through inflate would return the parent
    // instead, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_trade_boarding, parent, false);
    if (attachToParent) {
      // Attached only after inflation so the binding still refers to the layout root and not its
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBoardingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so that the error can name it.
    int id;
    // Twenty-one lookups in declaration order, and the first null breaks out. Example: if lnr_pair
    // and txt_sell are both missing, id last holds lnr_pair, the break skips every later lookup,
    // and the error names lnr_pair alone.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      InputSliderView edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_price;
      InputSliderView edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edt_total;
      InputSliderView edtTotal = ViewBindings.findChildViewById(rootView, id);
      if (edtTotal == null) {
        break missingId;
      }

      id = R.id.img_pair_icon;
      ImageView imgPairIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPairIcon == null) {
        break missingId;
      }

      id = R.id.lnr_asset;
      LinearLayout lnrAsset = ViewBindings.findChildViewById(rootView, id);
      if (lnrAsset == null) {
        break missingId;
      }

      id = R.id.lnr_margin_type;
      LinearLayout lnrMarginType = ViewBindings.findChildViewById(rootView, id);
      if (lnrMarginType == null) {
        break missingId;
      }

      id = R.id.lnr_pair;
      LinearLayout lnrPair = ViewBindings.findChildViewById(rootView, id);
      if (lnrPair == null) {
        break missingId;
      }

      id = R.id.lnr_place_order;
      LinearLayout lnrPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (lnrPlaceOrder == null) {
        break missingId;
      }

      id = R.id.rg_margin_type;
      OptionTextSelectView rgMarginType = ViewBindings.findChildViewById(rootView, id);
      if (rgMarginType == null) {
        break missingId;
      }

      id = R.id.spn_order_type;
      OptionTextSelectView spnOrderType = ViewBindings.findChildViewById(rootView, id);
      if (spnOrderType == null) {
        break missingId;
      }

      id = R.id.tabs_trade_type;
      // The id tabs_trade_type is also bound by fragment_trade_history; each lookup searches only
      // the subtree of the root passed in, so the two bindings never pick up each other's view.
      TabLayout tabsTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tabsTradeType == null) {
        break missingId;
      }

      id = R.id.txt_avail;
      TextView txtAvail = ViewBindings.findChildViewById(rootView, id);
      if (txtAvail == null) {
        break missingId;
      }

      id = R.id.txt_ballance_pair_base;
      TextView txtBallancePairBase = ViewBindings.findChildViewById(rootView, id);
      if (txtBallancePairBase == null) {
        break missingId;
      }

      id = R.id.txt_ballance_pair_quote;
      TextView txtBallancePairQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtBallancePairQuote == null) {
        break missingId;
      }

      id = R.id.txt_buy;
      TextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txt_name_pair_base;
      TextView txtNamePairBase = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePairBase == null) {
        break missingId;
      }

      id = R.id.txt_name_pair_quote;
      TextView txtNamePairQuote = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePairQuote == null) {
        break missingId;
      }

      id = R.id.txt_pair_price;
      TextView txtPairPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPairPrice == null) {
        break missingId;
      }

      id = R.id.txt_selected_pair;
      TextView txtSelectedPair = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPair == null) {
        break missingId;
      }

      id = R.id.txt_sell;
      TextView txtSell = ViewBindings.findChildViewById(rootView, id);
      if (txtSell == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the root cast still requires a
      // LinearLayout root or throws ClassCastException.
      return new FragmentTradeBoardingBinding((LinearLayout) rootView, btnAction, edtAmount,
          edtPrice, edtTotal, imgPairIcon, lnrAsset, lnrMarginType, lnrPair, lnrPlaceOrder,
          rgMarginType, spnOrderType, tabsTradeType, txtAvail, txtBallancePairBase,
          txtBallancePairQuote, txtBuy, txtNamePairBase, txtNamePairQuote, txtPairPrice,
          txtSelectedPair, txtSell);
    }
    // id still holds the failing lookup because each step assigns id before searching;
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
