/*
 * Binds item_bot_list, a LinearLayout row with eleven required views: a CardView, two ImageViews,
 * three RelativeLayouts and five TextViews. inflate builds the views and delegates to bind, which
 * is the one path into the private constructor and the one place the ids are checked. Every
 * reference is final, so a binding stays tied to the view tree it was built from; binding a
 * different row needs a new bind call.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemBotListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardProgress;

    @NonNull
    public final ImageView imgPairBot;

    @NonNull
    public final ImageView imgTypeBot;

    @NonNull
    public final RelativeLayout imgWarningBot;

    @NonNull
    public final RelativeLayout rlCopyBot;

    @NonNull
    public final RelativeLayout rlStateBot;

    @NonNull
    public final TextView txtBotName;

    @NonNull
    public final TextView txtFundBot;

    @NonNull
    public final TextView txtPairName;

    @NonNull
    public final TextView txtStrategy;

    @NonNull
    public final TextView txtValueAvg;

    private ItemBotListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardProgress,
            @NonNull ImageView imgPairBot, @NonNull ImageView imgTypeBot, @NonNull RelativeLayout imgWarningBot,
            @NonNull RelativeLayout rlCopyBot, @NonNull RelativeLayout rlStateBot, @NonNull TextView txtBotName,
            @NonNull TextView txtFundBot, @NonNull TextView txtPairName, @NonNull TextView txtStrategy,
            @NonNull TextView txtValueAvg) {
        this.rootView = rootView;
        this.cardProgress = cardProgress;
        this.imgPairBot = imgPairBot;
        this.imgTypeBot = imgTypeBot;
        this.imgWarningBot = imgWarningBot;
        this.rlCopyBot = rlCopyBot;
        this.rlStateBot = rlStateBot;
        this.txtBotName = txtBotName;
        this.txtFundBot = txtFundBot;
        this.txtPairName = txtPairName;
        this.txtStrategy = txtStrategy;
        this.txtValueAvg = txtValueAvg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBotListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the row is neither attached nor given a parent's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so the optional addView below is the only
        // attachment. Asking to attach with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_bot_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBotListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Eleven lookups follow in field order. The first that returns null leaves id on that
            // view's resource id and breaks to the throw, so later views are not searched.
            id = R.id.card_progress;
            CardView cardProgress = ViewBindings.findChildViewById(rootView, id);
            if (cardProgress == null) {
                break missingId;
            }

            id = R.id.img_pair_bot;
            ImageView imgPairBot = ViewBindings.findChildViewById(rootView, id);
            if (imgPairBot == null) {
                break missingId;
            }

            id = R.id.img_type_bot;
            ImageView imgTypeBot = ViewBindings.findChildViewById(rootView, id);
            if (imgTypeBot == null) {
                break missingId;
            }

            id = R.id.img_warning_bot;
            // findChildViewById is generic in its return type, so this assignment picks
            // RelativeLayout. A view of another class under this id would fail with
            // ClassCastException rather than with the missing-view error.
            RelativeLayout imgWarningBot = ViewBindings.findChildViewById(rootView, id);
            if (imgWarningBot == null) {
                break missingId;
            }

            id = R.id.rl_copy_bot;
            RelativeLayout rlCopyBot = ViewBindings.findChildViewById(rootView, id);
            if (rlCopyBot == null) {
                break missingId;
            }

            id = R.id.rl_state_bot;
            RelativeLayout rlStateBot = ViewBindings.findChildViewById(rootView, id);
            if (rlStateBot == null) {
                break missingId;
            }

            id = R.id.txt_bot_name;
            TextView txtBotName = ViewBindings.findChildViewById(rootView, id);
            if (txtBotName == null) {
                break missingId;
            }

            id = R.id.txt_fund_bot;
            TextView txtFundBot = ViewBindings.findChildViewById(rootView, id);
            if (txtFundBot == null) {
                break missingId;
            }

            // Example: with txt_pair_name absent but the eight earlier views present, the message
            // would be "Missing required view with ID: " followed by that id's full resource name.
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

            id = R.id.txt_value_avg;
            TextView txtValueAvg = ViewBindings.findChildViewById(rootView, id);
            if (txtValueAvg == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The LinearLayout cast throws
            // ClassCastException if the row's root is some other type.
            return new ItemBotListBinding((LinearLayout) rootView, cardProgress, imgPairBot, imgTypeBot, imgWarningBot,
                    rlCopyBot, rlStateBot, txtBotName, txtFundBot, txtPairName, txtStrategy, txtValueAvg);
        }
        // getResourceName gives the package:type/name string for the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
