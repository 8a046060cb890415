/*
 * Gives typed access to the views of the fragment_new_price_alert layout. inflate builds the
 * layout from a LayoutInflater and hands its root to bind, and bind can also be called on a view
 * tree that already exists. bind looks up all eleven required child views by id in a fixed order.
 * It constructs the object only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. The fields are final, so a binding keeps the
 * same view references for its whole life.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentNewPriceAlertBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the root it receives to LinearLayout, so the
   * layout must have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final ImageView imgExchangeIcon;

  @NonNull
  public final LinearLayout layoutPeriod;

  @NonNull
  public final LinearLayout lnrChangePair;

  @NonNull
  public final TextView paramGreater;

  @NonNull
  public final TextView paramLesser;

  @NonNull
  public final ToolbarView toolbarTitle;

  @NonNull
  public final TextView txtSelectedPair;

  @NonNull
  public final TextView txtToCoin;

  /**
   * Private so instances only come from bind, after every view has passed its null check.
   */
  private FragmentNewPriceAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreate,
      @NonNull Button btnDelete, @NonNull EditText edtPrice, @NonNull ImageView imgExchangeIcon,
      @NonNull LinearLayout layoutPeriod, @NonNull LinearLayout lnrChangePair,
      @NonNull TextView paramGreater, @NonNull TextView paramLesser,
      @NonNull ToolbarView toolbarTitle, @NonNull TextView txtSelectedPair,
      @NonNull TextView txtToCoin) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.btnDelete = btnDelete;
    this.edtPrice = edtPrice;
    this.imgExchangeIcon = imgExchangeIcon;
    this.layoutPeriod = layoutPeriod;
    this.lnrChangePair = lnrChangePair;
    this.paramGreater = paramGreater;
    this.paramLesser = paramLesser;
    this.toolbarTitle = toolbarTitle;
    this.txtSelectedPair = txtSelectedPair;
    this.txtToCoin = txtToCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, because an attached inflate
    // would return the parent instead of the layout root; passing parent still gives the root
    // layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_new_price_alert, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPriceAlertBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // The block ends in a return, so the only way past it is a break from one of the null checks.
    missingId: {
      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.edt_price;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.img_exchange_icon;
      ImageView imgExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeIcon == null) {
        break missingId;
      }

      id = R.id.layout_period;
      LinearLayout layoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriod == null) {
        break missingId;
      }

      id = R.id.lnr_change_pair;
      LinearLayout lnrChangePair = ViewBindings.findChildViewById(rootView, id);
      if (lnrChangePair == null) {
        break missingId;
      }

      id = R.id.param_greater;
      TextView paramGreater = ViewBindings.findChildViewById(rootView, id);
      if (paramGreater == null) {
        break missingId;
      }

      id = R.id.param_lesser;
      TextView paramLesser = ViewBindings.findChildViewById(rootView, id);
      if (paramLesser == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ToolbarView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_selected_pair;
      TextView txtSelectedPair = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPair == null) {
        break missingId;
      }

      id = R.id.txt_to_coin;
      TextView txtToCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtToCoin == null) {
        break missingId;
      }

      return new FragmentNewPriceAlertBinding((LinearLayout) rootView, btnCreate, btnDelete,
          edtPrice, imgExchangeIcon, layoutPeriod, lnrChangePair, paramGreater, paramLesser,
          toolbarTitle, txtSelectedPair, txtToCoin);
    }
    // Example: if edt_price is absent, the first two lookups succeed and id is left as
    // R.id.edt_price. The message then ends with its full resource name ending in id/edt_price,
    // and the eight lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
