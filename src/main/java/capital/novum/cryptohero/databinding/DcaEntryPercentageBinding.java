/*
 * Binds the dca_entry_percentage layout, inflated directly into a container the caller passes in.
 * inflate attaches the layout's views to parent and binds parent, so getRoot returns the caller's
 * container, not a separate root. bind checks eight child views in a fixed order: two edit texts,
 * a container, two radio buttons, an input slider and two texts. It returns a binding only when
 * all are present and otherwise throws, naming the first missing id. The references are final, so
 * a binding keeps pointing at the views it was built from.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView;

public final class DcaEntryPercentageBinding implements ViewBinding {
  /**
   * A plain View, because the root is the caller's container and bind performs no cast on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edtBuySubsequence;

  @NonNull
  public final EditText edtBuyWhen;

  @NonNull
  public final LinearLayout lnrEntryPercent;

  @NonNull
  public final RadioButton rbBuyWhen;

  @NonNull
  public final RadioButton rbImd;

  /**
   * This is an InputSliderView, a project view, not a SeekBar. The lookup of sb_martingale assigns
   * to that type and fails with ClassCastException for any other class.
   */
  @NonNull
  public final InputSliderView sbMartingale;

  @NonNull
  public final TextView txtSubsequenceBuy;

  @NonNull
  public final TextView txtUnitPairPlaceOrderDca;

  private DcaEntryPercentageBinding(@NonNull View rootView, @NonNull EditText edtBuySubsequence,
      @NonNull EditText edtBuyWhen, @NonNull LinearLayout lnrEntryPercent,
      @NonNull RadioButton rbBuyWhen, @NonNull RadioButton rbImd,
      @NonNull InputSliderView sbMartingale, @NonNull TextView txtSubsequenceBuy,
      @NonNull TextView txtUnitPairPlaceOrderDca) {
    this.rootView = rootView;
    this.edtBuySubsequence = edtBuySubsequence;
    this.edtBuyWhen = edtBuyWhen;
    this.lnrEntryPercent = lnrEntryPercent;
    this.rbBuyWhen = rbBuyWhen;
    this.rbImd = rbImd;
    this.sbMartingale = sbMartingale;
    this.txtSubsequenceBuy = txtSubsequenceBuy;
    this.txtUnitPairPlaceOrderDca = txtUnitPairPlaceOrderDca;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DcaEntryPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is only a hint, so a null parent is stopped here with an exception
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Supplying parent with the two-argument call attaches the inflated views to it. This is why
    // bind is then given parent rather than the returned view.
    inflater.inflate(R.layout.dca_entry_percentage, parent);
    // Lookups cover every child of parent, including views that were there before this layout was
    // added.
    return bind(parent);
  }

  @NonNull
  public static DcaEntryPercentageBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.edt_buy_subsequence;
      EditText edtBuySubsequence = ViewBindings.findChildViewById(rootView, id);
      if (edtBuySubsequence == null) {
        break missingId;
      }

      id = R.id.edt_buy_when;
      EditText edtBuyWhen = ViewBindings.findChildViewById(rootView, id);
      if (edtBuyWhen == null) {
        break missingId;
      }

      id = R.id.lnr_entry_percent;
      LinearLayout lnrEntryPercent = ViewBindings.findChildViewById(rootView, id);
      if (lnrEntryPercent == null) {
        break missingId;
      }

      id = R.id.rb_buy_when;
      RadioButton rbBuyWhen = ViewBindings.findChildViewById(rootView, id);
      if (rbBuyWhen == null) {
        break missingId;
      }

      id = R.id.rb_imd;
      RadioButton rbImd = ViewBindings.findChildViewById(rootView, id);
      if (rbImd == null) {
        break missingId;
      }

      id = R.id.sb_martingale;
      InputSliderView sbMartingale = ViewBindings.findChildViewById(rootView, id);
      if (sbMartingale == null) {
        break missingId;
      }

      id = R.id.txt_subsequence_buy;
      TextView txtSubsequenceBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtSubsequenceBuy == null) {
        break missingId;
      }

      id = R.id.txt_unit_pair_place_order_dca;
      TextView txtUnitPairPlaceOrderDca = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitPairPlaceOrderDca == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root is passed through as given,
      // with no cast.
      return new DcaEntryPercentageBinding(rootView, edtBuySubsequence, edtBuyWhen, lnrEntryPercent,
          rbBuyWhen, rbImd, sbMartingale, txtSubsequenceBuy, txtUnitPairPlaceOrderDca);
    }
    // id is the first id that came back null. getResourceName converts it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
