/*
 * Binds item_line_view, a LinearLayout root holding a plain View, lineViewLarge, and a title
 * TextView. inflate creates the tree and calls bind. bind returns a binding only when both
 * children exist and otherwise throws a NullPointerException naming the first missing id.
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

public final class ItemLineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get just View methods without casting.
   */
  @NonNull
  public final View lineViewLarge;

  @NonNull
  public final TextView titleLineView;

  private ItemLineViewBinding(@NonNull LinearLayout rootView, @NonNull View lineViewLarge,
      @NonNull TextView titleLineView) {
    this.rootView = rootView;
    this.lineViewLarge = lineViewLarge;
    this.titleLineView = titleLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because inflating with true would return the parent instead of the root bind
    // needs.
    View root = inflater.inflate(R.layout.item_line_view, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // line_view_large is looked up first, so if both children are missing the error names it.
      id = R.id.line_view_large;
      View lineViewLarge = ViewBindings.findChildViewById(rootView, id);
      if (lineViewLarge == null) {
        break missingId;
      }

      id = R.id.title_line_view;
      TextView titleLineView = ViewBindings.findChildViewById(rootView, id);
      if (titleLineView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new ItemLineViewBinding((LinearLayout) rootView, lineViewLarge, titleLineView);
    }
    // Example: with line_view_large present and title_line_view missing, id holds
    // title_line_view's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
