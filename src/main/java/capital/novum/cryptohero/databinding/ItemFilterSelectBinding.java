/*
 * Wraps the view tree of the item_filter_select layout, a LinearLayout that holds three TextViews,
 * and exposes direct references to them. Callers either inflate the layout with one of the two
 * inflate methods or pass an existing tree to bind. Both paths end in bind, which looks up each
 * child by id once and builds the holder through the private constructor. A required child that
 * cannot be found stops binding with a NullPointerException naming its resource, so a finished
 * holder never carries a null field.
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

public final class ItemFilterSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSelectOne;

  @NonNull
  public final TextView buttonSelectTwo;

  @NonNull
  public final TextView textTitleItemFitler;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private ItemFilterSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonSelectOne, @NonNull TextView buttonSelectTwo,
      @NonNull TextView textTitleItemFitler) {
    this.rootView = rootView;
    this.buttonSelectOne = buttonSelectOne;
    this.buttonSelectTwo = buttonSelectTwo;
    this.textTitleItemFitler = textTitleItemFitler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params that suit that container, but nothing is
    // attached here. Attaching happens below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = R.id.button_select_one;
      TextView buttonSelectOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectOne == null) {
        break missingId;
      }

      id = R.id.button_select_two;
      TextView buttonSelectTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectTwo == null) {
        break missingId;
      }

      id = R.id.text_title_item_fitler;
      TextView textTitleItemFitler = ViewBindings.findChildViewById(rootView, id);
      if (textTitleItemFitler == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other kind of root fails
      // here with a ClassCastException.
      return new ItemFilterSelectBinding((LinearLayout) rootView, buttonSelectOne, buttonSelectTwo,
          textTitleItemFitler);
    }
    // Example: if button_select_two is absent, id still holds R.id.button_select_two, and the
    // message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
