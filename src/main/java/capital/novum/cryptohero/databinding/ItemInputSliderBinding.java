/*
 * Binds the item_input_slider layout, holding an InputSliderView under the id item_edt_input and a
 * plain View named lineBottom under a LinearLayout root. The inflate overloads create the tree and
 * pass it to bind. bind returns a binding only when both children are found.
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
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView;

public final class ItemInputSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputSliderView itemEdtInput;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineBottom;

  private ItemInputSliderBinding(@NonNull LinearLayout rootView,
      @NonNull InputSliderView itemEdtInput, @NonNull View lineBottom) {
    this.rootView = rootView;
    this.itemEdtInput = itemEdtInput;
    this.lineBottom = lineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root; with true the inflater would return the
    // parent, and bind would get the wrong view.
    View root = inflater.inflate(R.layout.item_input_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputSliderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.item_edt_input;
      // The lookup result is assigned to InputSliderView, so a view with this id of another type
      // would fail here with ClassCastException.
      InputSliderView itemEdtInput = ViewBindings.findChildViewById(rootView, id);
      if (itemEdtInput == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      return new ItemInputSliderBinding((LinearLayout) rootView, itemEdtInput, lineBottom);
    }
    // Names the first missing child. If item_edt_input exists but line_bottom does not, the
    // message gives line_bottom's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
