/*
 * Binds the bot-setting layout: a Button, a TextView and a LinearLayout container under a
 * LinearLayout root. inflate creates the tree from the layout resource and delegates to bind. bind
 * fetches the three views by ID and throws if any is absent, so an existing instance always has
 * all of them.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class FragmentBotSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnForceEntry;

  @NonNull
  public final TextView txtBotType;

  @NonNull
  public final LinearLayout viewBotTypeLayoutContainer;

  private FragmentBotSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnForceEntry, @NonNull TextView txtBotType,
      @NonNull LinearLayout viewBotTypeLayoutContainer) {
    this.rootView = rootView;
    this.btnForceEntry = btnForceEntry;
    this.txtBotType = txtBotType;
    this.viewBotTypeLayoutContainer = viewBotTypeLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The explicit addView below does, only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_bot_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_force_entry;
      Button btnForceEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnForceEntry == null) {
        break missingId;
      }

      id = R.id.txt_bot_type;
      TextView txtBotType = ViewBindings.findChildViewById(rootView, id);
      if (txtBotType == null) {
        break missingId;
      }

      id = R.id.view_bot_type_layout_container;
      LinearLayout viewBotTypeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBotTypeLayoutContainer == null) {
        break missingId;
      }

      // Built only after all three lookups returned non-null; the cast needs the root to be a
      // LinearLayout.
      return new FragmentBotSettingBinding((LinearLayout) rootView, btnForceEntry, txtBotType,
          viewBotTypeLayoutContainer);
    }
    // id names whichever lookup failed. With btn_force_entry present and txt_bot_type absent, the
    // message names txt_bot_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
