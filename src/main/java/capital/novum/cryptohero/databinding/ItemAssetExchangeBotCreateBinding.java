/*
 * Binds the item_asset_exchange_bot_create layout, a LinearLayout root with a single TextView, to
 * a final field. inflate creates the view tree, and bind either wraps it or throws when the
 * TextView is absent.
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

public final class ItemAssetExchangeBotCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNameExchange;

  private ItemAssetExchangeBotCreateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNameExchange) {
    this.rootView = rootView;
    this.txtNameExchange = txtNameExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetExchangeBotCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetExchangeBotCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asset_exchange_bot_create, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetExchangeBotCreateBinding bind(@NonNull View rootView) {
    // With only one view to find there is no labeled block: the null check throws directly. The
    // message names the ID in package:id/entry form, such as
    // capital.novum.cryptohero:id/txt_name_exchange.
    int id = R.id.txt_name_exchange;
    TextView txtNameExchange = ViewBindings.findChildViewById(rootView, id);
    if (txtNameExchange == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ItemAssetExchangeBotCreateBinding((LinearLayout) rootView, txtNameExchange);
  }
}
