/*
 * Binds the views of the bot_create_parameter_feature layout to seventeen typed public fields:
 * three dividers, eight LinearLayout containers, a MySwitch, two SeekBars, an ArraySliderView and
 * two TextViews. inflate attaches the layout to a given parent and delegates to bind with that
 * parent as the root. bind resolves the IDs one by one in a fixed order and stops at the first
 * that is absent, throwing with that resource's name. The constructor only runs after all
 * seventeen lookups succeed, so every field is non-null for the binding's lifetime.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.MySwitch;
import capital.novum.cryptohero.common_ui.arrayslider.ArraySliderView;

public final class BotCreateParameterFeatureBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View dividerBaseOrder;
    @NonNull
    public final View dividerExtraOrder;
    @NonNull
    public final View dividerFrequency;
    @NonNull
    public final LinearLayout layoutParam;
    @NonNull
    public final LinearLayout lnrBaseOrderLimit;
    @NonNull
    public final LinearLayout lnrBaseOrderType;
    @NonNull
    public final LinearLayout lnrBaseOrderTypeContainer;
    @NonNull
    public final LinearLayout lnrBo;
    @NonNull
    public final LinearLayout lnrEo;
    @NonNull
    public final LinearLayout lnrExtraOrder;
    @NonNull
    public final LinearLayout lnrFrequencyContainer;
    @NonNull
    public final MySwitch msBaseOrderType;
    @NonNull
    public final SeekBar sbBo;
    @NonNull
    public final SeekBar sbEo;
    @NonNull
    public final ArraySliderView sliderTimeTrade;
    @NonNull
    public final TextView txtBoPercentage;
    @NonNull
    public final TextView txtEoPercentage;

    /**
     * Private; reached only from the end of bind's labeled block, once each argument is known to
     * be non-null.
     */
    private BotCreateParameterFeatureBinding(@NonNull View rootView,
                                             @NonNull View dividerBaseOrder, @NonNull View dividerExtraOrder, @NonNull View dividerFrequency,
                                             @NonNull LinearLayout layoutParam, @NonNull LinearLayout lnrBaseOrderLimit,
                                             @NonNull LinearLayout lnrBaseOrderType, @NonNull LinearLayout lnrBaseOrderTypeContainer,
                                             @NonNull LinearLayout lnrBo, @NonNull LinearLayout lnrEo, @NonNull LinearLayout lnrExtraOrder,
                                             @NonNull LinearLayout lnrFrequencyContainer, @NonNull MySwitch msBaseOrderType, @NonNull SeekBar sbBo, @NonNull SeekBar sbEo,
                                             @NonNull ArraySliderView sliderTimeTrade, @NonNull TextView txtBoPercentage, @NonNull TextView txtEoPercentage) {
        this.rootView = rootView;
        this.dividerBaseOrder = dividerBaseOrder;
        this.dividerExtraOrder = dividerExtraOrder;
        this.dividerFrequency = dividerFrequency;
        this.layoutParam = layoutParam;
        this.lnrBaseOrderLimit = lnrBaseOrderLimit;
        this.lnrBaseOrderType = lnrBaseOrderType;
        this.lnrBaseOrderTypeContainer = lnrBaseOrderTypeContainer;
        this.lnrBo = lnrBo;
        this.lnrEo = lnrEo;
        this.lnrExtraOrder = lnrExtraOrder;
        this.lnrFrequencyContainer = lnrFrequencyContainer;
        this.msBaseOrderType = msBaseOrderType;
        this.sbBo = sbBo;
        this.sbEo = sbEo;
        this.sliderTimeTrade = sliderTimeTrade;
        this.txtBoPercentage = txtBoPercentage;
        this.txtEoPercentage = txtEoPercentage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BotCreateParameterFeatureBinding inflate(@NonNull LayoutInflater inflater,
                                                           @NonNull ViewGroup parent) {
        // Checked by hand because @NonNull is only an annotation; a null parent would leave the
        // inflated views unattached and nothing for bind to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching to parent returns the parent, not a new view, which is why bind is given
        // parent rather than the inflate result.
        inflater.inflate(R.layout.bot_create_parameter_feature, parent);
        return bind(parent);
    }

    @NonNull
    public static BotCreateParameterFeatureBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor call at its end;
        // control then reaches the throw below with id still set to the failing ID.
        missingId:
        {
            id = R.id.divider_base_order;
            // The lookup searches the descendants of rootView for the ID, so rootView's own ID is
            // never matched.
            View dividerBaseOrder = ViewBindings.findChildViewById(rootView, id);
            if (dividerBaseOrder == null) {
                break missingId;
            }

            id = R.id.divider_extra_order;
            View dividerExtraOrder = ViewBindings.findChildViewById(rootView, id);
            if (dividerExtraOrder == null) {
                break missingId;
            }

            id = R.id.divider_frequency;
            View dividerFrequency = ViewBindings.findChildViewById(rootView, id);
            if (dividerFrequency == null) {
                break missingId;
            }

            id = R.id.layout_param;
            LinearLayout layoutParam = ViewBindings.findChildViewById(rootView, id);
            if (layoutParam == null) {
                break missingId;
            }

            // Same ID as the one required by BotCreateParameterDcaFeatureBinding; if both layouts
            // end up under one root, both bindings receive the first match in tree order.
            id = R.id.lnr_base_order_limit;
            LinearLayout lnrBaseOrderLimit = ViewBindings.findChildViewById(rootView, id);
            if (lnrBaseOrderLimit == null) {
                break missingId;
            }

            id = R.id.lnr_base_order_type;
            LinearLayout lnrBaseOrderType = ViewBindings.findChildViewById(rootView, id);
            if (lnrBaseOrderType == null) {
                break missingId;
            }

            id = R.id.lnr_base_order_type_container;
            LinearLayout lnrBaseOrderTypeContainer = ViewBindings.findChildViewById(rootView, id);
            if (lnrBaseOrderTypeContainer == null) {
                break missingId;
            }

            id = R.id.lnr_bo;
            LinearLayout lnrBo = ViewBindings.findChildViewById(rootView, id);
            if (lnrBo == null) {
                break missingId;
            }

            id = R.id.lnr_eo;
            LinearLayout lnrEo = ViewBindings.findChildViewById(rootView, id);
            if (lnrEo == null) {
                break missingId;
            }

            id = R.id.lnr_extra_order;
            LinearLayout lnrExtraOrder = ViewBindings.findChildViewById(rootView, id);
            if (lnrExtraOrder == null) {
                break missingId;
            }

            id = R.id.lnr_frequency_container;
            LinearLayout lnrFrequencyContainer = ViewBindings.findChildViewById(rootView, id);
            if (lnrFrequencyContainer == null) {
                break missingId;
            }

            id = R.id.ms_base_order_type;
            MySwitch msBaseOrderType = ViewBindings.findChildViewById(rootView, id);
            if (msBaseOrderType == null) {
                break missingId;
            }

            id = R.id.sb_bo;
            SeekBar sbBo = ViewBindings.findChildViewById(rootView, id);
            if (sbBo == null) {
                break missingId;
            }

            id = R.id.sb_eo;
            SeekBar sbEo = ViewBindings.findChildViewById(rootView, id);
            if (sbEo == null) {
                break missingId;
            }

            id = R.id.slider_time_trade;
            ArraySliderView sliderTimeTrade = ViewBindings.findChildViewById(rootView, id);
            if (sliderTimeTrade == null) {
                break missingId;
            }

            id = R.id.txt_bo_percentage;
            TextView txtBoPercentage = ViewBindings.findChildViewById(rootView, id);
            if (txtBoPercentage == null) {
                break missingId;
            }

            id = R.id.txt_eo_percentage;
            TextView txtEoPercentage = ViewBindings.findChildViewById(rootView, id);
            if (txtEoPercentage == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null; argument order must match
            // the constructor's parameter list, since several share a type and a swap would
            // compile.
            return new BotCreateParameterFeatureBinding(rootView, dividerBaseOrder, dividerExtraOrder,
                    dividerFrequency, layoutParam, lnrBaseOrderLimit, lnrBaseOrderType,
                    lnrBaseOrderTypeContainer, lnrBo, lnrEo, lnrExtraOrder, lnrFrequencyContainer,
                    msBaseOrderType, sbBo, sbEo, sliderTimeTrade, txtBoPercentage, txtEoPercentage);
        }
        // Example: if sb_bo is missing, the earlier eight lookups succeed, id holds R.id.sb_bo,
        // and the message ends with that ID's full resource name; views after it are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
