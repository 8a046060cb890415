/*
 * Gives typed access to five views of the bot_create_option_exit layout, including a Switch and a
 * text view. inflate adds the layout's views into a caller-supplied parent and then calls bind on
 * that parent. bind looks up each id in field order and builds the binding only if all five are
 * present; otherwise it throws, naming the first missing id. Instances come only from bind, so no
 * field is ever null.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class BotCreateOptionExitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Switch chkOptionExitStopBotClose;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final LinearLayout lnrApplyStopExit;

  @NonNull
  public final LinearLayout lnrTriggerDaisyChain;

  @NonNull
  public final TextView txtValueBotChain;

  private BotCreateOptionExitBinding(@NonNull View rootView,
      @NonNull Switch chkOptionExitStopBotClose, @NonNull ImageView imgArrowDown,
      @NonNull LinearLayout lnrApplyStopExit, @NonNull LinearLayout lnrTriggerDaisyChain,
      @NonNull TextView txtValueBotChain) {
    this.rootView = rootView;
    this.chkOptionExitStopBotClose = chkOptionExitStopBotClose;
    this.imgArrowDown = imgArrowDown;
    this.lnrApplyStopExit = lnrApplyStopExit;
    this.lnrTriggerDaisyChain = lnrTriggerDaisyChain;
    this.txtValueBotChain = txtValueBotChain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the views to parent, so repeated calls add duplicate copies
   * to the same parent.
   */
  @NonNull
  public static BotCreateOptionExitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so this guard gives the "parent" error before any
    // layout work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bot_create_option_exit, parent);
    return bind(parent);
  }

  /**
   * Lookups search rootView's descendants, and a found view of an incompatible class fails with a
   * ClassCastException rather than the error below.
   */
  @NonNull
  public static BotCreateOptionExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chk_option_exit_stop_bot_close;
      Switch chkOptionExitStopBotClose = ViewBindings.findChildViewById(rootView, id);
      if (chkOptionExitStopBotClose == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.lnr_apply_stop_exit;
      LinearLayout lnrApplyStopExit = ViewBindings.findChildViewById(rootView, id);
      if (lnrApplyStopExit == null) {
        break missingId;
      }

      id = R.id.lnr_trigger_daisy_chain;
      LinearLayout lnrTriggerDaisyChain = ViewBindings.findChildViewById(rootView, id);
      if (lnrTriggerDaisyChain == null) {
        break missingId;
      }

      id = R.id.txt_value_bot_chain;
      TextView txtValueBotChain = ViewBindings.findChildViewById(rootView, id);
      if (txtValueBotChain == null) {
        break missingId;
      }

      return new BotCreateOptionExitBinding(rootView, chkOptionExitStopBotClose, imgArrowDown,
          lnrApplyStopExit, lnrTriggerDaisyChain, txtValueBotChain);
    }
    // For example, if lnr_apply_stop_exit is absent, the first two lookups succeed and the block
    // is left with id still set to that entry, so the message ends in
    // "<package>:id/lnr_apply_stop_exit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
