/*
 * Binds the item_header_request_payment layout, whose LinearLayout root holds a single TextView.
 * Inflation or a direct bind call both reach bind, which either returns the holder or throws a
 * NullPointerException naming item_title_header_time when that view is absent.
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

public final class ItemHeaderRequestPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitleHeaderTime;

  private ItemHeaderRequestPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTitleHeaderTime) {
    this.rootView = rootView;
    this.itemTitleHeaderTime = itemTitleHeaderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderRequestPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) acts as inflate(inflater, null, false), giving a detached root
    // that the caller can add wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, the returned root is the layout's own top view even
    // when parent is supplied.
    View root = inflater.inflate(R.layout.item_header_request_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderRequestPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = R.id.item_title_header_time;
      TextView itemTitleHeaderTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleHeaderTime == null) {
        break missingId;
      }

      // With only one child, any failure reaches the exception with id set to
      // item_title_header_time.
      return new ItemHeaderRequestPaymentBinding((LinearLayout) rootView, itemTitleHeaderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
