/*
 * Binds the nine views of the bot_setting_common_futures layout: a LinearLayout container and
 * eight TextViews. inflate attaches the layout to a supplied parent and passes that parent to
 * bind. bind resolves each ID in the order the fields are declared; the first ID that is absent
 * ends the search with a NullPointerException carrying its resource name. Because the private
 * constructor runs only after all nine lookups succeed, each public field is non-null for the
 * binding's lifetime. getRoot returns whatever root bind was given, which after inflate is the
 * parent itself.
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

public final class BotSettingCommonFuturesBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout lnrFutures;
    /**
     * max_position_size and txt_max_position_size are separate IDs, and both must be present for
     * bind to succeed.
     */
    @NonNull
    public final TextView maxPositionSize;
    @NonNull
    public final TextView txtFuturesType;
    @NonNull
    public final TextView txtLeverage;
    @NonNull
    public final TextView txtMarginMode;
    @NonNull
    public final TextView txtMaxPositionSize;
    @NonNull
    public final TextView txtOrderType;
    @NonNull
    public final TextView txtPairType;
    @NonNull
    public final TextView txtPriceType;

    /**
     * All parameters after rootView except lnrFutures are TextViews, so the call in bind relies on
     * argument order alone to put each view in its field.
     */
    private BotSettingCommonFuturesBinding(@NonNull View rootView, @NonNull LinearLayout lnrFutures,
                                           @NonNull TextView maxPositionSize, @NonNull TextView txtFuturesType,
                                           @NonNull TextView txtLeverage, @NonNull TextView txtMarginMode,
                                           @NonNull TextView txtMaxPositionSize, @NonNull TextView txtOrderType,
                                           @NonNull TextView txtPairType, @NonNull TextView txtPriceType) {
        this.rootView = rootView;
        this.lnrFutures = lnrFutures;
        this.maxPositionSize = maxPositionSize;
        this.txtFuturesType = txtFuturesType;
        this.txtLeverage = txtLeverage;
        this.txtMarginMode = txtMarginMode;
        this.txtMaxPositionSize = txtMaxPositionSize;
        this.txtOrderType = txtOrderType;
        this.txtPairType = txtPairType;
        this.txtPriceType = txtPriceType;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BotSettingCommonFuturesBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // Explicit because @NonNull is only an annotation; the inflated views must attach to a
        // parent, and bind searches under it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching returns parent itself, so bind searches parent's whole tree, including any
        // views parent held before inflation.
        inflater.inflate(R.layout.bot_setting_common_futures, parent);
        return bind(parent);
    }

    @NonNull
    public static BotSettingCommonFuturesBinding bind(@NonNull View rootView) {
        int id;
        // Exited by break on the first null lookup; the return at the end of the block runs only
        // when all nine succeed.
        missingId:
        {
            id = R.id.lnr_futures;
            LinearLayout lnrFutures = ViewBindings.findChildViewById(rootView, id);
            if (lnrFutures == null) {
                break missingId;
            }

            id = R.id.max_position_size;
            // The generic lookup result is cast on assignment, so a view of another class under
            // this ID fails here with ClassCastException.
            TextView maxPositionSize = ViewBindings.findChildViewById(rootView, id);
            if (maxPositionSize == null) {
                break missingId;
            }

            id = R.id.txt_futures_type;
            TextView txtFuturesType = ViewBindings.findChildViewById(rootView, id);
            if (txtFuturesType == null) {
                break missingId;
            }

            id = R.id.txt_leverage;
            TextView txtLeverage = ViewBindings.findChildViewById(rootView, id);
            if (txtLeverage == null) {
                break missingId;
            }

            id = R.id.txt_margin_mode;
            TextView txtMarginMode = ViewBindings.findChildViewById(rootView, id);
            if (txtMarginMode == null) {
                break missingId;
            }

            id = R.id.txt_max_position_size;
            TextView txtMaxPositionSize = ViewBindings.findChildViewById(rootView, id);
            if (txtMaxPositionSize == null) {
                break missingId;
            }

            id = R.id.txt_order_type;
            TextView txtOrderType = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderType == null) {
                break missingId;
            }

            id = R.id.txt_pair_type;
            TextView txtPairType = ViewBindings.findChildViewById(rootView, id);
            if (txtPairType == null) {
                break missingId;
            }

            id = R.id.txt_price_type;
            TextView txtPriceType = ViewBindings.findChildViewById(rootView, id);
            if (txtPriceType == null) {
                break missingId;
            }

            // Eight of these arguments are TextViews, so a reordering would compile but swap what
            // the fields show.
            return new BotSettingCommonFuturesBinding(rootView, lnrFutures, maxPositionSize,
                    txtFuturesType, txtLeverage, txtMarginMode, txtMaxPositionSize, txtOrderType,
                    txtPairType, txtPriceType);
        }
        // Example: if txt_leverage is missing, lnr_futures through txt_futures_type resolve, id
        // holds R.id.txt_leverage, and the message ends with that resource name; later IDs go
        // unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
