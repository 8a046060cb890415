/*
 * Gives typed, final references to the views of the fragment_bot_create_intra_arbitrage layout, so
 * callers read fields instead of searching the view tree. Both inflate overloads end in bind,
 * which looks up forty child views by id in a fixed order. It builds the object only when every
 * one of them is found; otherwise it throws, naming the first id that is absent. The private
 * constructor only stores what bind found, so each field is set once and is never reassigned. The
 * root must be a LinearLayout, because bind casts it to one and getRoot returns it as one.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.MySwitch;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView;
import capital.novum.cryptohero.common_ui.tabview.TabHeaderView;
import capital.novum.cryptohero.common_ui.typemarket.TypeMarketView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * holding an instance therefore means every listed view was present when it was made.
 */
public final class FragmentBotCreateIntraArbitrageBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to LinearLayout; getRoot hands it back so a
     * caller can use it as the content of a fragment or attach it somewhere else.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public view field here, it is checked for null in bind before construction, so
     * code that holds a binding can use it without a null check.
     */
    @NonNull
    public final Button btnEditBotIntra;

    @NonNull
    public final CheckBox cbBaseCurrency;

    @NonNull
    public final TextView comTitle1232;

    /**
     * Declared as a plain View, so any view type carrying that id satisfies bind.
     */
    @NonNull
    public final View dividerTypeMarket;

    @NonNull
    public final EditText edtInitialFund;

    @NonNull
    public final EditText edtInitialFund2;

    /**
     * Typed as the custom InputSliderView. bind assigns the found view to this type, so a view of
     * another class under the same id fails with a ClassCastException, not with the missing-view
     * error.
     */
    @NonNull
    public final InputSliderView edtTakeProfit;

    /**
     * The same id name, header_tab, is also looked up by the sell bindings; each binding searches
     * only its own root, so the lookups do not interfere.
     */
    @NonNull
    public final TabHeaderView headerTab;

    @NonNull
    public final ImageView imgBaseCoin;

    @NonNull
    public final ImageView imgExchangeIcon;

    @NonNull
    public final ImageView imgExchangeIcon1;

    @NonNull
    public final LinearLayout layoutAsset;

    @NonNull
    public final LinearLayout layoutBacktest;

    @NonNull
    public final LinearLayout layoutEdit;

    @NonNull
    public final LinearLayout layoutEditFund2;

    @NonNull
    public final LinearLayout layoutEntry;

    @NonNull
    public final LinearLayout layoutExit;

    @NonNull
    public final LinearLayout layoutParam;

    @NonNull
    public final LinearLayout lnrFundAllowcation;

    @NonNull
    public final LinearLayout lnrFundAllowcation2;

    @NonNull
    public final LinearLayout lnrHaveBaseCurrency;

    @NonNull
    public final LinearLayout lnrHelpBaseCurrency;

    @NonNull
    public final LinearLayout lnrMaxFundAllowcation;

    @NonNull
    public final LinearLayout lnrPair;

    @NonNull
    public final LinearLayout lnrTakeProfitExit;

    @NonNull
    public final LinearLayout lnrTradeFrequency;

    @NonNull
    public final LinearLayout lnrTradeFrequencyHelp;

    @NonNull
    public final LinearLayout lnrTriangleHelp;

    /**
     * Typed as the custom MySwitch. As with the other custom types, a view of a different class
     * under this id fails the cast inside bind.
     */
    @NonNull
    public final MySwitch msTradeFrequency;

    /**
     * restartBot and stopBot are two separate RadioButton fields; nothing here links them, so any
     * grouping between them comes from the layout or from the caller.
     */
    @NonNull
    public final RadioButton restartBot;

    @NonNull
    public final RadioButton stopBot;

    @NonNull
    public final MySwitch swTriangle;

    @NonNull
    public final TextView txtAvbl;

    @NonNull
    public final TextView txtAvbl2;

    @NonNull
    public final TextView txtExchange1;

    @NonNull
    public final TextView txtSelectedPair;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtUnitPair;

    @NonNull
    public final TextView txtUnitPair2;

    /**
     * The last field and the last id checked in bind; if only this view is absent, every earlier
     * lookup still runs before the error is raised.
     */
    @NonNull
    public final TypeMarketView typeMarketView;

    /**
     * Takes the root first and then the views in the same order bind finds them; because the
     * parameters are positional and many share a type, swapping two same-typed arguments would
     * still compile but would bind the wrong views.
     */
    private FragmentBotCreateIntraArbitrageBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnEditBotIntra, @NonNull CheckBox cbBaseCurrency,
            @NonNull TextView comTitle1232, @NonNull View dividerTypeMarket,
            @NonNull EditText edtInitialFund, @NonNull EditText edtInitialFund2,
            @NonNull InputSliderView edtTakeProfit, @NonNull TabHeaderView headerTab,
            @NonNull ImageView imgBaseCoin, @NonNull ImageView imgExchangeIcon,
            @NonNull ImageView imgExchangeIcon1, @NonNull LinearLayout layoutAsset,
            @NonNull LinearLayout layoutBacktest, @NonNull LinearLayout layoutEdit,
            @NonNull LinearLayout layoutEditFund2, @NonNull LinearLayout layoutEntry,
            @NonNull LinearLayout layoutExit, @NonNull LinearLayout layoutParam,
            @NonNull LinearLayout lnrFundAllowcation, @NonNull LinearLayout lnrFundAllowcation2,
            @NonNull LinearLayout lnrHaveBaseCurrency, @NonNull LinearLayout lnrHelpBaseCurrency,
            @NonNull LinearLayout lnrMaxFundAllowcation, @NonNull LinearLayout lnrPair,
            @NonNull LinearLayout lnrTakeProfitExit, @NonNull LinearLayout lnrTradeFrequency,
            @NonNull LinearLayout lnrTradeFrequencyHelp, @NonNull LinearLayout lnrTriangleHelp,
            @NonNull MySwitch msTradeFrequency, @NonNull RadioButton restartBot,
            @NonNull RadioButton stopBot, @NonNull MySwitch swTriangle,
            @NonNull TextView txtAvbl, @NonNull TextView txtAvbl2,
            @NonNull TextView txtExchange1, @NonNull TextView txtSelectedPair,
            @NonNull TextView txtTitle, @NonNull TextView txtUnitPair,
            @NonNull TextView txtUnitPair2, @NonNull TypeMarketView typeMarketView) {
        this.rootView = rootView;
        this.btnEditBotIntra = btnEditBotIntra;
        this.cbBaseCurrency = cbBaseCurrency;
        this.comTitle1232 = comTitle1232;
        this.dividerTypeMarket = dividerTypeMarket;
        this.edtInitialFund = edtInitialFund;
        this.edtInitialFund2 = edtInitialFund2;
        this.edtTakeProfit = edtTakeProfit;
        this.headerTab = headerTab;
        this.imgBaseCoin = imgBaseCoin;
        this.imgExchangeIcon = imgExchangeIcon;
        this.imgExchangeIcon1 = imgExchangeIcon1;
        this.layoutAsset = layoutAsset;
        this.layoutBacktest = layoutBacktest;
        this.layoutEdit = layoutEdit;
        this.layoutEditFund2 = layoutEditFund2;
        this.layoutEntry = layoutEntry;
        this.layoutExit = layoutExit;
        this.layoutParam = layoutParam;
        this.lnrFundAllowcation = lnrFundAllowcation;
        this.lnrFundAllowcation2 = lnrFundAllowcation2;
        this.lnrHaveBaseCurrency = lnrHaveBaseCurrency;
        this.lnrHelpBaseCurrency = lnrHelpBaseCurrency;
        this.lnrMaxFundAllowcation = lnrMaxFundAllowcation;
        this.lnrPair = lnrPair;
        this.lnrTakeProfitExit = lnrTakeProfitExit;
        this.lnrTradeFrequency = lnrTradeFrequency;
        this.lnrTradeFrequencyHelp = lnrTradeFrequencyHelp;
        this.lnrTriangleHelp = lnrTriangleHelp;
        this.msTradeFrequency = msTradeFrequency;
        this.restartBot = restartBot;
        this.stopBot = stopBot;
        this.swTriangle = swTriangle;
        this.txtAvbl = txtAvbl;
        this.txtAvbl2 = txtAvbl2;
        this.txtExchange1 = txtExchange1;
        this.txtSelectedPair = txtSelectedPair;
        this.txtTitle = txtTitle;
        this.txtUnitPair = txtUnitPair;
        this.txtUnitPair2 = txtUnitPair2;
        this.typeMarketView = typeMarketView;
    }

    /**
     * Returns the stored root without further lookup. Its return type is narrowed to LinearLayout,
     * so callers get layout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root then gets no layout params from a
     * container, and placing it in the hierarchy is left to the caller.
     */
    @NonNull
    public static FragmentBotCreateIntraArbitrageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Needs a non-null parent whenever attachToParent is true, because parent.addView is called on
     * it directly. With a null parent, the flag must be false.
     */
    @NonNull
    public static FragmentBotCreateIntraArbitrageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching is requested. The parent is still used
        // to build the root's layout params, while the attaching itself is done by the next step.
        View root = inflater.inflate(R.layout.fragment_bot_create_intra_arbitrage, parent, false);
        // Adding the root here, before bind runs, means that a missing view throws after the root
        // is already in the parent. The caller is left with the view attached but gets no binding
        // back.
        if (attachToParent) {
            parent.addView(root);
        }
        // Each inflate path funnels into the same bind, so the checks for missing views and the
        // root cast apply to a freshly inflated tree exactly as to a view the caller supplies.
        return bind(root);
    }

    /**
     * Can also wrap a view that was inflated elsewhere, but the view must be a LinearLayout and
     * must contain every listed id below it. Otherwise bind throws rather than returning a partial
     * binding.
     */
    @NonNull
    public static FragmentBotCreateIntraArbitrageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each check sets id before its lookup, so when a break happens, id still holds the one
        // that failed; leaving the block normally is impossible, because its last statement
        // returns.
        missingId: {
            // ViewBindings.findChildViewById searches only below rootView, not the root itself, so
            // an id placed on the root view would count as missing.
            id = R.id.btn_edit_bot_intra;
            Button btnEditBotIntra = ViewBindings.findChildViewById(rootView, id);
            if (btnEditBotIntra == null) {
                break missingId;
            }

            // The order of the checks decides which id is reported. For example, if both
            // cb_base_currency and txt_title are absent but btn_edit_bot is present, the break
            // happens here, and the error names cb_base_currency.
            id = R.id.cb_base_currency;
            CheckBox cbBaseCurrency = ViewBindings.findChildViewById(rootView, id);
            if (cbBaseCurrency == null) {
                break missingId;
            }

            id = R.id.com_title1232;
            TextView comTitle1232 = ViewBindings.findChildViewById(rootView, id);
            if (comTitle1232 == null) {
                break missingId;
            }

            id = R.id.divider_type_market;
            View dividerTypeMarket = ViewBindings.findChildViewById(rootView, id);
            if (dividerTypeMarket == null) {
                break missingId;
            }

            id = R.id.edt_initial_fund;
            EditText edtInitialFund = ViewBindings.findChildViewById(rootView, id);
            if (edtInitialFund == null) {
                break missingId;
            }

            id = R.id.edt_initial_fund_2;
            EditText edtInitialFund2 = ViewBindings.findChildViewById(rootView, id);
            if (edtInitialFund2 == null) {
                break missingId;
            }

            // The result is assigned to InputSliderView, so the implicit cast happens here: a view
            // of the wrong type throws at this line, before the remaining ids are checked.
            id = R.id.edt_take_profit;
            InputSliderView edtTakeProfit = ViewBindings.findChildViewById(rootView, id);
            if (edtTakeProfit == null) {
                break missingId;
            }

            id = R.id.header_tab;
            TabHeaderView headerTab = ViewBindings.findChildViewById(rootView, id);
            if (headerTab == null) {
                break missingId;
            }

            id = R.id.img_base_coin;
            ImageView imgBaseCoin = ViewBindings.findChildViewById(rootView, id);
            if (imgBaseCoin == null) {
                break missingId;
            }

            id = R.id.img_exchange_icon;
            ImageView imgExchangeIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgExchangeIcon == null) {
                break missingId;
            }

            id = R.id.img_exchange_icon_1;
            ImageView imgExchangeIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (imgExchangeIcon1 == null) {
                break missingId;
            }

            id = R.id.layout_asset;
            LinearLayout layoutAsset = ViewBindings.findChildViewById(rootView, id);
            if (layoutAsset == null) {
                break missingId;
            }

            id = R.id.layout_backtest;
            LinearLayout layoutBacktest = ViewBindings.findChildViewById(rootView, id);
            if (layoutBacktest == null) {
                break missingId;
            }

            id = R.id.layout_edit;
            LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
            if (layoutEdit == null) {
                break missingId;
            }

            id = R.id.layout_edit_fund2;
            LinearLayout layoutEditFund2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditFund2 == null) {
                break missingId;
            }

            id = R.id.layout_entry;
            LinearLayout layoutEntry = ViewBindings.findChildViewById(rootView, id);
            if (layoutEntry == null) {
                break missingId;
            }

            id = R.id.layout_exit;
            LinearLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
            if (layoutExit == null) {
                break missingId;
            }

            id = R.id.layout_param;
            LinearLayout layoutParam = ViewBindings.findChildViewById(rootView, id);
            if (layoutParam == null) {
                break missingId;
            }

            id = R.id.lnr_fund_allowcation;
            LinearLayout lnrFundAllowcation = ViewBindings.findChildViewById(rootView, id);
            if (lnrFundAllowcation == null) {
                break missingId;
            }

            id = R.id.lnr_fund_allowcation_2;
            LinearLayout lnrFundAllowcation2 = ViewBindings.findChildViewById(rootView, id);
            if (lnrFundAllowcation2 == null) {
                break missingId;
            }

            id = R.id.lnr_have_base_currency;
            LinearLayout lnrHaveBaseCurrency = ViewBindings.findChildViewById(rootView, id);
            if (lnrHaveBaseCurrency == null) {
                break missingId;
            }

            id = R.id.lnr_help_base_currency;
            LinearLayout lnrHelpBaseCurrency = ViewBindings.findChildViewById(rootView, id);
            if (lnrHelpBaseCurrency == null) {
                break missingId;
            }

            id = R.id.lnr_max_fund_allowcation;
            LinearLayout lnrMaxFundAllowcation = ViewBindings.findChildViewById(rootView, id);
            if (lnrMaxFundAllowcation == null) {
                break missingId;
            }

            id = R.id.lnr_pair;
            LinearLayout lnrPair = ViewBindings.findChildViewById(rootView, id);
            if (lnrPair == null) {
                break missingId;
            }

            id = R.id.lnr_take_profit_exit;
            LinearLayout lnrTakeProfitExit = ViewBindings.findChildViewById(rootView, id);
            if (lnrTakeProfitExit == null) {
                break missingId;
            }

            id = R.id.lnr_trade_frequency;
            LinearLayout lnrTradeFrequency = ViewBindings.findChildViewById(rootView, id);
            if (lnrTradeFrequency == null) {
                break missingId;
            }

            id = R.id.lnr_trade_frequency_help;
            LinearLayout lnrTradeFrequencyHelp = ViewBindings.findChildViewById(rootView, id);
            if (lnrTradeFrequencyHelp == null) {
                break missingId;
            }

            id = R.id.lnr_triangle_help;
            LinearLayout lnrTriangleHelp = ViewBindings.findChildViewById(rootView, id);
            if (lnrTriangleHelp == null) {
                break missingId;
            }

            // Same cast rule as the other custom types: a plain switch or another view under
            // ms_trade_frequency is found, not null, and so it fails at the cast rather than being
            // reported as missing.
            id = R.id.ms_trade_frequency;
            MySwitch msTradeFrequency = ViewBindings.findChildViewById(rootView, id);
            if (msTradeFrequency == null) {
                break missingId;
            }

            id = R.id.restart_bot;
            RadioButton restartBot = ViewBindings.findChildViewById(rootView, id);
            if (restartBot == null) {
                break missingId;
            }

            id = R.id.stop_bot;
            RadioButton stopBot = ViewBindings.findChildViewById(rootView, id);
            if (stopBot == null) {
                break missingId;
            }

            id = R.id.sw_triangle;
            MySwitch swTriangle = ViewBindings.findChildViewById(rootView, id);
            if (swTriangle == null) {
                break missingId;
            }

            id = R.id.txt_avbl;
            TextView txtAvbl = ViewBindings.findChildViewById(rootView, id);
            if (txtAvbl == null) {
                break missingId;
            }

            id = R.id.txt_avbl2;
            TextView txtAvbl2 = ViewBindings.findChildViewById(rootView, id);
            if (txtAvbl2 == null) {
                break missingId;
            }

            id = R.id.txt_exchange_1;
            TextView txtExchange1 = ViewBindings.findChildViewById(rootView, id);
            if (txtExchange1 == null) {
                break missingId;
            }

            id = R.id.txt_selected_pair;
            TextView txtSelectedPair = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectedPair == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_unit_pair;
            TextView txtUnitPair = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitPair == null) {
                break missingId;
            }

            id = R.id.txt_unit_pair_2;
            TextView txtUnitPair2 = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitPair2 == null) {
                break missingId;
            }

            // Passing this final check means all forty lookups succeeded, and only then is the
            // object built.
            id = R.id.type_market_view;
            TypeMarketView typeMarketView = ViewBindings.findChildViewById(rootView, id);
            if (typeMarketView == null) {
                break missingId;
            }

            // Casts the root only after every child is found, so a root of the wrong type throws a
            // ClassCastException, and only when no child is missing.
            return new FragmentBotCreateIntraArbitrageBinding((LinearLayout) rootView,
                    btnEditBotIntra, cbBaseCurrency, comTitle1232, dividerTypeMarket,
                    edtInitialFund, edtInitialFund2, edtTakeProfit, headerTab, imgBaseCoin,
                    imgExchangeIcon, imgExchangeIcon1, layoutAsset, layoutBacktest, layoutEdit,
                    layoutEditFund2, layoutEntry, layoutExit, layoutParam, lnrFundAllowcation,
                    lnrFundAllowcation2, lnrHaveBaseCurrency, lnrHelpBaseCurrency,
                    lnrMaxFundAllowcation, lnrPair, lnrTakeProfitExit, lnrTradeFrequency,
                    lnrTradeFrequencyHelp, lnrTriangleHelp, msTradeFrequency, restartBot, stopBot,
                    swTriangle, txtAvbl, txtAvbl2, txtExchange1, txtSelectedPair, txtTitle,
                    txtUnitPair, txtUnitPair2, typeMarketView);
        }
        // Turns the numeric id into its full resource name in the form package:type/entry, so the
        // message names the view as written in the layout instead of giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as a NullPointerException, so callers that catch that type also catch a layout
        // lacking a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
