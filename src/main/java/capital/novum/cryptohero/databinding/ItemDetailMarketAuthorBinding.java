/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes its single TextView child as
 * itemDescription. Both inflate overloads inflate the layout and pass the root to bind. bind can
 * also be called directly on a view that was inflated elsewhere. It looks the child up and either
 * builds the wrapper or throws, so an instance only exists when the child was found.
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

/**
 * ViewBinding for R.layout.item_detail_market_author
 */
@SuppressWarnings("unused")
public final class ItemDetailMarketAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDescription;

  private ItemDetailMarketAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDescription) {
    this.rootView = rootView;
    this.itemDescription = itemDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailMarketAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the parent only supplies layout parameters. It then
   * adds the view itself when asked. Passing true with a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static ItemDetailMarketAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_market_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailMarketAuthorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemDetailMarketAuthorBinding((LinearLayout) rootView, itemDescription);
    }
    // getResourceName turns the int ID into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
