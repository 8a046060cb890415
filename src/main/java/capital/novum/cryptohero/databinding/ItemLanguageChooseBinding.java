/*
 * Binds item_language_choose, exposing a CardView, an ImageView, a ShapeableImageView and a
 * TextView under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * resolves the four children in order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException with the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLanguageChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1d;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ShapeableImageView imgLanugage;

  @NonNull
  public final TextView txtNameLanguage;

  /**
   * Private, so bindings exist only after bind has found every child.
   */
  private ItemLanguageChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1d, @NonNull ImageView imgChecked,
      @NonNull ShapeableImageView imgLanugage, @NonNull TextView txtNameLanguage) {
    this.rootView = rootView;
    this.cardView1d = cardView1d;
    this.imgChecked = imgChecked;
    this.imgLanugage = imgLanugage;
    this.txtNameLanguage = txtNameLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; true would return the parent, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.item_language_choose, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageChooseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // card_view_1d is checked first, so if it and img_checked are both missing the message names
      // card_view_1d.
      id = R.id.card_view_1d;
      CardView cardView1d = ViewBindings.findChildViewById(rootView, id);
      if (cardView1d == null) {
        break missingId;
      }

      id = R.id.img_checked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.img_lanugage;
      // The result is assigned to a Material ShapeableImageView, so the view at this id must be of
      // that type or the assignment throws ClassCastException.
      ShapeableImageView imgLanugage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanugage == null) {
        break missingId;
      }

      id = R.id.txt_name_language;
      TextView txtNameLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtNameLanguage == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ItemLanguageChooseBinding((LinearLayout) rootView, cardView1d, imgChecked,
          imgLanugage, txtNameLanguage);
    }
    // Example: if the first three children are found and txt_name_language is not, id holds
    // txt_name_language's id and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
