/*
 * Gives typed access to the six views of the bot_create_header layout. inflate places the layout
 * inside a required parent and then calls bind on that parent. bind resolves each view by id,
 * returns an immutable binding when all six are found, and otherwise throws with the first missing
 * id's resource name.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class BotCreateHeaderBinding implements ViewBinding {
  /**
   * The tree bind searched. When the binding comes from inflate, this is the caller's parent.
   */
  private final View rootView;

  public final EditText edtBotName;

  public final ImageView imgIconBack;

  public final ImageView imgTypeBot;

  public final LinearLayout lnrEditIcNameBot;

  public final LinearLayout lnrEditNameBot;

  public final RelativeLayout viewBotHeader;

  /**
   * Only bind calls this, after every view has been confirmed non-null.
   */
  private BotCreateHeaderBinding(View rootView, EditText edtBotName, ImageView imgIconBack,
      ImageView imgTypeBot, LinearLayout lnrEditIcNameBot, LinearLayout lnrEditNameBot,
      RelativeLayout viewBotHeader) {
    this.rootView = rootView;
    this.edtBotName = edtBotName;
    this.imgIconBack = imgIconBack;
    this.imgTypeBot = imgTypeBot;
    this.lnrEditIcNameBot = lnrEditIcNameBot;
    this.lnrEditNameBot = lnrEditNameBot;
    this.viewBotHeader = viewBotHeader;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BotCreateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout has to be attached somewhere, so a missing parent is rejected with the message
    // "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not kept, because the two-argument inflate attaches the views into
    // parent, and parent is what bind searches.
    inflater.inflate(R.layout.bot_create_header, parent);
    return bind(parent);
  }

  @NonNull
  public static BotCreateHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so a break leaves the id of the first absent view.
    // For example, if img_type_bot is missing, the lookups for lnr_edit_ic_name_bot and the later
    // views never run.
    missingId: {
      id = R.id.edt_bot_name;
      // The search covers views beneath rootView and yields null when the id is not found there.
      EditText edtBotName = ViewBindings.findChildViewById(rootView, id);
      if (edtBotName == null) {
        break missingId;
      }
      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }
      id = R.id.img_type_bot;
      ImageView imgTypeBot = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeBot == null) {
        break missingId;
      }
      id = R.id.lnr_edit_ic_name_bot;
      LinearLayout lnrEditIcNameBot = ViewBindings.findChildViewById(rootView, id);
      if (lnrEditIcNameBot == null) {
        break missingId;
      }
      id = R.id.lnr_edit_name_bot;
      LinearLayout lnrEditNameBot = ViewBindings.findChildViewById(rootView, id);
      if (lnrEditNameBot == null) {
        break missingId;
      }
      id = R.id.view_bot_header;
      RelativeLayout viewBotHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewBotHeader == null) {
        break missingId;
      }
      // All six lookups succeeded, so the binding is complete.
      return new BotCreateHeaderBinding(rootView, edtBotName, imgIconBack, imgTypeBot, lnrEditIcNameBot, lnrEditNameBot, viewBotHeader);
    }
    // The stored id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
