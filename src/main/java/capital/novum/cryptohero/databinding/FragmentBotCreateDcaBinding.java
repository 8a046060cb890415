/*
 * Wraps the fragment_bot_create_dca layout, binding a Button and a TabHeaderView by id under a
 * LinearLayout root. inflate builds the tree and always passes it to bind, which returns both
 * views or throws naming the one not found. It has the same fields, ids and flow as
 * FragmentBotCreateDcaFeatureBinding and differs only in the layout it inflates.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.tabview.TabHeaderView;

public final class FragmentBotCreateDcaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditBot;

  @NonNull
  public final TabHeaderView headerTab;

  /**
   * Only bind calls this, once both lookups have returned views.
   */
  private FragmentBotCreateDcaBinding(@NonNull LinearLayout rootView, @NonNull Button btnEditBot,
      @NonNull TabHeaderView headerTab) {
    this.rootView = rootView;
    this.btnEditBot = btnEditBot;
    this.headerTab = headerTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotCreateDcaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotCreateDcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because false is passed; if attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bot_create_dca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotCreateDcaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.btn_edit_bot;
      Button btnEditBot = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBot == null) {
        break missingId;
      }

      id = R.id.header_tab;
      TabHeaderView headerTab = ViewBindings.findChildViewById(rootView, id);
      if (headerTab == null) {
        break missingId;
      }

      // Fails with a ClassCastException unless the layout root is a LinearLayout.
      return new FragmentBotCreateDcaBinding((LinearLayout) rootView, btnEditBot, headerTab);
    }
    // Reached only by a break; gets the name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
