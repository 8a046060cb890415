/*
 * Binds a layout with a LinearLayout root to four children: a LinearLayout btnAddIndicator, an
 * ImageView imgHelp and two TextViews. Both inflate overloads end in bind. bind checks the
 * children in a fixed order and constructs the object only when all four were found. Otherwise it
 * throws NullPointerException naming the first missing ID.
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

/**
 * ViewBinding for R.layout.item_entry_number_indicator
 */
@SuppressWarnings("unused")
public final class ItemEntryNumberIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout rather than a button widget, so only LinearLayout and View methods are
   * available on it.
   */
  @NonNull
  public final LinearLayout btnAddIndicator;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final TextView txtNumberIndicator;

  @NonNull
  public final TextView txtTitle;

  private ItemEntryNumberIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddIndicator, @NonNull ImageView imgHelp,
      @NonNull TextView txtNumberIndicator, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAddIndicator = btnAddIndicator;
    this.imgHelp = imgHelp;
    this.txtNumberIndicator = txtNumberIndicator;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntryNumberIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters. Attaching happens through
   * addView and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemEntryNumberIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_entry_number_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntryNumberIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookup order is btn_add_indicator, img_help, txt_number_indicator, txt_title. Example: if
    // only txt_title is absent, the first three succeed, id becomes R.id.txt_title, and the break
    // leads to an error naming it.
    missingId: {
      id = R.id.btn_add_indicator;
      LinearLayout btnAddIndicator = ViewBindings.findChildViewById(rootView, id);
      if (btnAddIndicator == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.txt_number_indicator;
      TextView txtNumberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberIndicator == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All four children exist here; the cast requires a LinearLayout root, else
      // ClassCastException.
      return new ItemEntryNumberIndicatorBinding((LinearLayout) rootView, btnAddIndicator, imgHelp,
          txtNumberIndicator, txtTitle);
    }
    // Resolves the failed ID to its resource name; only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
