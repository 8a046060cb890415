/*
 * Holds the three TextViews of an item_bot_order row (date, description and name) under a
 * LinearLayout root. inflate creates the tree, and bind checks the ids in that order. It builds
 * the binding only when all three exist; otherwise it throws a NullPointerException whose message
 * carries the resource name of the first absent id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemBotOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtOrderDate;

    @NonNull
    public final TextView txtOrderDescription;

    @NonNull
    public final TextView txtOrderName;

    private ItemBotOrderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtOrderDate, @NonNull TextView txtOrderDescription, @NonNull TextView txtOrderName) {
        this.rootView = rootView;
        this.txtOrderDate = txtOrderDate;
        this.txtOrderDescription = txtOrderDescription;
        this.txtOrderName = txtOrderName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBotOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached row; no parent is consulted for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBotOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. The view is added below only when
        // requested, and a null parent with true throws at addView.
        View root = inflater.inflate(R.layout.item_bot_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBotOrderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.txt_order_date;
            TextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderDate == null) {
                break missingId;
            }

            // Reached after the date view is found. A failure here reports txt_order_description
            // even if txt_order_name is also missing.
            id = R.id.txt_order_description;
            TextView txtOrderDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderDescription == null) {
                break missingId;
            }

            id = R.id.txt_order_name;
            TextView txtOrderName = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderName == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
            return new ItemBotOrderBinding((LinearLayout) rootView, txtOrderDate,
                    txtOrderDescription, txtOrderName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
