/*
 * Gives typed references to three child views of the fragment_bot_create_sell layout and to its
 * LinearLayout root. Both inflate overloads end in bind. bind looks up btn_edit_bot, header_tab
 * and layout_backtest in that order, and it builds the object only when all three are found.
 * Otherwise it throws with the name of the first id that is absent. The private constructor only
 * stores what bind found.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.tabview.TabHeaderView;

/**
 * Instances come only from bind, because the constructor is private, so each public field is
 * non-null for any instance a caller holds.
 */
public final class FragmentBotCreateSellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnEditBot;

    @NonNull
    public final TabHeaderView headerTab;

    @NonNull
    public final LinearLayout layoutBacktest;

    private FragmentBotCreateSellBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnEditBot, @NonNull TabHeaderView headerTab,
            @NonNull LinearLayout layoutBacktest) {
        this.rootView = rootView;
        this.btnEditBot = btnEditBot;
        this.headerTab = headerTab;
        this.layoutBacktest = layoutBacktest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBotCreateSellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Needs a non-null parent when attachToParent is true, since parent.addView is called on it
     * directly; the root is added before bind, so a missing view still leaves it attached.
     */
    @NonNull
    public static FragmentBotCreateSellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bot_create_sell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBotCreateSellBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The id set before each lookup survives the break. For example, if header_tab is absent,
        // id stays at R.id.header_tab, and that name appears in the error.
        missingId: {
            id = R.id.btn_edit_bot;
            Button btnEditBot = ViewBindings.findChildViewById(rootView, id);
            if (btnEditBot == null) {
                break missingId;
            }

            id = R.id.header_tab;
            TabHeaderView headerTab = ViewBindings.findChildViewById(rootView, id);
            if (headerTab == null) {
                break missingId;
            }

            id = R.id.layout_backtest;
            LinearLayout layoutBacktest = ViewBindings.findChildViewById(rootView, id);
            if (layoutBacktest == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root that is not a
            // LinearLayout throws a ClassCastException here.
            return new FragmentBotCreateSellBinding((LinearLayout) rootView, btnEditBot, headerTab,
                    layoutBacktest);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
