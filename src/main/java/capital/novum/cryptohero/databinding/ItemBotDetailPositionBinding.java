/*
 * Gives typed access to the eight views of an item_bot_detail_position row: a pair icon and seven
 * TextViews. inflate builds the tree under a LinearLayout root, and bind resolves every id before
 * the private constructor runs, so callers can use any field without null checks. A missing view
 * ends binding with a NullPointerException instead of producing a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemBotDetailPositionBinding implements ViewBinding {
    /**
     * The same object that bind received, cast to LinearLayout; getRoot returns it so callers can
     * place the whole row.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgPairIcon;

    @NonNull
    public final TextView txtAveragePrice;

    @NonNull
    public final TextView txtDealStatus;

    @NonNull
    public final TextView txtPairName;

    @NonNull
    public final TextView txtProfitNet;

    @NonNull
    public final TextView txtProfitPercentage;

    @NonNull
    public final TextView txtStrategy;

    @NonNull
    public final TextView txtVolume;

    private ItemBotDetailPositionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPairIcon,
            @NonNull TextView txtAveragePrice, @NonNull TextView txtDealStatus, @NonNull TextView txtPairName,
            @NonNull TextView txtProfitNet, @NonNull TextView txtProfitPercentage, @NonNull TextView txtStrategy,
            @NonNull TextView txtVolume) {
        this.rootView = rootView;
        this.imgPairIcon = imgPairIcon;
        this.txtAveragePrice = txtAveragePrice;
        this.txtDealStatus = txtDealStatus;
        this.txtPairName = txtPairName;
        this.txtProfitNet = txtProfitNet;
        this.txtProfitPercentage = txtProfitPercentage;
        this.txtStrategy = txtStrategy;
        this.txtVolume = txtVolume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBotDetailPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience for a detached row: no parent is given and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBotDetailPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here. When attachToParent is true the view is added afterwards,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_bot_detail_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBotDetailPositionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Lookups run in field order. Each success moves on to the next, and each failure
            // jumps past the return with id still set to the view that was not found.
            id = R.id.img_pair_icon;
            ImageView imgPairIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgPairIcon == null) {
                break missingId;
            }

            id = R.id.txt_average_price;
            TextView txtAveragePrice = ViewBindings.findChildViewById(rootView, id);
            if (txtAveragePrice == null) {
                break missingId;
            }

            // Example: if the layout lacked txt_deal_status, the icon and average price would be
            // found, this check would break out, and the exception message would name
            // txt_deal_status. Pair name through volume would never be searched.
            id = R.id.txt_deal_status;
            TextView txtDealStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtDealStatus == null) {
                break missingId;
            }

            id = R.id.txt_pair_name;
            TextView txtPairName = ViewBindings.findChildViewById(rootView, id);
            if (txtPairName == null) {
                break missingId;
            }

            id = R.id.txt_profit_net;
            TextView txtProfitNet = ViewBindings.findChildViewById(rootView, id);
            if (txtProfitNet == null) {
                break missingId;
            }

            id = R.id.txt_profit_percentage;
            TextView txtProfitPercentage = ViewBindings.findChildViewById(rootView, id);
            if (txtProfitPercentage == null) {
                break missingId;
            }

            id = R.id.txt_strategy;
            TextView txtStrategy = ViewBindings.findChildViewById(rootView, id);
            if (txtStrategy == null) {
                break missingId;
            }

            id = R.id.txt_volume;
            TextView txtVolume = ViewBindings.findChildViewById(rootView, id);
            if (txtVolume == null) {
                break missingId;
            }

            // Every local here is non-null, matching the NonNull constructor parameters. The
            // LinearLayout cast throws ClassCastException for any other root type.
            return new ItemBotDetailPositionBinding((LinearLayout) rootView, imgPairIcon, txtAveragePrice,
                    txtDealStatus,
                    txtPairName, txtProfitNet, txtProfitPercentage, txtStrategy, txtVolume);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
