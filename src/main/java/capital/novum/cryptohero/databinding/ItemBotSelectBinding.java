/*
 * Binds item_bot_select, a ConstraintLayout item with ten required child views: two ImageViews, an
 * inner LinearLayout, six TextViews and a MaterialCardView. inflate turns the layout into views
 * and hands the root to bind, which resolves all ten ids in field order before calling the private
 * constructor. The first id that cannot be found aborts with a NullPointerException naming it.
 * Because each field is final and set once, a binding is valid only for the root it was created
 * from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemBotSelectBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same View object given to bind, so the binding refers to the
     * inflated views rather than copies of them.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgExchangeIcon;

    @NonNull
    public final ImageView imgTypeBot;

    @NonNull
    public final LinearLayout lnrItemBot;

    @NonNull
    public final TextView txtAllTimePnl;

    @NonNull
    public final TextView txtBotName;

    @NonNull
    public final TextView txtItemBotSelectFrequency;

    @NonNull
    public final TextView txtPairName;

    @NonNull
    public final TextView txtStrategy;

    @NonNull
    public final TextView txtWlRatio;

    @NonNull
    public final MaterialCardView viewWarning;

    private ItemBotSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgExchangeIcon,
            @NonNull ImageView imgTypeBot, @NonNull LinearLayout lnrItemBot, @NonNull TextView txtAllTimePnl,
            @NonNull TextView txtBotName, @NonNull TextView txtItemBotSelectFrequency, @NonNull TextView txtPairName,
            @NonNull TextView txtStrategy, @NonNull TextView txtWlRatio, @NonNull MaterialCardView viewWarning) {
        this.rootView = rootView;
        this.imgExchangeIcon = imgExchangeIcon;
        this.imgTypeBot = imgTypeBot;
        this.lnrItemBot = lnrItemBot;
        this.txtAllTimePnl = txtAllTimePnl;
        this.txtBotName = txtBotName;
        this.txtItemBotSelectFrequency = txtItemBotSelectFrequency;
        this.txtPairName = txtPairName;
        this.txtStrategy = txtStrategy;
        this.txtWlRatio = txtWlRatio;
        this.viewWarning = viewWarning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBotSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached item with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBotSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With the attach flag false, the inflater only uses parent for layout params. The later
        // addView attaches on request, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_bot_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBotSelectBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Each step stores the id before its lookup, so on a null result the labeled break
            // leaves the failing id for the message.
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

            // The inner LinearLayout is found by id like the text views; its own children are not
            // bound by this class.
            id = R.id.lnr_item_bot;
            LinearLayout lnrItemBot = ViewBindings.findChildViewById(rootView, id);
            if (lnrItemBot == null) {
                break missingId;
            }

            id = R.id.txt_all_time_pnl;
            TextView txtAllTimePnl = ViewBindings.findChildViewById(rootView, id);
            if (txtAllTimePnl == null) {
                break missingId;
            }

            id = R.id.txt_bot_name;
            TextView txtBotName = ViewBindings.findChildViewById(rootView, id);
            if (txtBotName == null) {
                break missingId;
            }

            id = R.id.txt_item_bot_select_frequency;
            TextView txtItemBotSelectFrequency = ViewBindings.findChildViewById(rootView, id);
            if (txtItemBotSelectFrequency == null) {
                break missingId;
            }

            id = R.id.txt_pair_name;
            TextView txtPairName = ViewBindings.findChildViewById(rootView, id);
            if (txtPairName == null) {
                break missingId;
            }

            id = R.id.txt_strategy;
            TextView txtStrategy = ViewBindings.findChildViewById(rootView, id);
            if (txtStrategy == null) {
                break missingId;
            }

            id = R.id.txt_wl_ratio;
            TextView txtWlRatio = ViewBindings.findChildViewById(rootView, id);
            if (txtWlRatio == null) {
                break missingId;
            }

            id = R.id.view_warning;
            // The assignment to MaterialCardView is checked at runtime. A view of another class
            // under this id throws ClassCastException, not the missing-view error.
            MaterialCardView viewWarning = ViewBindings.findChildViewById(rootView, id);
            if (viewWarning == null) {
                break missingId;
            }

            // All ten references are non-null here. Example: had txt_wl_ratio been missing,
            // control would have left the block one lookup before the end with id equal to
            // R.id.txt_wl_ratio.
            return new ItemBotSelectBinding((ConstraintLayout) rootView, imgExchangeIcon, imgTypeBot, lnrItemBot,
                    txtAllTimePnl, txtBotName, txtItemBotSelectFrequency, txtPairName, txtStrategy, txtWlRatio,
                    viewWarning);
        }
        // getResourceName expands the id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
