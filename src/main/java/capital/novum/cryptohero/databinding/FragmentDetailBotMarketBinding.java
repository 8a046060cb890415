/*
 * Binds the views of the bot market detail layout to typed fields: a button, a back image, a
 * RecyclerView and three text views under a LinearLayout root. inflate creates the layout
 * detached, adds it to parent when asked, and hands the root to bind. bind finds the six ids in
 * order and either builds the binding or throws NullPointerException naming the first one missing.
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

public final class FragmentDetailBotMarketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirmRent;

    @NonNull
    public final ImageView imgIconBack;

    /**
     * Only the reference is stored; nothing here configures the RecyclerView, so an adapter and
     * layout manager must be set by the caller.
     */
    @NonNull
    public final RecyclerView rlcBase;

    @NonNull
    public final TextView txtCountLike;

    @NonNull
    public final TextView txtCountView;

    @NonNull
    public final TextView txtNameTemplate;

    private FragmentDetailBotMarketBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmRent,
            @NonNull ImageView imgIconBack, @NonNull RecyclerView rlcBase, @NonNull TextView txtCountLike,
            @NonNull TextView txtCountView, @NonNull TextView txtNameTemplate) {
        this.rootView = rootView;
        this.btnConfirmRent = btnConfirmRent;
        this.imgIconBack = imgIconBack;
        this.rlcBase = rlcBase;
        this.txtCountLike = txtCountLike;
        this.txtCountView = txtCountView;
        this.txtNameTemplate = txtNameTemplate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetailBotMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailBotMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root rather than parent, which
        // bind needs for its lookups and its LinearLayout cast; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_detail_bot_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetailBotMarketBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error message.
        int id;
        // Checks run in field order, so if img_icon_back and txt_count_view are both absent, the
        // error names img_icon_back.
        missingId: {
            id = R.id.btn_confirm_rent;
            Button btnConfirmRent = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmRent == null) {
                break missingId;
            }

            id = R.id.img_icon_back;
            ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
            if (imgIconBack == null) {
                break missingId;
            }

            id = R.id.rlc_base;
            RecyclerView rlcBase = ViewBindings.findChildViewById(rootView, id);
            if (rlcBase == null) {
                break missingId;
            }

            id = R.id.txt_count_like;
            TextView txtCountLike = ViewBindings.findChildViewById(rootView, id);
            if (txtCountLike == null) {
                break missingId;
            }

            id = R.id.txt_count_view;
            TextView txtCountView = ViewBindings.findChildViewById(rootView, id);
            if (txtCountView == null) {
                break missingId;
            }

            id = R.id.txt_name_template;
            TextView txtNameTemplate = ViewBindings.findChildViewById(rootView, id);
            if (txtNameTemplate == null) {
                break missingId;
            }

            // The LinearLayout cast is checked only after all six lookups succeed, so a root of
            // another type throws ClassCastException rather than the missing-view error.
            return new FragmentDetailBotMarketBinding((LinearLayout) rootView, btnConfirmRent, imgIconBack,
                    rlcBase, txtCountLike, txtCountView, txtNameTemplate);
        }
        // The id left by the failed lookup becomes a name such as
        // "capital.novum.cryptohero:id/rlc_base" for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
