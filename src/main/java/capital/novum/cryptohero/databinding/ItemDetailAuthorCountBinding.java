/*
 * Binds the item_detail_author_count layout: a LinearLayout root holding three text views for a
 * template title, a template author and a strategy. Callers inflate through either overload or
 * call bind on an existing view. bind checks all three ids in order and either constructs the
 * holder or throws for the first one missing.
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

public final class ItemDetailAuthorCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTemplate;

  @NonNull
  public final TextView txtAuthorTemplate;

  @NonNull
  public final TextView txtStrategy;

  private ItemDetailAuthorCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTemplate, @NonNull TextView txtAuthorTemplate,
      @NonNull TextView txtStrategy) {
    this.rootView = rootView;
    this.titleTemplate = titleTemplate;
    this.txtAuthorTemplate = txtAuthorTemplate;
    this.txtStrategy = txtStrategy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailAuthorCountBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches, so the caller adds getRoot() to a container if the
    // view is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailAuthorCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_author_count, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailAuthorCountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title_template;
      TextView titleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (titleTemplate == null) {
        break missingId;
      }

      id = R.id.txt_author_template;
      TextView txtAuthorTemplate = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorTemplate == null) {
        break missingId;
      }

      id = R.id.txt_strategy;
      // Example: a layout with title_template and txt_strategy but no txt_author_template breaks
      // at the second lookup. This lookup then never runs, and the message names
      // txt_author_template.
      TextView txtStrategy = ViewBindings.findChildViewById(rootView, id);
      if (txtStrategy == null) {
        break missingId;
      }

      return new ItemDetailAuthorCountBinding((LinearLayout) rootView, titleTemplate,
          txtAuthorTemplate, txtStrategy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
