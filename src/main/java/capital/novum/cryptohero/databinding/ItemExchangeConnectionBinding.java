/*
 * Binds a layout with a LinearLayout root to an ImageView imgExchangeIcon and two TextViews,
 * txtExchangeConnectStatus and txtExchangeName. Callers inflate through one of the two inflate
 * overloads or pass an existing view to bind. bind finds the three children in order and
 * constructs the object only when none is missing. Otherwise it throws NullPointerException naming
 * the first absent ID.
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

/**
 * ViewBinding for R.layout.item_exchange_connection
 */
@SuppressWarnings("unused")
public final class ItemExchangeConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgExchangeIcon;

  /**
   * Non-null on every instance, because bind throws before construction when this view is absent.
   */
  @NonNull
  public final TextView txtExchangeConnectStatus;

  @NonNull
  public final TextView txtExchangeName;

  private ItemExchangeConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgExchangeIcon, @NonNull TextView txtExchangeConnectStatus,
      @NonNull TextView txtExchangeName) {
    this.rootView = rootView;
    this.imgExchangeIcon = imgExchangeIcon;
    this.txtExchangeConnectStatus = txtExchangeConnectStatus;
    this.txtExchangeName = txtExchangeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so its layout parameters apply. Attaching is left to
    // addView, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.item_exchange_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Order is img_exchange_icon, txt_exchange_connect_status, txt_exchange_name. Example: with
    // the status view missing, id is R.id.txt_exchange_connect_status at the break, and
    // txt_exchange_name is never looked up.
    missingId: {
      id = R.id.img_exchange_icon;
      ImageView imgExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeIcon == null) {
        break missingId;
      }

      id = R.id.txt_exchange_connect_status;
      TextView txtExchangeConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeConnectStatus == null) {
        break missingId;
      }

      id = R.id.txt_exchange_name;
      TextView txtExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeName == null) {
        break missingId;
      }

      // All three children were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemExchangeConnectionBinding((LinearLayout) rootView, imgExchangeIcon,
          txtExchangeConnectStatus, txtExchangeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
