/*
 * Gives typed access to seven views of the bot_create_ie_options layout so callers need not look
 * up ids themselves. inflate adds the layout's views into a caller-supplied parent and passes that
 * same parent to bind. bind looks up each required id beneath it and either builds the binding or
 * throws, naming the first id it could not find. The constructor is private and is called only
 * from bind, so every instance has all fields set.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class BotCreateIeOptionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edtNumberDealClose;

  @NonNull
  public final ImageView imgToolTip;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout lnrFundAllowcation;

  @NonNull
  public final LinearLayout lnrOffBotOption;

  @NonNull
  public final TextView txtTimesInARow;

  @NonNull
  public final TextView txtTitle;

  private BotCreateIeOptionsBinding(@NonNull View rootView, @NonNull EditText edtNumberDealClose,
      @NonNull ImageView imgToolTip, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout lnrFundAllowcation, @NonNull LinearLayout lnrOffBotOption,
      @NonNull TextView txtTimesInARow, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtNumberDealClose = edtNumberDealClose;
    this.imgToolTip = imgToolTip;
    this.layoutEdit = layoutEdit;
    this.lnrFundAllowcation = lnrFundAllowcation;
    this.lnrOffBotOption = lnrOffBotOption;
    this.txtTimesInARow = txtTimesInARow;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the new views to parent, so each call adds another copy of
   * the layout to it, and the binding is made over parent itself.
   */
  @NonNull
  public static BotCreateIeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bot_create_ie_options, parent);
    return bind(parent);
  }

  /**
   * Lookups search rootView's descendants in field order; a view that has a matching id but is of
   * another class fails the assignment with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static BotCreateIeOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_number_deal_close;
      EditText edtNumberDealClose = ViewBindings.findChildViewById(rootView, id);
      if (edtNumberDealClose == null) {
        break missingId;
      }

      id = R.id.img_tool_tip;
      ImageView imgToolTip = ViewBindings.findChildViewById(rootView, id);
      if (imgToolTip == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.lnr_fund_allowcation;
      LinearLayout lnrFundAllowcation = ViewBindings.findChildViewById(rootView, id);
      if (lnrFundAllowcation == null) {
        break missingId;
      }

      id = R.id.lnr_off_bot_option;
      LinearLayout lnrOffBotOption = ViewBindings.findChildViewById(rootView, id);
      if (lnrOffBotOption == null) {
        break missingId;
      }

      id = R.id.txt_times_in_a_row;
      TextView txtTimesInARow = ViewBindings.findChildViewById(rootView, id);
      if (txtTimesInARow == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new BotCreateIeOptionsBinding(rootView, edtNumberDealClose, imgToolTip, layoutEdit,
          lnrFundAllowcation, lnrOffBotOption, txtTimesInARow, txtTitle);
    }
    // id still holds the lookup that failed, so an absent txt_times_in_a_row gives a message of
    // the form "Missing required view with ID: <package>:id/txt_times_in_a_row".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
