/*
 * Binds the row layout for a rented bot: a LinearLayout root with one image and seven text views
 * for the bot title, its APY, profit, return, strategy, win/loss ratio and a rented status. Both
 * inflate overloads create the row, optionally add it to a parent, and pass it to bind. bind can
 * also wrap an existing row directly. It resolves all eight children in declaration order and
 * either returns a binding whose eight fields are all non-null or throws an exception naming the
 * first child it could not find.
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

/**
 * Each instance covers one row. The fields are fixed at construction, so a row that is reused
 * should keep its binding rather than bind again.
 */
public final class ItemRentedBotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgMoreRented;

    @NonNull
    public final TextView itemTitleBotRent;

    @NonNull
    public final TextView itemValueApy;

    @NonNull
    public final TextView itemValueProfit;

    @NonNull
    public final TextView itemValueReturn;

    @NonNull
    public final TextView itemValueStrategy;

    @NonNull
    public final TextView itemValueWlRatio;

    @NonNull
    public final TextView statusRented;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only views it has
     * already checked.
     */
    private ItemRentedBotBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMoreRented,
            @NonNull TextView itemTitleBotRent, @NonNull TextView itemValueApy,
            @NonNull TextView itemValueProfit, @NonNull TextView itemValueReturn,
            @NonNull TextView itemValueStrategy, @NonNull TextView itemValueWlRatio,
            @NonNull TextView statusRented) {
        this.rootView = rootView;
        this.imgMoreRented = imgMoreRented;
        this.itemTitleBotRent = itemTitleBotRent;
        this.itemValueApy = itemValueApy;
        this.itemValueProfit = itemValueProfit;
        this.itemValueReturn = itemValueReturn;
        this.itemValueStrategy = itemValueStrategy;
        this.itemValueWlRatio = itemValueWlRatio;
        this.statusRented = statusRented;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRentedBotBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach. The row gets no container layout params until a
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRentedBotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, lets the inflater build the row's layout params, but attaching
        // is left to the addView below. A true attachToParent with a null parent fails at that
        // call.
        View root = inflater.inflate(R.layout.item_rented_bot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRentedBotBinding bind(@NonNull View rootView) {
        // On a failed lookup, id still names the missing view for the error message.
        int id;
        // Lookups follow the order of the fields, and any null result breaks out with id still set
        // to that lookup. For example, if item_value_return is missing, the first four lookups
        // succeed, id holds R.id.item_value_return, the last three lookups are skipped and the
        // exception names that ID.
        missingId: {
            id = R.id.img_more_rented;
            ImageView imgMoreRented = ViewBindings.findChildViewById(rootView, id);
            if (imgMoreRented == null) {
                break missingId;
            }

            id = R.id.item_title_bot_rent;
            TextView itemTitleBotRent = ViewBindings.findChildViewById(rootView, id);
            if (itemTitleBotRent == null) {
                break missingId;
            }

            id = R.id.item_value_apy;
            TextView itemValueApy = ViewBindings.findChildViewById(rootView, id);
            if (itemValueApy == null) {
                break missingId;
            }

            id = R.id.item_value_profit;
            TextView itemValueProfit = ViewBindings.findChildViewById(rootView, id);
            if (itemValueProfit == null) {
                break missingId;
            }

            id = R.id.item_value_return;
            TextView itemValueReturn = ViewBindings.findChildViewById(rootView, id);
            if (itemValueReturn == null) {
                break missingId;
            }

            id = R.id.item_value_strategy;
            TextView itemValueStrategy = ViewBindings.findChildViewById(rootView, id);
            if (itemValueStrategy == null) {
                break missingId;
            }

            // This lookup and the one after it are the last two checks. A row missing only one of
            // these two views still fails as a whole, because no partial binding is ever built.
            id = R.id.item_value_wl_ratio;
            TextView itemValueWlRatio = ViewBindings.findChildViewById(rootView, id);
            if (itemValueWlRatio == null) {
                break missingId;
            }

            id = R.id.status_rented;
            TextView statusRented = ViewBindings.findChildViewById(rootView, id);
            if (statusRented == null) {
                break missingId;
            }

            // Reached only when all eight children are present. The cast requires the root to be a
            // LinearLayout, matching the type returned by getRoot.
            return new ItemRentedBotBinding((LinearLayout) rootView, imgMoreRented, itemTitleBotRent,
                    itemValueApy, itemValueProfit, itemValueReturn, itemValueStrategy,
                    itemValueWlRatio, statusRented);
        }
        // getResourceName returns the full name in the form package:id/entry, so the exception
        // identifies the exact missing view rather than a bare integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
