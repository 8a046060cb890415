/*
 * Binds the views of the bot_create_parameter_grid layout to eleven typed fields. Most come in buy
 * and sell pairs: two InputSliderSubTitleView range inputs, and TextView pairs for availability,
 * coin name and total fund. inflate attaches the layout to a parent and calls bind on that parent.
 * bind resolves each ID in declaration order and throws a NullPointerException naming the first
 * absent one, so the private constructor only ever receives non-null views. Four of these IDs are
 * also required by BotCreateParameterGridFeatureBinding.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderSubTitleView;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView;

public final class BotCreateParameterGridBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final InputSliderView inputNumberOrder;
    @NonNull
    public final InputSliderView inputPerOrder;
    /**
     * inputRange and inputRangeSell share a type, so only the distinct IDs keep them apart; the
     * constructor argument order is what maps each to its field.
     */
    @NonNull
    public final InputSliderSubTitleView inputRange;
    @NonNull
    public final InputSliderSubTitleView inputRangeSell;
    @NonNull
    public final LinearLayout layoutParamGrid;
    @NonNull
    public final TextView txtAvbl;
    @NonNull
    public final TextView txtAvblSell;
    @NonNull
    public final TextView txtParamCoinName;
    @NonNull
    public final TextView txtParamCoinNameSell;
    @NonNull
    public final TextView txtParamTotalFundBuy;
    @NonNull
    public final TextView txtParamTotalFundSell;

    private BotCreateParameterGridBinding(@NonNull View rootView,
                                          @NonNull InputSliderView inputNumberOrder, @NonNull InputSliderView inputPerOrder,
                                          @NonNull InputSliderSubTitleView inputRange, @NonNull InputSliderSubTitleView inputRangeSell,
                                          @NonNull LinearLayout layoutParamGrid, @NonNull TextView txtAvbl, @NonNull TextView txtAvblSell,
                                          @NonNull TextView txtParamCoinName, @NonNull TextView txtParamCoinNameSell,
                                          @NonNull TextView txtParamTotalFundBuy, @NonNull TextView txtParamTotalFundSell) {
        this.rootView = rootView;
        this.inputNumberOrder = inputNumberOrder;
        this.inputPerOrder = inputPerOrder;
        this.inputRange = inputRange;
        this.inputRangeSell = inputRangeSell;
        this.layoutParamGrid = layoutParamGrid;
        this.txtAvbl = txtAvbl;
        this.txtAvblSell = txtAvblSell;
        this.txtParamCoinName = txtParamCoinName;
        this.txtParamCoinNameSell = txtParamCoinNameSell;
        this.txtParamTotalFundBuy = txtParamTotalFundBuy;
        this.txtParamTotalFundSell = txtParamTotalFundSell;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BotCreateParameterGridBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        // Explicit because @NonNull is not checked at run time; the inflated views need a parent
        // to attach to and bind needs it as the search root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this attaches the views and returns parent itself, so bind
        // searches the whole parent, including any views it held before.
        inflater.inflate(R.layout.bot_create_parameter_grid, parent);
        return bind(parent);
    }

    @NonNull
    public static BotCreateParameterGridBinding bind(@NonNull View rootView) {
        int id;
        // The block exits by break at the first null lookup; only if all eleven succeed does
        // control reach the return at its end.
        missingId:
        {
            id = R.id.input_number_order;
            // The generic lookup is cast on assignment, so a view of another class under this ID
            // throws ClassCastException here rather than being stored.
            InputSliderView inputNumberOrder = ViewBindings.findChildViewById(rootView, id);
            if (inputNumberOrder == null) {
                break missingId;
            }

            id = R.id.input_per_order;
            InputSliderView inputPerOrder = ViewBindings.findChildViewById(rootView, id);
            if (inputPerOrder == null) {
                break missingId;
            }

            id = R.id.input_range;
            InputSliderSubTitleView inputRange = ViewBindings.findChildViewById(rootView, id);
            if (inputRange == null) {
                break missingId;
            }

            id = R.id.input_range_sell;
            InputSliderSubTitleView inputRangeSell = ViewBindings.findChildViewById(rootView, id);
            if (inputRangeSell == null) {
                break missingId;
            }

            // Also looked up by BotCreateParameterGridFeatureBinding; when both layouts share one
            // root, each binding gets the first match in tree order.
            id = R.id.layout_param_grid;
            LinearLayout layoutParamGrid = ViewBindings.findChildViewById(rootView, id);
            if (layoutParamGrid == null) {
                break missingId;
            }

            id = R.id.txt_avbl;
            TextView txtAvbl = ViewBindings.findChildViewById(rootView, id);
            if (txtAvbl == null) {
                break missingId;
            }

            id = R.id.txt_avbl_sell;
            TextView txtAvblSell = ViewBindings.findChildViewById(rootView, id);
            if (txtAvblSell == null) {
                break missingId;
            }

            id = R.id.txt_param_coin_name;
            TextView txtParamCoinName = ViewBindings.findChildViewById(rootView, id);
            if (txtParamCoinName == null) {
                break missingId;
            }

            id = R.id.txt_param_coin_name_sell;
            TextView txtParamCoinNameSell = ViewBindings.findChildViewById(rootView, id);
            if (txtParamCoinNameSell == null) {
                break missingId;
            }

            id = R.id.txt_param_total_fund_buy;
            TextView txtParamTotalFundBuy = ViewBindings.findChildViewById(rootView, id);
            if (txtParamTotalFundBuy == null) {
                break missingId;
            }

            id = R.id.txt_param_total_fund_sell;
            TextView txtParamTotalFundSell = ViewBindings.findChildViewById(rootView, id);
            if (txtParamTotalFundSell == null) {
                break missingId;
            }

            // Several arguments share a type, so a reordering here would still compile but wire
            // views to the wrong fields.
            return new BotCreateParameterGridBinding(rootView, inputNumberOrder, inputPerOrder,
                    inputRange, inputRangeSell, layoutParamGrid, txtAvbl, txtAvblSell, txtParamCoinName,
                    txtParamCoinNameSell, txtParamTotalFundBuy, txtParamTotalFundSell);
        }
        // Example: if txt_avbl is absent, id was set to R.id.txt_avbl just before the failing
        // lookup, so the message carries that resource name, and the later views are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
