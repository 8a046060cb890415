/*
 * Binds the item_header_sort_bot layout, a LinearLayout that wraps one RecyclerView. Whether
 * callers inflate the layout or pass a ready tree, bind performs the single lookup. It returns a
 * holder with root and list, or throws a NullPointerException naming rlc_header_sort_bot when the
 * list is absent.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemHeaderSortBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list view only; no adapter or layout manager is set anywhere in this holder.
   */
  @NonNull
  public final RecyclerView rlcHeaderSortBot;

  private ItemHeaderSortBotBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlcHeaderSortBot) {
    this.rootView = rootView;
    this.rlcHeaderSortBot = rlcHeaderSortBot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSortBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSortBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's root and is what gets
    // bound.
    View root = inflater.inflate(R.layout.item_header_sort_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSortBotBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = R.id.rlc_header_sort_bot;
      // The search covers views below rootView, so the RecyclerView must be a descendant of the
      // root rather than the root itself.
      RecyclerView rlcHeaderSortBot = ViewBindings.findChildViewById(rootView, id);
      if (rlcHeaderSortBot == null) {
        break missingId;
      }

      return new ItemHeaderSortBotBinding((LinearLayout) rootView, rlcHeaderSortBot);
    }
    // Reached only when the single lookup returned null, so the message always names
    // rlc_header_sort_bot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
