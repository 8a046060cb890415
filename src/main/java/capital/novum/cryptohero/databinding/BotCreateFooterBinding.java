/*
 * Binds the three child views of the bot_create_footer layout, a Button, a CheckBox and a
 * LinearLayout, to final typed fields. inflate attaches the layout to a required parent and binds
 * that parent. bind either returns a binding with every field set or throws a NullPointerException
 * naming the first missing id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class BotCreateFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnDeleteBot;

  @NonNull
  public final CheckBox chkApplyCurrentDeal;

  @NonNull
  public final LinearLayout lnrApplyToCurrentDeal;

  private BotCreateFooterBinding(@NonNull View rootView, @NonNull Button btnDeleteBot,
      @NonNull CheckBox chkApplyCurrentDeal, @NonNull LinearLayout lnrApplyToCurrentDeal) {
    this.rootView = rootView;
    this.btnDeleteBot = btnDeleteBot;
    this.chkApplyCurrentDeal = chkApplyCurrentDeal;
    this.lnrApplyToCurrentDeal = lnrApplyToCurrentDeal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BotCreateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bot_create_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static BotCreateFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_delete_bot;
      Button btnDeleteBot = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteBot == null) {
        break missingId;
      }

      id = R.id.chk_apply_current_deal;
      CheckBox chkApplyCurrentDeal = ViewBindings.findChildViewById(rootView, id);
      if (chkApplyCurrentDeal == null) {
        break missingId;
      }

      id = R.id.lnr_apply_to_current_deal;
      LinearLayout lnrApplyToCurrentDeal = ViewBindings.findChildViewById(rootView, id);
      if (lnrApplyToCurrentDeal == null) {
        break missingId;
      }

      return new BotCreateFooterBinding(rootView, btnDeleteBot, chkApplyCurrentDeal,
          lnrApplyToCurrentDeal);
    }
    // For example, if only chk_apply_current_deal were absent, btn_delete_bot would be found
    // first. The break would then leave id at R.id.chk_apply_current_deal, and the message would
    // name package:id/chk_apply_current_deal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
