/*
 * Binds the views of the bot_setting_common layout: two TextViews, a divider typed as plain View
 * and a LinearLayout. inflate attaches the layout to a parent and hands that parent to bind as the
 * root. bind checks the four IDs in order, stopping at the first that is absent and throwing a
 * NullPointerException with its resource name. The object is created only when all four lookups
 * succeed.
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

public final class BotSettingCommonBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView deactiveBot;
    @NonNull
    public final TextView disableAfterDealClose;
    /**
     * Typed as plain View, so any view class under divider_deactive_bot is accepted.
     */
    @NonNull
    public final View dividerDeactiveBot;
    @NonNull
    public final LinearLayout lnrSettingCommon;

    /**
     * Only bind calls this, once every argument is known to be non-null.
     */
    private BotSettingCommonBinding(@NonNull View rootView, @NonNull TextView deactiveBot,
                                    @NonNull TextView disableAfterDealClose, @NonNull View dividerDeactiveBot,
                                    @NonNull LinearLayout lnrSettingCommon) {
        this.rootView = rootView;
        this.deactiveBot = deactiveBot;
        this.disableAfterDealClose = disableAfterDealClose;
        this.dividerDeactiveBot = dividerDeactiveBot;
        this.lnrSettingCommon = lnrSettingCommon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BotSettingCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        // Checked by hand since @NonNull is not enforced; without a parent, there would be nothing
        // to attach to and nothing for bind to search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form attaches the views to parent, which is why bind receives parent
        // and not the inflate result.
        inflater.inflate(R.layout.bot_setting_common, parent);
        return bind(parent);
    }

    @NonNull
    public static BotSettingCommonBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break leaves it naming the view that was not
        // found.
        missingId:
        {
            id = R.id.deactive_bot;
            // The lookup cast happens on assignment, so a non-TextView under this ID throws
            // ClassCastException here.
            TextView deactiveBot = ViewBindings.findChildViewById(rootView, id);
            if (deactiveBot == null) {
                break missingId;
            }

            id = R.id.disable_after_deal_close;
            TextView disableAfterDealClose = ViewBindings.findChildViewById(rootView, id);
            if (disableAfterDealClose == null) {
                break missingId;
            }

            id = R.id.divider_deactive_bot;
            View dividerDeactiveBot = ViewBindings.findChildViewById(rootView, id);
            if (dividerDeactiveBot == null) {
                break missingId;
            }

            id = R.id.lnr_setting_common;
            LinearLayout lnrSettingCommon = ViewBindings.findChildViewById(rootView, id);
            if (lnrSettingCommon == null) {
                break missingId;
            }

            return new BotSettingCommonBinding(rootView, deactiveBot, disableAfterDealClose,
                    dividerDeactiveBot, lnrSettingCommon);
        }
        // Example: if lnr_setting_common is the only missing view, the first three lookups succeed
        // and the message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
