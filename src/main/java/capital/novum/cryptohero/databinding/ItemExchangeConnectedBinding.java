/*
 * Binds a layout with a LinearLayout root to an ImageView imgExchangeIcon and a TextView
 * txtExchangeName. inflate produces the tree and passes it to bind. bind looks up
 * img_exchange_icon and then txt_exchange_name, and builds the object only when both exist.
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
 * ViewBinding for R.layout.item_exchange_connected
 */
@SuppressWarnings("unused")
public final class ItemExchangeConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as R.id.img_exchange_icon, the same ID used by other bindings here. That causes no
   * clash because each lookup is scoped to its own rootView.
   */
  @NonNull
  public final ImageView imgExchangeIcon;

  @NonNull
  public final TextView txtExchangeName;

  private ItemExchangeConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgExchangeIcon, @NonNull TextView txtExchangeName) {
    this.rootView = rootView;
    this.imgExchangeIcon = imgExchangeIcon;
    this.txtExchangeName = txtExchangeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false so the parent contributes layout parameters, then attaches through addView
   * only on request. That call needs a non-null parent.
   */
  @NonNull
  public static ItemExchangeConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeConnectedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If img_exchange_icon is missing, id stays R.id.img_exchange_icon at the break and
    // txt_exchange_name is not checked.
    missingId: {
      id = R.id.img_exchange_icon;
      ImageView imgExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeIcon == null) {
        break missingId;
      }

      id = R.id.txt_exchange_name;
      TextView txtExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ItemExchangeConnectedBinding((LinearLayout) rootView, imgExchangeIcon,
          txtExchangeName);
    }
    // id holds the first failed lookup, converted to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
