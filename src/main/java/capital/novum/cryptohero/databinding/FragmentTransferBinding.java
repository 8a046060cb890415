/*
 * Collects typed references to the views of the fragment_transfer layout: confirm button, amount
 * field, four images, two spinners, a MySwitch, two containers and four text views. The two
 * inflate overloads both delegate to bind, and bind can also be called directly on a root view
 * inflated elsewhere. bind looks up the fifteen ids in a fixed order and either returns a fully
 * populated binding or throws naming the first id it could not find.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.MySwitch;

public final class FragmentTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final ImageView imgExchangeIcon;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgPairIcon;

  @NonNull
  public final ImageView imgRevert;

  @NonNull
  public final LinearLayout lnrCoin;

  @NonNull
  public final LinearLayout lnrPrice;

  @NonNull
  public final MySwitch msTradeSide;

  @NonNull
  public final Spinner spnFrom;

  @NonNull
  public final Spinner spnTo;

  @NonNull
  public final TextView txtAvail;

  @NonNull
  public final TextView txtFragmentTitle;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtSelectedCoin;

  /**
   * Reachable only from bind, after all fifteen lookups succeeded, so no field of a live instance
   * is null.
   */
  private FragmentTransferBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText edtAmount, @NonNull ImageView imgExchangeIcon,
      @NonNull ImageView imgIconBack, @NonNull ImageView imgPairIcon, @NonNull ImageView imgRevert,
      @NonNull LinearLayout lnrCoin, @NonNull LinearLayout lnrPrice, @NonNull MySwitch msTradeSide,
      @NonNull Spinner spnFrom, @NonNull Spinner spnTo, @NonNull TextView txtAvail,
      @NonNull TextView txtFragmentTitle, @NonNull TextView txtMax,
      @NonNull TextView txtSelectedCoin) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtAmount = edtAmount;
    this.imgExchangeIcon = imgExchangeIcon;
    this.imgIconBack = imgIconBack;
    this.imgPairIcon = imgPairIcon;
    this.imgRevert = imgRevert;
    this.lnrCoin = lnrCoin;
    this.lnrPrice = lnrPrice;
    this.msTradeSide = msTradeSide;
    this.spnFrom = spnFrom;
    this.spnTo = spnTo;
    this.txtAvail = txtAvail;
    this.txtFragmentTitle = txtFragmentTitle;
    this.txtMax = txtMax;
    this.txtSelectedCoin = txtSelectedCoin;
  }

  /**
   * Hands back the LinearLayout root, the view a caller places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the caller decides
   * where the root goes.
   */
  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent, if any, only supplies layout params here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException; if bind throws
    // afterwards, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The local types fix what each id must resolve to: spn_from and spn_to must be Spinners, and
   * ms_trade_side a MySwitch; a mismatch ends with a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Leaving this block by break is the only route to the throw at its end; a full pass returns
    // from inside it.
    missingId: {
      // Checked first, so a layout without btn_confirm is reported as btn_confirm even if every
      // other id is also absent.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.img_exchange_icon;
      ImageView imgExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.img_pair_icon;
      ImageView imgPairIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPairIcon == null) {
        break missingId;
      }

      id = R.id.img_revert;
      ImageView imgRevert = ViewBindings.findChildViewById(rootView, id);
      if (imgRevert == null) {
        break missingId;
      }

      id = R.id.lnr_coin;
      LinearLayout lnrCoin = ViewBindings.findChildViewById(rootView, id);
      if (lnrCoin == null) {
        break missingId;
      }

      id = R.id.lnr_price;
      LinearLayout lnrPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnrPrice == null) {
        break missingId;
      }

      id = R.id.ms_trade_side;
      MySwitch msTradeSide = ViewBindings.findChildViewById(rootView, id);
      if (msTradeSide == null) {
        break missingId;
      }

      id = R.id.spn_from;
      Spinner spnFrom = ViewBindings.findChildViewById(rootView, id);
      if (spnFrom == null) {
        break missingId;
      }

      id = R.id.spn_to;
      Spinner spnTo = ViewBindings.findChildViewById(rootView, id);
      if (spnTo == null) {
        break missingId;
      }

      id = R.id.txt_avail;
      TextView txtAvail = ViewBindings.findChildViewById(rootView, id);
      if (txtAvail == null) {
        break missingId;
      }

      id = R.id.txt_fragment_title;
      TextView txtFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentTitle == null) {
        break missingId;
      }

      id = R.id.txt_max;
      TextView txtMax = ViewBindings.findChildViewById(rootView, id);
      if (txtMax == null) {
        break missingId;
      }

      id = R.id.txt_selected_coin;
      TextView txtSelectedCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedCoin == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a LinearLayout, matching the type
      // getRoot declares.
      return new FragmentTransferBinding((LinearLayout) rootView, btnConfirm, edtAmount,
          imgExchangeIcon, imgIconBack, imgPairIcon, imgRevert, lnrCoin, lnrPrice, msTradeSide,
          spnFrom, spnTo, txtAvail, txtFragmentTitle, txtMax, txtSelectedCoin);
    }
    // Reuses the last id assigned, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
