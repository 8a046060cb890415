/*
 * Binds the item_poup_introduction_12 layout, with a LinearLayout root holding the Buttons btnBack
 * and btnNext, the ImageView idQuit and the TextView txtPage. inflate builds the view tree,
 * attaches it to a parent only on request, and hands the root to bind, which finds each view by id
 * or throws naming the first one missing. The ids and types match the _10 and _11 bindings; only
 * the inflated layout differs.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemPoupIntroduction12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView idQuit;

  @NonNull
  public final TextView txtPage;

  /**
   * Private: every instance comes from bind, after each argument has been checked for null.
   */
  private ItemPoupIntroduction12Binding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnNext, @NonNull ImageView idQuit, @NonNull TextView txtPage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.idQuit = idQuit;
    this.txtPage = txtPage;
  }

  /**
   * Returns the LinearLayout root stored at construction, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoupIntroduction12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoupIntroduction12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so it returns the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_poup_introduction_12, parent, false);
    if (attachToParent) {
      // Relies on the caller supplying a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoupIntroduction12Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.id_quit;
      ImageView idQuit = ViewBindings.findChildViewById(rootView, id);
      if (idQuit == null) {
        break missingId;
      }

      // Final lookup; it runs only if btn_back, btn_next and id_quit were all found.
      id = R.id.txt_page;
      TextView txtPage = ViewBindings.findChildViewById(rootView, id);
      if (txtPage == null) {
        break missingId;
      }

      return new ItemPoupIntroduction12Binding((LinearLayout) rootView, btnBack, btnNext, idQuit,
          txtPage);
    }
    // Only the first missing id is named; ids later in the order are never checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
