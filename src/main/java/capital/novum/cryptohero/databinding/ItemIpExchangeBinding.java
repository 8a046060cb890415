/*
 * Binds item_ip_exchange, a LinearLayout root with a single TextView, txtContentIp. inflate builds
 * the tree, and bind returns a binding only if that child is found.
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

public final class ItemIpExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtContentIp;

  /**
   * Only reachable from bind, after txtContentIp has been found.
   */
  private ItemIpExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtContentIp) {
    this.rootView = rootView;
    this.txtContentIp = txtContentIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true would return the parent instead of the new root, so false is passed and
    // the root is added by hand below.
    View root = inflater.inflate(R.layout.item_ip_exchange, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpExchangeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The block has one child to find, so the only exit other than the return is a missing
    // txt_content_ip, and the error always names that id.
    missingId: {
      id = R.id.txt_content_ip;
      TextView txtContentIp = ViewBindings.findChildViewById(rootView, id);
      if (txtContentIp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemIpExchangeBinding((LinearLayout) rootView, txtContentIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
