/*
 * Binds a layout with a LinearLayout root to its two children, the plain View lineViewTop and the
 * TextView textTitle. inflate builds the tree and hands the root to bind. bind looks up
 * line_view_top and then text_title, and throws NullPointerException naming the first one it
 * cannot find.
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

/**
 * ViewBinding for R.layout.item_earning_action
 */
@SuppressWarnings("unused")
public final class ItemEarningActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts any widget with that ID and offers only View
   * methods.
   */
  @NonNull
  public final View lineViewTop;

  @NonNull
  public final TextView textTitle;

  private ItemEarningActionBinding(@NonNull LinearLayout rootView, @NonNull View lineViewTop,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.lineViewTop = lineViewTop;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with false so that its layout parameters apply. Attaching,
   * when requested, is done by addView, which needs a non-null parent or throws
   * NullPointerException.
   */
  @NonNull
  public static ItemEarningActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_earning_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningActionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If line_view_top is missing, id still holds R.id.line_view_top at the break, and text_title
    // is never looked up.
    missingId: {
      id = R.id.line_view_top;
      View lineViewTop = ViewBindings.findChildViewById(rootView, id);
      if (lineViewTop == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ItemEarningActionBinding((LinearLayout) rootView, lineViewTop, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
