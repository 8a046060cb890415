/*
 * Wraps the item_my_exchange_filter layout, whose ConstraintLayout root holds an icon, a radio
 * button and a name label, in one object with a typed field per view. inflate builds the tree and
 * ends by calling bind, which looks up each child by id in turn. The first absent child stops the
 * search and raises an exception naming it.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemMyExchangeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgExchangeIcon;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView txtItemExchangeFilterName;

  private ItemMyExchangeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgExchangeIcon, @NonNull RadioButton radio,
      @NonNull TextView txtItemExchangeFilterName) {
    this.rootView = rootView;
    this.imgExchangeIcon = imgExchangeIcon;
    this.radio = radio;
    this.txtItemExchangeFilterName = txtItemExchangeFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyExchangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyExchangeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater create root layout params for
    // that parent, while the add itself happens below only on request.
    View root = inflater.inflate(R.layout.item_my_exchange_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyExchangeFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.img_exchange_icon;
      ImageView imgExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeIcon == null) {
        break missingId;
      }

      // Example of the reporting: if img_exchange_icon is found but radio is not, id now equals
      // R.id.radio, so the message names radio rather than the icon.
      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.txt_item_exchange_filter_name;
      TextView txtItemExchangeFilterName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemExchangeFilterName == null) {
        break missingId;
      }

      return new ItemMyExchangeFilterBinding((ConstraintLayout) rootView, imgExchangeIcon, radio,
          txtItemExchangeFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
