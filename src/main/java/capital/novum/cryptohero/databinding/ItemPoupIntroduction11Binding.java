/*
 * Wraps the item_poup_introduction_11 layout: a LinearLayout root with the Buttons btnBack and
 * btnNext, the ImageView idQuit and the TextView txtPage. Either inflate method inflates the
 * layout and delegates to bind, which resolves all four ids before building the object, so a
 * layout missing one fails immediately. The ids and types match the _10 and _12 bindings; only the
 * inflated layout differs.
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

public final class ItemPoupIntroduction11Binding implements ViewBinding {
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
   * The two Button parameters are positional, so bind must pass btnBack before btnNext; a swap
   * would still compile.
   */
  private ItemPoupIntroduction11Binding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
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
  public static ItemPoupIntroduction11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it shapes the root's layout parameters even if attachToParent is
   * false.
   */
  @NonNull
  public static ItemPoupIntroduction11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poup_introduction_11, parent, false);
    // addView is called directly on parent, so true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoupIntroduction11Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in field order and the first null breaks out, leaving that id in id for the
    // message below.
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

      // The LinearLayout cast happens only after all four views were found, so a wrong root type
      // throws ClassCastException instead.
      return new ItemPoupIntroduction11Binding((LinearLayout) rootView, btnBack, btnNext, idQuit,
          txtPage);
    }
    // getResourceName turns the failing id into a readable name, so a missing txt_page shows up as
    // a name ending in :id/txt_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
