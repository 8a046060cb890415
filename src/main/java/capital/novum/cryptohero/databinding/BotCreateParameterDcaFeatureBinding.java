/*
 * Binds the views of the bot_create_parameter_dca_feature layout to typed fields. inflate adds the
 * layout's views to a caller-supplied parent and passes that same parent to bind. bind looks up
 * each required child by ID and builds the binding only when all three are found. Otherwise it
 * throws a NullPointerException naming the first missing resource, so a returned binding never
 * holds a null field.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class BotCreateParameterDcaFeatureBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final EditText edtPerOrder;
    @NonNull
    public final LinearLayout layoutParamDca;
    @NonNull
    public final LinearLayout lnrBaseOrderLimit;

    /**
     * Private so that bind is the only way in, which guarantees every field was found before the
     * object exists.
     */
    private BotCreateParameterDcaFeatureBinding(@NonNull View rootView, @NonNull EditText edtPerOrder,
                                                @NonNull LinearLayout layoutParamDca, @NonNull LinearLayout lnrBaseOrderLimit) {
        this.rootView = rootView;
        this.edtPerOrder = edtPerOrder;
        this.layoutParamDca = layoutParamDca;
        this.lnrBaseOrderLimit = lnrBaseOrderLimit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BotCreateParameterDcaFeatureBinding inflate(@NonNull LayoutInflater inflater,
                                                              @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so the check is explicit; parent is
        // required because the two-argument inflate attaches the new views to it and bind then
        // searches under it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.bot_create_parameter_dca_feature, parent);
        return bind(parent);
    }

    @NonNull
    public static BotCreateParameterDcaFeatureBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the ID that
        // returned null and the error can name it.
        missingId:
        {
            id = R.id.edt_per_order;
            EditText edtPerOrder = ViewBindings.findChildViewById(rootView, id);
            if (edtPerOrder == null) {
                break missingId;
            }

            id = R.id.layout_param_dca;
            LinearLayout layoutParamDca = ViewBindings.findChildViewById(rootView, id);
            if (layoutParamDca == null) {
                break missingId;
            }

            // This ID is also required by BotCreateParameterFeatureBinding; if both layouts sit
            // under one root, the lookup returns the first match in tree order.
            id = R.id.lnr_base_order_limit;
            LinearLayout lnrBaseOrderLimit = ViewBindings.findChildViewById(rootView, id);
            if (lnrBaseOrderLimit == null) {
                break missingId;
            }

            return new BotCreateParameterDcaFeatureBinding(rootView, edtPerOrder, layoutParamDca,
                    lnrBaseOrderLimit);
        }
        // getResourceName turns the numeric ID into its full resource name, such as the
        // package:id/edt_per_order form, so the message identifies the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
