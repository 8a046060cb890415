/*
 * Binds the item_base_tab_header layout, whose LinearLayout root holds one required TextView, the
 * tab title. inflate creates the tree and delegates to bind, which is the only caller of the
 * private constructor.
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

public final class ItemBaseTabHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitleTab;

  private ItemBaseTabHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitleTab) {
    this.rootView = rootView;
    this.itemTitleTab = itemTitleTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view is created without layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_tab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseTabHeaderBinding bind(@NonNull View rootView) {
      // With a single required view no labeled block is needed, so the lookup result is tested
      // directly.
      TextView itemTitleTab = ViewBindings.findChildViewById(rootView, R.id.item_title_tab);
      if (itemTitleTab == null) {
        // getResourceName turns the integer id into its package:type/name form so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(R.id.item_title_tab);

          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new ItemBaseTabHeaderBinding((LinearLayout) rootView, itemTitleTab);
  }
}
