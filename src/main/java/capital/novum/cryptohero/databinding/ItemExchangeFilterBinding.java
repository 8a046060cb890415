/*
 * Binds a layout whose root is a ConstraintLayout, not a LinearLayout, to a CheckBox, an ImageView
 * imgExchangeIcon and a TextView txtItemExchangeFilterName. inflate builds the tree and hands it
 * to bind, which resolves the three children in order. It constructs the object only when all
 * exist, and otherwise throws NullPointerException with the first missing ID's name. getRoot
 * returns the ConstraintLayout, so callers get that type directly.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

/**
 * ViewBinding for R.layout.item_exchange_filter
 */
@SuppressWarnings("unused")
public final class ItemExchangeFilterBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so the root in the layout must be a ConstraintLayout or its
   * subclass for bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A platform CheckBox; its checked state lives in the widget, and this binding holds no copy of
   * it.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgExchangeIcon;

  @NonNull
  public final TextView txtItemExchangeFilterName;

  private ItemExchangeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView imgExchangeIcon,
      @NonNull TextView txtItemExchangeFilterName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgExchangeIcon = imgExchangeIcon;
    this.txtItemExchangeFilterName = txtItemExchangeFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false so the parent supplies layout parameters, then calls addView when
   * attachToParent is true. That requires a non-null parent.
   */
  @NonNull
  public static ItemExchangeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookup order is checkbox, img_exchange_icon, txt_item_exchange_filter_name. Example: if the
    // checkbox is missing, id is R.id.checkbox at the break and the other two lookups never run.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_exchange_icon;
      ImageView imgExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeIcon == null) {
        break missingId;
      }

      id = R.id.txt_item_exchange_filter_name;
      TextView txtItemExchangeFilterName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemExchangeFilterName == null) {
        break missingId;
      }

      // Unlike most bindings here, the root is cast to ConstraintLayout; a LinearLayout root would
      // throw ClassCastException.
      return new ItemExchangeFilterBinding((ConstraintLayout) rootView, checkbox, imgExchangeIcon,
          txtItemExchangeFilterName);
    }
    // Converts the failing ID to its resource name; only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
