/*
 * Binds the bot_create_asset_dca layout after inflating it into a given parent. bind looks up the
 * single required layout_asset_dca child under that parent and returns a binding rooted at the
 * parent, or throws a NullPointerException naming the resource when it is absent.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class BotCreateAssetDcaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutAssetDca;

  private BotCreateAssetDcaBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutAssetDca) {
    this.rootView = rootView;
    this.layoutAssetDca = layoutAssetDca;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BotCreateAssetDcaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent, so it is checked explicitly before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why parent, not the returned view, is passed
    // to bind.
    inflater.inflate(R.layout.bot_create_asset_dca, parent);
    return bind(parent);
  }

  @NonNull
  public static BotCreateAssetDcaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_asset_dca;
      LinearLayout layoutAssetDca = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssetDca == null) {
        break missingId;
      }

      // Only one view is required, so a single failed lookup is the only way to reach the throw
      // below.
      return new BotCreateAssetDcaBinding(rootView, layoutAssetDca);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
