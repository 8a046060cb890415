/*
 * Gives typed access to a sort row rooted at a LinearLayout, holding an image, a nested
 * LinearLayout and a text view. The inflate overloads build the row and defer to bind, which
 * resolves the three children in order and returns a binding only when none is missing. A missing
 * child surfaces as a NullPointerException carrying the resource name of the first child not
 * found.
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

public final class ItemSortBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icSortAsc;

  @NonNull
  public final LinearLayout lnrChangeAsc;

  @NonNull
  public final TextView txtSort;

  private ItemSortBotBinding(@NonNull LinearLayout rootView, @NonNull ImageView icSortAsc,
      @NonNull LinearLayout lnrChangeAsc, @NonNull TextView txtSort) {
    this.rootView = rootView;
    this.icSortAsc = icSortAsc;
    this.lnrChangeAsc = lnrChangeAsc;
    this.txtSort = txtSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort_bot, parent, false);
    // Because the inflater did not attach, the returned root is the same whether or not it is
    // added here. A null parent with attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBotBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_sort_asc;
      ImageView icSortAsc = ViewBindings.findChildViewById(rootView, id);
      if (icSortAsc == null) {
        break missingId;
      }

      id = R.id.lnr_change_asc;
      LinearLayout lnrChangeAsc = ViewBindings.findChildViewById(rootView, id);
      if (lnrChangeAsc == null) {
        break missingId;
      }

      id = R.id.txt_sort;
      TextView txtSort = ViewBindings.findChildViewById(rootView, id);
      if (txtSort == null) {
        break missingId;
      }

      // All three children were found, so the only remaining way to fail is the LinearLayout cast
      // of the root.
      return new ItemSortBotBinding((LinearLayout) rootView, icSortAsc, lnrChangeAsc, txtSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
