/*
 * Binds the item_input_market layout, exposing its EditText input and title TextView over a
 * LinearLayout root. Inflation always goes through bind. bind checks both children and fails with
 * a NullPointerException naming the first one it cannot find.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemInputMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText itemEdtInput;

  @NonNull
  public final TextView itemTitleInput;

  /**
   * Private, so that only bind, after checking every child, can create a binding.
   */
  private ItemInputMarketBinding(@NonNull LinearLayout rootView, @NonNull EditText itemEdtInput,
      @NonNull TextView itemTitleInput) {
    this.rootView = rootView;
    this.itemEdtInput = itemEdtInput;
    this.itemTitleInput = itemTitleInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the new root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.item_input_market, parent, false);
    // addView on a null parent throws, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputMarketBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // item_edt_input is checked first, so if both children are missing the error names
      // item_edt_input.
      id = R.id.item_edt_input;
      EditText itemEdtInput = ViewBindings.findChildViewById(rootView, id);
      if (itemEdtInput == null) {
        break missingId;
      }

      id = R.id.item_title_input;
      TextView itemTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleInput == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemInputMarketBinding((LinearLayout) rootView, itemEdtInput, itemTitleInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
