/*
 * Holds typed references to a LinearLayout root, an inner LinearLayout and two plain views that
 * sit in it. Both inflate overloads end in bind, which is also the entry point for a root inflated
 * elsewhere. bind finds the three children in a fixed order and constructs the object only once
 * all are present, so every field of a returned instance is non-null.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemRowShapeCornerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrRowViewShape;

  @NonNull
  public final View viewPaddingBottom;

  @NonNull
  public final View viewPaddingTop;

  private ItemRowShapeCornerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrRowViewShape, @NonNull View viewPaddingBottom,
      @NonNull View viewPaddingTop) {
    this.rootView = rootView;
    this.lnrRowViewShape = lnrRowViewShape;
    this.viewPaddingBottom = viewPaddingBottom;
    this.viewPaddingTop = viewPaddingTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowShapeCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowShapeCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it, while attachment waits
    // for addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_row_shape_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowShapeCornerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lnr_row_view_shape;
      LinearLayout lnrRowViewShape = ViewBindings.findChildViewById(rootView, id);
      if (lnrRowViewShape == null) {
        break missingId;
      }

      id = R.id.view_padding_bottom;
      View viewPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingBottom == null) {
        break missingId;
      }

      id = R.id.view_padding_top;
      View viewPaddingTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingTop == null) {
        break missingId;
      }

      return new ItemRowShapeCornerBinding((LinearLayout) rootView, lnrRowViewShape,
          viewPaddingBottom, viewPaddingTop);
    }
    // Only reached through a break, with id still naming the lookup that failed. If only
    // view_padding_top is missing, the message ends with its package:id/view_padding_top name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
