/*
 * Turns the fragment_bot_create_grid layout into one holder for its root LinearLayout, a Button
 * and a TabHeaderView. Either inflate overload builds the view tree from that layout and passes
 * the root to bind. bind looks up each child by id and returns a binding only when both are found;
 * otherwise it throws a NullPointerException naming the missing id.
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

public final class FragmentBotCreateGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditBot;

  @NonNull
  public final TabHeaderView headerTab;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentBotCreateGridBinding(@NonNull LinearLayout rootView, @NonNull Button btnEditBot,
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
  public static FragmentBotCreateGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotCreateGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root the parent's layout params, but
    // attaching is left to the step below so the root is added only once.
    View root = inflater.inflate(R.layout.fragment_bot_create_grid, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotCreateGridBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in 'id'.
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind works only
      // on a root built from this layout.
      return new FragmentBotCreateGridBinding((LinearLayout) rootView, btnEditBot, headerTab);
    }
    // The numeric id becomes its resource name for the message, so a found btn_edit_bot with no
    // header_tab is reported by the header_tab name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
