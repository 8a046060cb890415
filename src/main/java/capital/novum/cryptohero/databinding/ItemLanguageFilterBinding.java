/*
 * Binds item_language_filter, a ConstraintLayout root holding an ImageView, a RadioButton and a
 * TextView. Both inflate overloads build the tree and hand it to bind. bind checks the three
 * children in order and builds the binding only when each is found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemLanguageFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView txtItemLanguageFilterName;

  /**
   * Reachable only from bind, after every child lookup has succeeded.
   */
  private ItemLanguageFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLanguage, @NonNull RadioButton radio,
      @NonNull TextView txtItemLanguageFilterName) {
    this.rootView = rootView;
    this.imgLanguage = imgLanguage;
    this.radio = radio;
    this.txtItemLanguageFilterName = txtItemLanguageFilterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and lacks parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which bind relies
    // on.
    View root = inflater.inflate(R.layout.item_language_filter, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageFilterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // img_language is checked first, so when several children are missing it is the one
      // reported.
      id = R.id.img_language;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.txt_item_language_filter_name;
      TextView txtItemLanguageFilterName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemLanguageFilterName == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, this cast needs a ConstraintLayout root; any other root
      // type throws ClassCastException.
      return new ItemLanguageFilterBinding((ConstraintLayout) rootView, imgLanguage, radio,
          txtItemLanguageFilterName);
    }
    // Example: with img_language and radio found but txt_item_language_filter_name absent, the
    // message gives txt_item_language_filter_name's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
