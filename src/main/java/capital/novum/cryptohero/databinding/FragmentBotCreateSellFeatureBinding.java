/*
 * Gives typed references to three child views of the fragment_bot_create_sell_feature layout and
 * to its LinearLayout root. It checks the same three id names as the sell binding, in the same
 * order, but it inflates its own layout. Both inflate overloads end in bind, which builds the
 * object only when all three views are found, and otherwise throws with the name of the first id
 * that is absent.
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
 * Instances come only from bind, because the constructor is private, so no instance exists with a
 * null view field.
 */
public final class FragmentBotCreateSellFeatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnEditBot;

    @NonNull
    public final TabHeaderView headerTab;

    @NonNull
    public final LinearLayout layoutBacktest;

    private FragmentBotCreateSellFeatureBinding(@NonNull LinearLayout rootView,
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
    public static FragmentBotCreateSellFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Needs a non-null parent when attachToParent is true. Inflating with false and then calling
     * addView lets the parent supply the root's layout params while attaching is done separately.
     */
    @NonNull
    public static FragmentBotCreateSellFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bot_create_sell_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBotCreateSellFeatureBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Only the first absent id is reported: if btn_edit_bot and layout_backtest are both
        // missing, the error names btn_edit_bot, and the later lookups never run.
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

            // Reached only after all three lookups succeed; the cast then requires the root to be
            // a LinearLayout.
            return new FragmentBotCreateSellFeatureBinding((LinearLayout) rootView, btnEditBot,
                    headerTab, layoutBacktest);
        }
        // The full resource name, with package, type and entry, makes the error point to the view
        // declared in the layout instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
