/*
 * Binds the item_more_button layout, a LinearLayout holding two buttons, to typed fields. inflate
 * builds the tree, bind looks up btn_action_1 and btn_action_2, and the private constructor stores
 * them so callers can reach both buttons without searching the tree.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemMoreButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction1;

  @NonNull
  public final Button btnAction2;

  private ItemMoreButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction1,
      @NonNull Button btnAction2) {
    this.rootView = rootView;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent makes addView run below, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_action_1 is resolved first, so if both buttons are missing the message names
    // btn_action_1.
    missingId: {
      id = R.id.btn_action_1;
      Button btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btn_action_2;
      // A view with this ID that is not a Button fails the typed assignment with
      // ClassCastException.
      Button btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new ItemMoreButtonBinding((LinearLayout) rootView, btnAction1, btnAction2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
