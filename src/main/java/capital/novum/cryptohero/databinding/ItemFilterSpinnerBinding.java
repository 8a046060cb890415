/*
 * Binds the item_filter_spinner layout, a LinearLayout with a RecyclerView and a title TextView,
 * so callers reach both views without repeated lookups. Both inflate methods funnel into bind,
 * which resolves the RecyclerView first and then the title. It throws on the first of the two that
 * is missing.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemFilterSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlcBase;

  @NonNull
  public final TextView textTitleItemFitler;

  private ItemFilterSpinnerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlcBase,
      @NonNull TextView textTitleItemFitler) {
    this.rootView = rootView;
    this.rlcBase = rlcBase;
    this.textTitleItemFitler = textTitleItemFitler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_filter_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = R.id.rlc_base;
      RecyclerView rlcBase = ViewBindings.findChildViewById(rootView, id);
      if (rlcBase == null) {
        break missingId;
      }

      id = R.id.text_title_item_fitler;
      TextView textTitleItemFitler = ViewBindings.findChildViewById(rootView, id);
      if (textTitleItemFitler == null) {
        break missingId;
      }

      // Reached only when both lookups found their views. If rlc_base is missing, the title is
      // never looked up and the exception names rlc_base.
      return new ItemFilterSpinnerBinding((LinearLayout) rootView, rlcBase, textTitleItemFitler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
