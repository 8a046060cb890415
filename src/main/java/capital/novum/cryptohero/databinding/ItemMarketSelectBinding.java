/*
 * Holds the icon and title views of the item_market_select layout. The inflate overloads create
 * the tree and delegate to bind. bind resolves img_ic_select and then item_title_select under the
 * LinearLayout root and builds the binding, or throws NullPointerException naming the first ID it
 * cannot find.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemMarketSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcSelect;

  @NonNull
  public final TextView itemTitleSelect;

  private ItemMarketSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcSelect,
      @NonNull TextView itemTitleSelect) {
    this.rootView = rootView;
    this.imgIcSelect = imgIcSelect;
    this.itemTitleSelect = itemTitleSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's type shapes the layout params here. The root is added to parent below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it still holds the ID that came back
    // null, and the message below can name it.
    missingId: {
      id = R.id.img_ic_select;
      ImageView imgIcSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgIcSelect == null) {
        break missingId;
      }

      id = R.id.item_title_select;
      TextView itemTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleSelect == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; any other root type gives ClassCastException.
      return new ItemMarketSelectBinding((LinearLayout) rootView, imgIcSelect, itemTitleSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
