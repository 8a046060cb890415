/*
 * Wraps an inflated item_base_selected layout with direct references to its icon ImageView and
 * value TextView. Both inflate overloads build the view tree and pass it to bind, which looks each
 * view up by resource id and only then calls the private constructor, so a binding never exists
 * with a null field. getRoot hands back the LinearLayout in which the references were found.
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

public final class ItemBaseSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcSelect;

  @NonNull
  public final TextView txtValue;

  private ItemBaseSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcSelect,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.imgIcSelect = imgIcSelect;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, yet a non-null parent still
    // supplies layout params. Attaching happens below only when requested, and attachToParent set
    // to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_base_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseSelectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.img_ic_select;
      ImageView imgIcSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgIcSelect == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemBaseSelectedBinding((LinearLayout) rootView, imgIcSelect, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
