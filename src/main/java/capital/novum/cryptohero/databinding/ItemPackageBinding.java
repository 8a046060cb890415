/*
 * Binds the item_package layout, a LinearLayout with one Button and three TextViews. inflate turns
 * the layout resource into views and calls bind, which looks up each child by id. bind returns a
 * binding only when all four exist; otherwise it throws with the resource name of the missing id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPackageSubscribe;

  @NonNull
  public final TextView txtPackageDescription;

  @NonNull
  public final TextView txtPackageName;

  @NonNull
  public final TextView txtPackagePrice;

  /**
   * Private; bind is the sole caller, and it passes only views it has already checked for null.
   */
  private ItemPackageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPackageSubscribe, @NonNull TextView txtPackageDescription,
      @NonNull TextView txtPackageName, @NonNull TextView txtPackagePrice) {
    this.rootView = rootView;
    this.btnPackageSubscribe = btnPackageSubscribe;
    this.txtPackageDescription = txtPackageDescription;
    this.txtPackageName = txtPackageName;
    this.txtPackagePrice = txtPackagePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root. With true, the inflater
    // would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // A missing button is reported first, since its lookup runs before the three text views.
      id = R.id.btn_package_subscribe;
      Button btnPackageSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnPackageSubscribe == null) {
        break missingId;
      }

      id = R.id.txt_package_description;
      TextView txtPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageDescription == null) {
        break missingId;
      }

      id = R.id.txt_package_name;
      TextView txtPackageName = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txt_package_price;
      TextView txtPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPackagePrice == null) {
        break missingId;
      }

      return new ItemPackageBinding((LinearLayout) rootView, btnPackageSubscribe,
          txtPackageDescription, txtPackageName, txtPackagePrice);
    }
    // Example: if only txt_package_price is absent, the three earlier lookups succeed and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
