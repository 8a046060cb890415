/*
 * Gives typed access to the four required children of the item_currency layout: an exchange icon,
 * a radio image and two text views. The inflate overloads create the tree and delegate to bind,
 * which looks the children up one by one in a fixed order. Only when all four are found does bind
 * build the holder with its final fields. The first absent id ends the lookup with an exception
 * naming that id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgExchangeIcon;

  @NonNull
  public final ImageView radio;

  @NonNull
  public final TextView txtCurrencySymbol;

  @NonNull
  public final TextView txtItemExchangeFilterName;

  private ItemCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgExchangeIcon, @NonNull ImageView radio,
      @NonNull TextView txtCurrencySymbol, @NonNull TextView txtItemExchangeFilterName) {
    this.rootView = rootView;
    this.imgExchangeIcon = imgExchangeIcon;
    this.radio = radio;
    this.txtCurrencySymbol = txtCurrencySymbol;
    this.txtItemExchangeFilterName = txtItemExchangeFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_currency, parent, false);
    // If attachToParent is true and parent is null, this reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_exchange_icon;
      ImageView imgExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeIcon == null) {
        break missingId;
      }

      id = R.id.radio;
      // The assignment casts the found view to ImageView, so a view with this id but of another
      // type throws ClassCastException rather than yielding null.
      ImageView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.txt_currency_symbol;
      TextView txtCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.txt_item_exchange_filter_name;
      TextView txtItemExchangeFilterName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemExchangeFilterName == null) {
        break missingId;
      }

      return new ItemCurrencyBinding((ConstraintLayout) rootView, imgExchangeIcon, radio,
          txtCurrencySymbol, txtItemExchangeFilterName);
    }
    // Example: if img_exchange_icon exists but radio does not, id still holds R.id.radio here. The
    // message then names radio, and the two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
