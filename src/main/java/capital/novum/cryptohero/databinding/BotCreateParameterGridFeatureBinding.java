/*
 * Binds four views of the bot_create_parameter_grid_feature layout: a number-of-orders slider
 * input, buy and sell range inputs and the containing LinearLayout. inflate attaches the layout to
 * a parent and passes that parent to bind. bind resolves the IDs in order and throws with the
 * first missing resource name. All four IDs are also used by BotCreateParameterGridBinding, so one
 * root containing both layouts resolves each ID to its first match.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderSubTitleView;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView;

public final class BotCreateParameterGridFeatureBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final InputSliderView inputNumberOrder;
    /**
     * Same type as inputRangeSell; only the ID used in bind decides which view lands in which
     * field.
     */
    @NonNull
    public final InputSliderSubTitleView inputRange;
    @NonNull
    public final InputSliderSubTitleView inputRangeSell;
    @NonNull
    public final LinearLayout layoutParamGrid;

    /**
     * Private so that a binding exists only after bind has found every view.
     */
    private BotCreateParameterGridFeatureBinding(@NonNull View rootView,
                                                 @NonNull InputSliderView inputNumberOrder,
                                                 @NonNull InputSliderSubTitleView inputRange,
                                                 @NonNull InputSliderSubTitleView inputRangeSell,
                                                 @NonNull LinearLayout layoutParamGrid) {
        this.rootView = rootView;
        this.inputNumberOrder = inputNumberOrder;
        this.inputRange = inputRange;
        this.inputRangeSell = inputRangeSell;
        this.layoutParamGrid = layoutParamGrid;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BotCreateParameterGridFeatureBinding inflate(@NonNull LayoutInflater inflater,
                                                               @NonNull ViewGroup parent) {
        // The null check is explicit because @NonNull does not stop a null argument at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.bot_create_parameter_grid_feature, parent);
        return bind(parent);
    }

    @NonNull
    public static BotCreateParameterGridFeatureBinding bind(@NonNull View rootView) {
        int id;
        // A break anywhere in this block skips the constructor and falls through to the throw,
        // with id naming the failing lookup.
        missingId:
        {
            id = R.id.input_number_order;
            InputSliderView inputNumberOrder = ViewBindings.findChildViewById(rootView, id);
            if (inputNumberOrder == null) {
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

            id = R.id.layout_param_grid;
            LinearLayout layoutParamGrid = ViewBindings.findChildViewById(rootView, id);
            if (layoutParamGrid == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views.
            return new BotCreateParameterGridFeatureBinding(rootView, inputNumberOrder, inputRange,
                    inputRangeSell, layoutParamGrid);
        }
        // Example: if input_range_sell is missing, the first two lookups succeed, id holds
        // R.id.input_range_sell, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
