/*
 * Binds the fragment_bot_create_grid_feature layout to typed fields for its root LinearLayout, its
 * btn_edit_bot Button and its header_tab TabHeaderView. The inflate overloads load that layout
 * resource and hand the root to bind. bind checks the two ids in order and stops at the first
 * absent one with a NullPointerException, so every instance it returns holds both views.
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

public final class FragmentBotCreateGridFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditBot;

  @NonNull
  public final TabHeaderView headerTab;

  /**
   * Private: instances come only from bind, after both children have been found.
   */
  private FragmentBotCreateGridFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEditBot, @NonNull TabHeaderView headerTab) {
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
  public static FragmentBotCreateGridFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotCreateGridFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is left false here so the root is added to the parent at most once, in the
    // branch below.
    View root = inflater.inflate(R.layout.fragment_bot_create_grid_feature, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotCreateGridFeatureBinding bind(@NonNull View rootView) {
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

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when both
      // children were found.
      return new FragmentBotCreateGridFeatureBinding((LinearLayout) rootView, btnEditBot,
          headerTab);
    }
    // Only the first absent id is named: if both views are missing, the message names btn_edit_bot
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
