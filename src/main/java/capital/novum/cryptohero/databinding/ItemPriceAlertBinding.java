/*
 * Binds one price alert row layout: a LinearLayout root holding a coin image, a SwitchCompat for
 * the alert's on/off state, and three text views for the coin, its alert text and a time. The
 * inflate methods create the row, optionally add it to a parent, and call bind. bind resolves the
 * five children by ID and builds the binding only when all five exist, so callers can use the
 * fields without null checks.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

/**
 * Each instance wraps one inflated row and keeps direct references to its views, so repeated
 * access needs no further ID lookups.
 */
public final class ItemPriceAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCoin;

    @NonNull
    public final SwitchCompat swtStateCoin;

    @NonNull
    public final TextView txtCoin;

    @NonNull
    public final TextView txtContentCoin;

    @NonNull
    public final TextView txtTime;

    private ItemPriceAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCoin,
            @NonNull SwitchCompat swtStateCoin, @NonNull TextView txtCoin,
            @NonNull TextView txtContentCoin, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.imgCoin = imgCoin;
        this.swtStateCoin = swtStateCoin;
        this.txtCoin = txtCoin;
        this.txtContentCoin = txtContentCoin;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached row without parent layout params, for callers that add it to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params. Attaching is done by the addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_price_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPriceAlertBinding bind(@NonNull View rootView) {
        // On a failed lookup, id still names the missing view for the error message.
        int id;
        // The five lookups run in field order, and the first failure jumps past the constructor
        // with its ID still in id. If only the switch is missing, for example, the exception names
        // swt_state_coin and the three text lookups are skipped.
        missingId: {
            id = R.id.img_coin;
            ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
            if (imgCoin == null) {
                break missingId;
            }

            // The view found under this ID is returned as a SwitchCompat, so the layout must
            // declare that widget type here.
            id = R.id.swt_state_coin;
            SwitchCompat swtStateCoin = ViewBindings.findChildViewById(rootView, id);
            if (swtStateCoin == null) {
                break missingId;
            }

            id = R.id.txt_coin;
            TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
            if (txtCoin == null) {
                break missingId;
            }

            id = R.id.txt_content_coin;
            TextView txtContentCoin = ViewBindings.findChildViewById(rootView, id);
            if (txtContentCoin == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // The binding is created only when all five children were found. The cast requires a
            // LinearLayout root.
            return new ItemPriceAlertBinding((LinearLayout) rootView, imgCoin, swtStateCoin, txtCoin,
                    txtContentCoin, txtTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name returned by getResourceName, in the form
        // package:id/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
