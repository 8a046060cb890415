/*
 * Binds the deals layout, a ConstraintLayout holding a RecyclerView and a TextView, to typed
 * fields. inflate inflates the layout without attaching it, optionally adds it to the given
 * parent, and passes the root to bind. bind looks up rcl_deal_list and then txt_no_deal, and
 * throws naming the first one that is missing.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class FragmentDealsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rclDealList;

    @NonNull
    public final TextView txtNoDeal;

    private FragmentDealsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rclDealList,
            @NonNull TextView txtNoDeal) {
        this.rootView = rootView;
        this.rclDealList = rclDealList;
        this.txtNoDeal = txtNoDeal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_deals, parent, false);
        // parent must be non-null here; the root is added only after inflation, so bind still
        // receives the layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDealsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error message.
        int id;
        missingId: {
            id = R.id.rcl_deal_list;
            RecyclerView rclDealList = ViewBindings.findChildViewById(rootView, id);
            if (rclDealList == null) {
                break missingId;
            }

            id = R.id.txt_no_deal;
            TextView txtNoDeal = ViewBindings.findChildViewById(rootView, id);
            if (txtNoDeal == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type throws ClassCastException, but
            // only after both lookups have succeeded.
            return new FragmentDealsBinding((ConstraintLayout) rootView, rclDealList,
                    txtNoDeal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
