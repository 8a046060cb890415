/*
 * Binds the views of the deal detail layout to typed fields so callers can reach them without
 * doing their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind directly on a view tree that already exists. bind
 * finds each required child by id in a fixed order, stops at the first one that is absent and
 * throws, and otherwise passes every view to the private constructor. The resulting object holds
 * those references and exposes the outer LinearLayout through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

/**
 * Holds one final reference per required child of the layout; instances come only from bind, so a
 * constructed object never holds a missing view.
 */
public final class FragmentDealDetailBinding implements ViewBinding {
    /**
     * Outer view of the layout; it is kept private and handed out through getRoot, typed as
     * LinearLayout to match the cast made in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCloseDeal;

    @NonNull
    public final Button btnDeleteDeal;

    @NonNull
    public final Button btnRefresh;

    @NonNull
    public final ImageView imgBaseIcon;

    @NonNull
    public final ImageView imgExchangeIcon;

    @NonNull
    public final ImageView imgTypeBot;

    @NonNull
    public final LinearLayout itemHeader;

    @NonNull
    public final LinearLayout lnrSharpeLiquidationPrice;

    @NonNull
    public final LinearLayout lnrSharpeRatio;

    /**
     * Only the reference is stored; nothing here sets an adapter or layout manager on this
     * RecyclerView, so whoever uses the binding must do that.
     */
    @NonNull
    public final RecyclerView rcvOrderList;

    @NonNull
    public final TextView shortTitleAvg;

    @NonNull
    public final TextView shortVolTimeText;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TextView txtBotName;

    @NonNull
    public final TextView txtDealId;

    @NonNull
    public final TextView txtDealStatus;

    @NonNull
    public final TextView txtDealStrategy;

    @NonNull
    public final TextView txtOrderVolume;

    @NonNull
    public final TextView txtPairName2;

    @NonNull
    public final TextView txtProfitLossPercentage;

    @NonNull
    public final TextView txtProfitLossUsd;

    @NonNull
    public final TextView txtValueLiquidationPrice;

    @NonNull
    public final TextView txtValueSharpeRatio;

    /**
     * Private so that only bind can build an instance, and only after every lookup has succeeded;
     * it stores each argument unchanged and performs no checks of its own.
     */
    private FragmentDealDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnCloseDeal,
            @NonNull Button btnDeleteDeal, @NonNull Button btnRefresh, @NonNull ImageView imgBaseIcon,
            @NonNull ImageView imgExchangeIcon, @NonNull ImageView imgTypeBot, @NonNull LinearLayout itemHeader,
            @NonNull LinearLayout lnrSharpeLiquidationPrice, @NonNull LinearLayout lnrSharpeRatio,
            @NonNull RecyclerView rcvOrderList, @NonNull TextView shortTitleAvg,
            @NonNull TextView shortVolTimeText, @NonNull ToolbarView toolbar, @NonNull TextView txtBotName,
            @NonNull TextView txtDealId, @NonNull TextView txtDealStatus, @NonNull TextView txtDealStrategy,
            @NonNull TextView txtOrderVolume, @NonNull TextView txtPairName2,
            @NonNull TextView txtProfitLossPercentage, @NonNull TextView txtProfitLossUsd,
            @NonNull TextView txtValueLiquidationPrice, @NonNull TextView txtValueSharpeRatio) {
        this.rootView = rootView;
        this.btnCloseDeal = btnCloseDeal;
        this.btnDeleteDeal = btnDeleteDeal;
        this.btnRefresh = btnRefresh;
        this.imgBaseIcon = imgBaseIcon;
        this.imgExchangeIcon = imgExchangeIcon;
        this.imgTypeBot = imgTypeBot;
        this.itemHeader = itemHeader;
        this.lnrSharpeLiquidationPrice = lnrSharpeLiquidationPrice;
        this.lnrSharpeRatio = lnrSharpeRatio;
        this.rcvOrderList = rcvOrderList;
        this.shortTitleAvg = shortTitleAvg;
        this.shortVolTimeText = shortVolTimeText;
        this.toolbar = toolbar;
        this.txtBotName = txtBotName;
        this.txtDealId = txtDealId;
        this.txtDealStatus = txtDealStatus;
        this.txtDealStrategy = txtDealStrategy;
        this.txtOrderVolume = txtOrderVolume;
        this.txtPairName2 = txtPairName2;
        this.txtProfitLossPercentage = txtProfitLossPercentage;
        this.txtProfitLossUsd = txtProfitLossUsd;
        this.txtValueLiquidationPrice = txtValueLiquidationPrice;
        this.txtValueSharpeRatio = txtValueSharpeRatio;
    }

    /**
     * Returns the same view object that was given to bind, so callers can place or return the
     * whole tree through one reference.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the deal detail layout and binds it; parent may be null only when attachToParent is
     * false, because a true value leads to parent.addView.
     */
    @NonNull
    public static FragmentDealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent's type while still returning the layout's own root; with attachToRoot true the
        // inflater would return the parent, and bind would receive the parent rather than the
        // layout root.
        View root = inflater.inflate(R.layout.fragment_deal_detail, parent, false);
        // Attaching only after inflation keeps the returned root unchanged; addView without an
        // index puts it after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child of rootView by id and builds the binding; it throws
     * NullPointerException naming the first id not found, and the constructor call needs rootView
     * to be a LinearLayout.
     */
    @NonNull
    public static FragmentDealDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error message.
        int id;
        // Lookups run in field order from btn_close_deal to txt_value_sharpe_ratio, so when
        // several views are absent only the earliest is reported; for example, if both btn_refresh
        // and toolbar are missing, the error names btn_refresh.
        missingId: {
            id = R.id.btn_close_deal;
            // findChildViewById returns null when no view under rootView has the id; a view that
            // has the id but a different class is not caught here, and the assignment then fails
            // with ClassCastException instead.
            Button btnCloseDeal = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseDeal == null) {
                break missingId;
            }

            id = R.id.btn_delete_deal;
            Button btnDeleteDeal = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteDeal == null) {
                break missingId;
            }

            id = R.id.btn_refresh;
            Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.img_base_icon;
            ImageView imgBaseIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgBaseIcon == null) {
                break missingId;
            }

            id = R.id.img_exchange_icon;
            ImageView imgExchangeIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgExchangeIcon == null) {
                break missingId;
            }

            id = R.id.img_type_bot;
            ImageView imgTypeBot = ViewBindings.findChildViewById(rootView, id);
            if (imgTypeBot == null) {
                break missingId;
            }

            id = R.id.item_header;
            LinearLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
            if (itemHeader == null) {
                break missingId;
            }

            id = R.id.lnr_sharpe_liquidation_price;
            LinearLayout lnrSharpeLiquidationPrice = ViewBindings.findChildViewById(rootView, id);
            if (lnrSharpeLiquidationPrice == null) {
                break missingId;
            }

            id = R.id.lnr_sharpe_ratio;
            LinearLayout lnrSharpeRatio = ViewBindings.findChildViewById(rootView, id);
            if (lnrSharpeRatio == null) {
                break missingId;
            }

            id = R.id.rcv_order_list;
            RecyclerView rcvOrderList = ViewBindings.findChildViewById(rootView, id);
            if (rcvOrderList == null) {
                break missingId;
            }

            id = R.id.short_title_avg;
            TextView shortTitleAvg = ViewBindings.findChildViewById(rootView, id);
            if (shortTitleAvg == null) {
                break missingId;
            }

            id = R.id.short_vol_time_text;
            TextView shortVolTimeText = ViewBindings.findChildViewById(rootView, id);
            if (shortVolTimeText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_bot_name;
            TextView txtBotName = ViewBindings.findChildViewById(rootView, id);
            if (txtBotName == null) {
                break missingId;
            }

            id = R.id.txt_deal_id;
            TextView txtDealId = ViewBindings.findChildViewById(rootView, id);
            if (txtDealId == null) {
                break missingId;
            }

            id = R.id.txt_deal_status;
            TextView txtDealStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtDealStatus == null) {
                break missingId;
            }

            id = R.id.txt_deal_strategy;
            TextView txtDealStrategy = ViewBindings.findChildViewById(rootView, id);
            if (txtDealStrategy == null) {
                break missingId;
            }

            id = R.id.txt_order_volume;
            TextView txtOrderVolume = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderVolume == null) {
                break missingId;
            }

            id = R.id.txt_pair_name2;
            TextView txtPairName2 = ViewBindings.findChildViewById(rootView, id);
            if (txtPairName2 == null) {
                break missingId;
            }

            id = R.id.txt_profit_loss_percentage;
            TextView txtProfitLossPercentage = ViewBindings.findChildViewById(rootView, id);
            if (txtProfitLossPercentage == null) {
                break missingId;
            }

            id = R.id.txt_profit_loss_usd;
            TextView txtProfitLossUsd = ViewBindings.findChildViewById(rootView, id);
            if (txtProfitLossUsd == null) {
                break missingId;
            }

            id = R.id.txt_value_liquidation_price;
            TextView txtValueLiquidationPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtValueLiquidationPrice == null) {
                break missingId;
            }

            id = R.id.txt_value_sharpe_ratio;
            TextView txtValueSharpeRatio = ViewBindings.findChildViewById(rootView, id);
            if (txtValueSharpeRatio == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the LinearLayout cast is checked
            // last, so a root of another type throws ClassCastException rather than the
            // missing-view error.
            return new FragmentDealDetailBinding((LinearLayout) rootView, btnCloseDeal, btnDeleteDeal, btnRefresh,
                    imgBaseIcon, imgExchangeIcon, imgTypeBot, itemHeader, lnrSharpeLiquidationPrice,
                    lnrSharpeRatio, rcvOrderList, shortTitleAvg, shortVolTimeText, toolbar, txtBotName, txtDealId,
                    txtDealStatus, txtDealStrategy, txtOrderVolume, txtPairName2, txtProfitLossPercentage,
                    txtProfitLossUsd, txtValueLiquidationPrice, txtValueSharpeRatio);
        }
        // Turns the numeric id left by the failed lookup into its full resource name, such as
        // "capital.novum.cryptohero:id/txt_deal_id", so the message shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view surfaces as this NullPointerException, so only the message text tells
        // callers which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
