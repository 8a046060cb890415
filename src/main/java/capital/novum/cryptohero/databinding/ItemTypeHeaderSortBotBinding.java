/*
 * Binds the item_type_header_sort_bot layout, a LinearLayout root holding an ImageView and a
 * TextView found by id, and exposes both as public final fields. inflate inflates the layout and
 * passes the root to bind. bind looks up ic_state, then txt_type_sort, and builds the binding only
 * if both exist, so both fields are always non-null.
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

public final class ItemTypeHeaderSortBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icState;

  @NonNull
  public final TextView txtTypeSort;

  private ItemTypeHeaderSortBotBinding(@NonNull LinearLayout rootView, @NonNull ImageView icState,
      @NonNull TextView txtTypeSort) {
    this.rootView = rootView;
    this.icState = icState;
    this.txtTypeSort = txtTypeSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeHeaderSortBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeHeaderSortBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflated root; attachToParent set to true adds the
    // root via addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_type_header_sort_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeHeaderSortBotBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // ic_state is checked first, so if both ids are missing, the error names ic_state alone.
      id = R.id.ic_state;
      ImageView icState = ViewBindings.findChildViewById(rootView, id);
      if (icState == null) {
        break missingId;
      }

      id = R.id.txt_type_sort;
      TextView txtTypeSort = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeSort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children exist.
      return new ItemTypeHeaderSortBotBinding((LinearLayout) rootView, icState, txtTypeSort);
    }
    // If ic_state is found but txt_type_sort is not, id holds R.id.txt_type_sort and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
