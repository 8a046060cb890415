/*
 * Wraps a LinearLayout row that holds a clear icon and a text view, and exposes both as typed
 * fields. Either inflate overload inflates the row layout and hands the root to bind, which can
 * also be called on a root inflated elsewhere. bind checks the icon first and the text second, and
 * it throws rather than return a partly filled object.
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

public final class ItemSearchMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemIcClear;

  @NonNull
  public final TextView txtItemSearch;

  private ItemSearchMarketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemIcClear, @NonNull TextView txtItemSearch) {
    this.rootView = rootView;
    this.imgItemIcClear = imgItemIcClear;
    this.txtItemSearch = txtItemSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor passes a parent, so the row comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_item_ic_clear;
      ImageView imgItemIcClear = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcClear == null) {
        break missingId;
      }

      id = R.id.txt_item_search;
      TextView txtItemSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtItemSearch == null) {
        break missingId;
      }

      // Both lookups succeeded, and the cast requires the root itself to be a LinearLayout.
      return new ItemSearchMarketBinding((LinearLayout) rootView, imgItemIcClear, txtItemSearch);
    }
    // The first failed lookup wins: a missing icon is reported even if the text view is also gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
