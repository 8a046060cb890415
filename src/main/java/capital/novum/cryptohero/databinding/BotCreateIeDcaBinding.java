/*
 * Binds the three required views of the bot_create_ie_dca layout to public final fields. inflate
 * adds the layout into the given parent and binds against that parent. bind looks up
 * layout_exit_dca, sb_eo_num and txt_indicator_exit_summary in that order and throws a
 * NullPointerException naming the first one missing.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class BotCreateIeDcaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutExitDca;

  @NonNull
  public final SeekBar sbEoNum;

  @NonNull
  public final TextView txtIndicatorExitSummary;

  private BotCreateIeDcaBinding(@NonNull View rootView, @NonNull LinearLayout layoutExitDca,
      @NonNull SeekBar sbEoNum, @NonNull TextView txtIndicatorExitSummary) {
    this.rootView = rootView;
    this.layoutExitDca = layoutExitDca;
    this.sbEoNum = sbEoNum;
    this.txtIndicatorExitSummary = txtIndicatorExitSummary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BotCreateIeDcaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before the layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bot_create_ie_dca, parent);
    // The returned binding's root is parent itself, and lookups search all of parent, including
    // views it held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static BotCreateIeDcaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_exit_dca;
      LinearLayout layoutExitDca = ViewBindings.findChildViewById(rootView, id);
      if (layoutExitDca == null) {
        break missingId;
      }

      id = R.id.sb_eo_num;
      SeekBar sbEoNum = ViewBindings.findChildViewById(rootView, id);
      if (sbEoNum == null) {
        break missingId;
      }

      // R.id.txt_indicator_exit_summary is the same id constant BotCreateIeBinding looks up, so in
      // one parent holding both layouts the two bindings may resolve to the same TextView.
      id = R.id.txt_indicator_exit_summary;
      TextView txtIndicatorExitSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicatorExitSummary == null) {
        break missingId;
      }

      return new BotCreateIeDcaBinding(rootView, layoutExitDca, sbEoNum, txtIndicatorExitSummary);
    }
    // Reached only through a break, with id naming the first absent view; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
