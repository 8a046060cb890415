/*
 * Binds a layout with a LinearLayout root to its one TextView, itemValueEarnings. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing view to bind.
 * Both paths end in bind, which returns a wrapper only when the child is present.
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
 * ViewBinding for R.layout.item_earning_total_personal
 */
@SuppressWarnings("unused")
public final class ItemEarningTotalPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never null afterward, since bind throws before constructing
   * when the view is missing.
   */
  @NonNull
  public final TextView itemValueEarnings;

  private ItemEarningTotalPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemValueEarnings) {
    this.rootView = rootView;
    this.itemValueEarnings = itemValueEarnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningTotalPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningTotalPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_earning_total_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningTotalPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_value_earnings;
      TextView itemValueEarnings = ViewBindings.findChildViewById(rootView, id);
      if (itemValueEarnings == null) {
        break missingId;
      }

      return new ItemEarningTotalPersonalBinding((LinearLayout) rootView, itemValueEarnings);
    }
    // Reached only through the break, so id is R.id.item_value_earnings, the only lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
