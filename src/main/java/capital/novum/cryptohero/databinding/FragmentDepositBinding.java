/*
 * Binds the views of the deposit layout to typed fields under a LinearLayout root: a button, an
 * InputSliderView, an image, a LinearLayout, the toolbar and two text views. Both inflate methods
 * inflate the layout detached and then call bind, and bind can also wrap a tree that is already
 * inflated. bind checks the seven ids in field order and throws a NullPointerException naming the
 * first one absent, so a returned binding holds only non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentDepositBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    /**
     * Typed as the app's InputSliderView; if the view with this id is of another class, the lookup
     * in bind fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final InputSliderView edtDepositAmount;

    @NonNull
    public final ImageView imgPairIcon;

    @NonNull
    public final LinearLayout lnrCoin;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TextView txtAvailable;

    @NonNull
    public final TextView txtSelectedCoin;

    private FragmentDepositBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull InputSliderView edtDepositAmount, @NonNull ImageView imgPairIcon, @NonNull LinearLayout lnrCoin,
            @NonNull ToolbarView toolbar, @NonNull TextView txtAvailable, @NonNull TextView txtSelectedCoin) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.edtDepositAmount = edtDepositAmount;
        this.imgPairIcon = imgPairIcon;
        this.lnrCoin = lnrCoin;
        this.toolbar = toolbar;
        this.txtAvailable = txtAvailable;
        this.txtSelectedCoin = txtSelectedCoin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root and it gets no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only with attachToParent false; when attachToParent is true, parent is
     * dereferenced to add the root.
     */
    @NonNull
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the deposit layout root itself, which bind
        // and its LinearLayout cast require, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDepositBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error message.
        int id;
        // Lookups stop at the first null; for example, if lnr_coin and txt_available are both
        // missing, id still holds R.id.lnr_coin when the block is left.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.edt_deposit_amount;
            InputSliderView edtDepositAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtDepositAmount == null) {
                break missingId;
            }

            id = R.id.img_pair_icon;
            ImageView imgPairIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgPairIcon == null) {
                break missingId;
            }

            id = R.id.lnr_coin;
            LinearLayout lnrCoin = ViewBindings.findChildViewById(rootView, id);
            if (lnrCoin == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_available;
            TextView txtAvailable = ViewBindings.findChildViewById(rootView, id);
            if (txtAvailable == null) {
                break missingId;
            }

            id = R.id.txt_selected_coin;
            TextView txtSelectedCoin = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectedCoin == null) {
                break missingId;
            }

            // Runs only after all seven lookups succeed; the root cast is checked here and throws
            // ClassCastException if the root is not a LinearLayout.
            return new FragmentDepositBinding((LinearLayout) rootView, btnConfirm, edtDepositAmount,
                    imgPairIcon, lnrCoin, toolbar, txtAvailable, txtSelectedCoin);
        }
        // getResourceName gives the full form, for example
        // "capital.novum.cryptohero:id/btn_confirm", which the message below reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
