/*
 * Holds the root LinearLayout of the bot_setting_rented layout and two views within it,
 * lnrFundRented and txtInitialFund. The inflate overloads inflate this layout and pass the root to
 * bind, and bind turns any matching root into a binding. If either id cannot be found, bind throws
 * a NullPointerException naming it, so both fields are non-null on every instance.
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

public final class BotSettingRentedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrFundRented;

  @NonNull
  public final TextView txtInitialFund;

  /**
   * Only bind calls this, after checking that both views exist.
   */
  private BotSettingRentedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrFundRented, @NonNull TextView txtInitialFund) {
    this.rootView = rootView;
    this.lnrFundRented = lnrFundRented;
    this.txtInitialFund = txtInitialFund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotSettingRentedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotSettingRentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root is returned. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.bot_setting_rented, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotSettingRentedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If lnr_fund_rented is missing, the second lookup never runs, and id stays
    // R.id.lnr_fund_rented.
    missingId: {
      id = R.id.lnr_fund_rented;
      LinearLayout lnrFundRented = ViewBindings.findChildViewById(rootView, id);
      if (lnrFundRented == null) {
        break missingId;
      }

      id = R.id.txt_initial_fund;
      TextView txtInitialFund = ViewBindings.findChildViewById(rootView, id);
      if (txtInitialFund == null) {
        break missingId;
      }

      return new BotSettingRentedBinding((LinearLayout) rootView, lnrFundRented, txtInitialFund);
    }
    // Turns that id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
