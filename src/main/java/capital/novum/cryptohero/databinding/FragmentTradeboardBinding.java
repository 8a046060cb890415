/*
 * Holds direct references to the views of the fragment_tradeboard layout, so callers can reach
 * them without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind resolves every id in a fixed order and stops at the first one it cannot find, throwing with
 * that id's resource name. An instance therefore exists only when all twenty-six child fields and
 * the root are set.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.MySwitch;

import com.google.android.material.tabs.TabLayout;

public final class FragmentTradeboardBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and reachable only through getRoot; each child view
   * is a public final field, assigned once in the constructor and never changed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final EditText edtTotal;

  @NonNull
  public final ImageView imgIconHistory;

  @NonNull
  public final ImageView imgPairIcon;

  @NonNull
  public final LinearLayout lnrBarFour;

  @NonNull
  public final LinearLayout lnrBarOne;

  @NonNull
  public final LinearLayout lnrBarThree;

  @NonNull
  public final LinearLayout lnrBarTwo;

  @NonNull
  public final LinearLayout lnrPair;

  @NonNull
  public final LinearLayout lnrPrice;

  @NonNull
  public final LinearLayout lnrTotal;

  @NonNull
  public final MySwitch msTradeSide;

  @NonNull
  public final RadioButton rbMarginBorrow;

  @NonNull
  public final RadioButton rbMarginNormal;

  @NonNull
  public final RadioButton rbMarginRepay;

  @NonNull
  public final RadioGroup rgMarginType;

  @NonNull
  public final RecyclerView rlcOpenOrders;

  /**
   * Typed as a plain TextView, so callers get only TextView methods; bind succeeds only if the
   * view under spn_order_type is a TextView or a subclass of it.
   */
  @NonNull
  public final TextView spnOrderType;

  @NonNull
  public final TabLayout tabsExchanges;

  @NonNull
  public final TabLayout tabsTradeType;

  @NonNull
  public final TextView txtAvail;

  @NonNull
  public final TextView txtOpenOrder;

  @NonNull
  public final TextView txtPairPrice;

  @NonNull
  public final TextView txtSelectedPair;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned a non-null view; the constructor stores references and checks nothing itself.
   */
  private FragmentTradeboardBinding(@NonNull LinearLayout rootView, @NonNull Button btnPlaceOrder,
      @NonNull EditText edtAmount, @NonNull EditText edtPrice, @NonNull EditText edtTotal,
      @NonNull ImageView imgIconHistory, @NonNull ImageView imgPairIcon,
      @NonNull LinearLayout lnrBarFour, @NonNull LinearLayout lnrBarOne,
      @NonNull LinearLayout lnrBarThree, @NonNull LinearLayout lnrBarTwo,
      @NonNull LinearLayout lnrPair, @NonNull LinearLayout lnrPrice, @NonNull LinearLayout lnrTotal,
      @NonNull MySwitch msTradeSide, @NonNull RadioButton rbMarginBorrow,
      @NonNull RadioButton rbMarginNormal, @NonNull RadioButton rbMarginRepay,
      @NonNull RadioGroup rgMarginType, @NonNull RecyclerView rlcOpenOrders,
      @NonNull TextView spnOrderType, @NonNull TabLayout tabsExchanges,
      @NonNull TabLayout tabsTradeType, @NonNull TextView txtAvail, @NonNull TextView txtOpenOrder,
      @NonNull TextView txtPairPrice, @NonNull TextView txtSelectedPair) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.edtAmount = edtAmount;
    this.edtPrice = edtPrice;
    this.edtTotal = edtTotal;
    this.imgIconHistory = imgIconHistory;
    this.imgPairIcon = imgPairIcon;
    this.lnrBarFour = lnrBarFour;
    this.lnrBarOne = lnrBarOne;
    this.lnrBarThree = lnrBarThree;
    this.lnrBarTwo = lnrBarTwo;
    this.lnrPair = lnrPair;
    this.lnrPrice = lnrPrice;
    this.lnrTotal = lnrTotal;
    this.msTradeSide = msTradeSide;
    this.rbMarginBorrow = rbMarginBorrow;
    this.rbMarginNormal = rbMarginNormal;
    this.rbMarginRepay = rbMarginRepay;
    this.rgMarginType = rgMarginType;
    this.rlcOpenOrders = rlcOpenOrders;
    this.spnOrderType = spnOrderType;
    this.tabsExchanges = tabsExchanges;
    this.tabsTradeType = tabsTradeType;
    this.txtAvail = txtAvail;
    this.txtOpenOrder = txtOpenOrder;
    this.txtPairPrice = txtPairPrice;
    this.txtSelectedPair = txtSelectedPair;
  }

  /**
   * Returns the same object that bind received, narrowed to LinearLayout by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentTradeboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent's type without adding the root yet; with a null parent the root gets no such params.
    View root = inflater.inflate(R.layout.fragment_tradeboard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException. The add happens before bind, so if bind then throws, the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids below rootView, whether it was inflated here or
   * elsewhere. Each result is assigned to a typed local, so a view with the right id but an
   * unrelated class fails with a ClassCastException at that assignment, not with the message
   * below.
   */
  @NonNull
  public static FragmentTradeboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break jumps past the constructor call at the end of this block, so control reaches the
    // throw below only when some lookup returned null.
    missingId: {
      // The lookup order decides which id gets reported: if both edt_price and txt_avail are
      // absent, the exception names edt_price, because it is checked earlier and the block is left
      // right there.
      id = R.id.btn_place_order;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_price;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edt_total;
      EditText edtTotal = ViewBindings.findChildViewById(rootView, id);
      if (edtTotal == null) {
        break missingId;
      }

      id = R.id.img_icon_history;
      ImageView imgIconHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgIconHistory == null) {
        break missingId;
      }

      id = R.id.img_pair_icon;
      ImageView imgPairIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPairIcon == null) {
        break missingId;
      }

      id = R.id.lnr_bar_four;
      LinearLayout lnrBarFour = ViewBindings.findChildViewById(rootView, id);
      if (lnrBarFour == null) {
        break missingId;
      }

      id = R.id.lnr_bar_one;
      LinearLayout lnrBarOne = ViewBindings.findChildViewById(rootView, id);
      if (lnrBarOne == null) {
        break missingId;
      }

      id = R.id.lnr_bar_three;
      LinearLayout lnrBarThree = ViewBindings.findChildViewById(rootView, id);
      if (lnrBarThree == null) {
        break missingId;
      }

      id = R.id.lnr_bar_two;
      LinearLayout lnrBarTwo = ViewBindings.findChildViewById(rootView, id);
      if (lnrBarTwo == null) {
        break missingId;
      }

      id = R.id.lnr_pair;
      LinearLayout lnrPair = ViewBindings.findChildViewById(rootView, id);
      if (lnrPair == null) {
        break missingId;
      }

      id = R.id.lnr_price;
      LinearLayout lnrPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnrPrice == null) {
        break missingId;
      }

      id = R.id.lnr_total;
      LinearLayout lnrTotal = ViewBindings.findChildViewById(rootView, id);
      if (lnrTotal == null) {
        break missingId;
      }

      id = R.id.ms_trade_side;
      MySwitch msTradeSide = ViewBindings.findChildViewById(rootView, id);
      if (msTradeSide == null) {
        break missingId;
      }

      id = R.id.rb_margin_borrow;
      RadioButton rbMarginBorrow = ViewBindings.findChildViewById(rootView, id);
      if (rbMarginBorrow == null) {
        break missingId;
      }

      id = R.id.rb_margin_normal;
      RadioButton rbMarginNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbMarginNormal == null) {
        break missingId;
      }

      id = R.id.rb_margin_repay;
      RadioButton rbMarginRepay = ViewBindings.findChildViewById(rootView, id);
      if (rbMarginRepay == null) {
        break missingId;
      }

      id = R.id.rg_margin_type;
      RadioGroup rgMarginType = ViewBindings.findChildViewById(rootView, id);
      if (rgMarginType == null) {
        break missingId;
      }

      id = R.id.rlc_open_orders;
      RecyclerView rlcOpenOrders = ViewBindings.findChildViewById(rootView, id);
      if (rlcOpenOrders == null) {
        break missingId;
      }

      id = R.id.spn_order_type;
      TextView spnOrderType = ViewBindings.findChildViewById(rootView, id);
      if (spnOrderType == null) {
        break missingId;
      }

      id = R.id.tabs_exchanges;
      TabLayout tabsExchanges = ViewBindings.findChildViewById(rootView, id);
      if (tabsExchanges == null) {
        break missingId;
      }

      id = R.id.tabs_trade_type;
      TabLayout tabsTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tabsTradeType == null) {
        break missingId;
      }

      id = R.id.txt_avail;
      TextView txtAvail = ViewBindings.findChildViewById(rootView, id);
      if (txtAvail == null) {
        break missingId;
      }

      id = R.id.txt_open_order;
      TextView txtOpenOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenOrder == null) {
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

      // The cast assumes the top view of the tree is a LinearLayout; any other root type fails
      // here with a ClassCastException, even after every child was found.
      return new FragmentTradeboardBinding((LinearLayout) rootView, btnPlaceOrder, edtAmount,
          edtPrice, edtTotal, imgIconHistory, imgPairIcon, lnrBarFour, lnrBarOne, lnrBarThree,
          lnrBarTwo, lnrPair, lnrPrice, lnrTotal, msTradeSide, rbMarginBorrow, rbMarginNormal,
          rbMarginRepay, rgMarginType, rlcOpenOrders, spnOrderType, tabsExchanges, tabsTradeType,
          txtAvail, txtOpenOrder, txtPairPrice, txtSelectedPair);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
