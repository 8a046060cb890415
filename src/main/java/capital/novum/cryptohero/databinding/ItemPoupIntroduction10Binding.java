/*
 * Binds the item_poup_introduction_10 layout, whose LinearLayout root holds the Buttons btnBack
 * and btnNext, the ImageView idQuit and the TextView txtPage. inflate produces the view tree and
 * passes it to bind, which finds the four views by id and returns them with the root. It uses the
 * same ids and view types as the _11 and _12 bindings and differs only in which layout it
 * inflates.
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

public final class ItemPoupIntroduction10Binding implements ViewBinding {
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
   * btnBack and btnNext share the Button type, so swapping them in bind would compile yet bind
   * each one to the other's view.
   */
  private ItemPoupIntroduction10Binding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnNext, @NonNull ImageView idQuit, @NonNull TextView txtPage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.idQuit = idQuit;
    this.txtPage = txtPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoupIntroduction10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoupIntroduction10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only supplies layout parameters for the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.item_poup_introduction_10, parent, false);
    // parent is used without a null check, so passing true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoupIntroduction10Binding bind(@NonNull View rootView) {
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

      id = R.id.txt_page;
      TextView txtPage = ViewBindings.findChildViewById(rootView, id);
      if (txtPage == null) {
        break missingId;
      }

      // Only reached once all four lookups returned non-null; the root must be a LinearLayout or
      // the cast throws.
      return new ItemPoupIntroduction10Binding((LinearLayout) rootView, btnBack, btnNext, idQuit,
          txtPage);
    }
    // Reports only the first missing id, in the order btn_back, btn_next, id_quit, txt_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
