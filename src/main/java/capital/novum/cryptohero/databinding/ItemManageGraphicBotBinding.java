/*
 * Wraps the item_manage_graphic_bot layout, whose LinearLayout root holds one required
 * GraphicView. inflate builds the tree, and bind looks up that single child and passes it with the
 * root to the private constructor.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.grapview.GraphicView.GraphicView;

public final class ItemManageGraphicBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GraphicView grapView;

  private ItemManageGraphicBotBinding(@NonNull LinearLayout rootView,
      @NonNull GraphicView grapView) {
    this.rootView = rootView;
    this.grapView = grapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageGraphicBotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageGraphicBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manage_graphic_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageGraphicBotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, reaching the throw always means grap_view was not found under
    // rootView, and the message carries its resource name.
    missingId: {
      id = R.id.grap_view;
      GraphicView grapView = ViewBindings.findChildViewById(rootView, id);
      if (grapView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemManageGraphicBotBinding((LinearLayout) rootView, grapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
