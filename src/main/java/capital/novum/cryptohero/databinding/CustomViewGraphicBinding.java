/*
 * Wraps the custom_view_graphic layout in one object that holds a direct reference to each of its
 * required views. The inflate methods build the view tree and may attach it to a parent, then pass
 * the root to bind. bind looks up each child id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The root must be a LinearLayout, because bind
 * casts it. That root is stored twice, as rootView and as lnrRootGraphic. All fields are final and
 * set once, so a binding keeps the exact views that were found when bind ran.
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

import com.github.mikephil.charting.charts.LineChart;

/**
 * Instances only come out of bind, so every public field refers to a view that existed under the
 * root at bind time.
 */
public final class CustomViewGraphicBinding implements ViewBinding {
  /**
   * Top of the view tree and the value returned by getRoot; it is the same object as
   * lnrRootGraphic.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart graphProfit;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final ImageView imgExchangeDetail;

  @NonNull
  public final ImageView imgRaise;

  @NonNull
  public final LinearLayout lnrDescriptionMarketplace;

  @NonNull
  public final LinearLayout lnrReportGraphic;

  /**
   * This is not found by id like the other fields; bind fills it with the root itself cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout lnrRootGraphic;

  @NonNull
  public final LinearLayout lnrTimeGraphic;

  @NonNull
  public final LinearLayout lnrViewDetailBot;

  @NonNull
  public final LinearLayout lnrViewNotDetailBot;

  @NonNull
  public final TextView txtCurrencyName;

  @NonNull
  public final TextView txtIdBotDetail;

  @NonNull
  public final TextView txtNamePairDetail;

  @NonNull
  public final TextView txtPercentChangeProfit;

  @NonNull
  public final TextView txtProfit;

  @NonNull
  public final TextView txtStrategyDetail;

  @NonNull
  public final TextView txtTitleRealizeProfit;

  @NonNull
  public final TextView txtTitleTradeCompleted;

  /**
   * The constructor is private, so nothing but bind can create a binding, and bind calls it only
   * after every lookup has returned a non-null view.
   */
  private CustomViewGraphicBinding(@NonNull LinearLayout rootView, @NonNull LineChart graphProfit,
      @NonNull ImageView icNext, @NonNull ImageView imgExchangeDetail, @NonNull ImageView imgRaise,
      @NonNull LinearLayout lnrDescriptionMarketplace, @NonNull LinearLayout lnrReportGraphic,
      @NonNull LinearLayout lnrRootGraphic, @NonNull LinearLayout lnrTimeGraphic,
      @NonNull LinearLayout lnrViewDetailBot, @NonNull LinearLayout lnrViewNotDetailBot,
      @NonNull TextView txtCurrencyName, @NonNull TextView txtIdBotDetail,
      @NonNull TextView txtNamePairDetail, @NonNull TextView txtPercentChangeProfit,
      @NonNull TextView txtProfit, @NonNull TextView txtStrategyDetail,
      @NonNull TextView txtTitleRealizeProfit, @NonNull TextView txtTitleTradeCompleted) {
    this.rootView = rootView;
    this.graphProfit = graphProfit;
    this.icNext = icNext;
    this.imgExchangeDetail = imgExchangeDetail;
    this.imgRaise = imgRaise;
    this.lnrDescriptionMarketplace = lnrDescriptionMarketplace;
    this.lnrReportGraphic = lnrReportGraphic;
    this.lnrRootGraphic = lnrRootGraphic;
    this.lnrTimeGraphic = lnrTimeGraphic;
    this.lnrViewDetailBot = lnrViewDetailBot;
    this.lnrViewNotDetailBot = lnrViewNotDetailBot;
    this.txtCurrencyName = txtCurrencyName;
    this.txtIdBotDetail = txtIdBotDetail;
    this.txtNamePairDetail = txtNamePairDetail;
    this.txtPercentChangeProfit = txtPercentChangeProfit;
    this.txtProfit = txtProfit;
    this.txtStrategyDetail = txtStrategyDetail;
    this.txtTitleRealizeProfit = txtTitleRealizeProfit;
    this.txtTitleTradeCompleted = txtTitleTradeCompleted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes from the XML, and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but attach is
    // always false here; attaching happens in the next step, which keeps a single path that ends
    // in bind.
    View root = inflater.inflate(R.layout.custom_view_graphic, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewGraphicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the throw below,
    // with id still holding the id that was just searched for.
    missingId: {
      id = R.id.graph_profit;
      // findChildViewById searches the children of rootView, not rootView itself. The result is
      // cast to the declared type, so a view with this id but a different class throws a
      // ClassCastException rather than returning null.
      LineChart graphProfit = ViewBindings.findChildViewById(rootView, id);
      if (graphProfit == null) {
        break missingId;
      }

      id = R.id.ic_next;
      ImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.img_exchange_detail;
      ImageView imgExchangeDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeDetail == null) {
        break missingId;
      }

      id = R.id.img_raise;
      ImageView imgRaise = ViewBindings.findChildViewById(rootView, id);
      if (imgRaise == null) {
        break missingId;
      }

      id = R.id.lnr_description_marketplace;
      LinearLayout lnrDescriptionMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (lnrDescriptionMarketplace == null) {
        break missingId;
      }

      id = R.id.lnr_report_graphic;
      LinearLayout lnrReportGraphic = ViewBindings.findChildViewById(rootView, id);
      if (lnrReportGraphic == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, because the child lookup never
      // matches the root view.
      LinearLayout lnrRootGraphic = (LinearLayout) rootView;

      id = R.id.lnr_time_graphic;
      LinearLayout lnrTimeGraphic = ViewBindings.findChildViewById(rootView, id);
      if (lnrTimeGraphic == null) {
        break missingId;
      }

      id = R.id.lnr_view_detail_bot;
      LinearLayout lnrViewDetailBot = ViewBindings.findChildViewById(rootView, id);
      if (lnrViewDetailBot == null) {
        break missingId;
      }

      id = R.id.lnr_view_not_detail_bot;
      LinearLayout lnrViewNotDetailBot = ViewBindings.findChildViewById(rootView, id);
      if (lnrViewNotDetailBot == null) {
        break missingId;
      }

      id = R.id.txt_currency_name;
      TextView txtCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyName == null) {
        break missingId;
      }

      id = R.id.txt_id_bot_detail;
      TextView txtIdBotDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtIdBotDetail == null) {
        break missingId;
      }

      id = R.id.txt_name_pair_detail;
      TextView txtNamePairDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePairDetail == null) {
        break missingId;
      }

      id = R.id.txt_percent_change_profit;
      TextView txtPercentChangeProfit = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentChangeProfit == null) {
        break missingId;
      }

      id = R.id.txt_profit;
      TextView txtProfit = ViewBindings.findChildViewById(rootView, id);
      if (txtProfit == null) {
        break missingId;
      }

      id = R.id.txt_strategy_detail;
      TextView txtStrategyDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtStrategyDetail == null) {
        break missingId;
      }

      id = R.id.txt_title_realize_profit;
      TextView txtTitleRealizeProfit = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleRealizeProfit == null) {
        break missingId;
      }

      id = R.id.txt_title_trade_completed;
      TextView txtTitleTradeCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTradeCompleted == null) {
        break missingId;
      }

      // The arguments must stay in the same order as the constructor's parameters. Several of them
      // share a type, so a swap would still compile but would bind the wrong views.
      return new CustomViewGraphicBinding((LinearLayout) rootView, graphProfit, icNext,
          imgExchangeDetail, imgRaise, lnrDescriptionMarketplace, lnrReportGraphic, lnrRootGraphic,
          lnrTimeGraphic, lnrViewDetailBot, lnrViewNotDetailBot, txtCurrencyName, txtIdBotDetail,
          txtNamePairDetail, txtPercentChangeProfit, txtProfit, txtStrategyDetail,
          txtTitleRealizeProfit, txtTitleTradeCompleted);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. For example, a
    // missing txt_profit produces the message "Missing required view with ID:
    // <package>:id/txt_profit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
