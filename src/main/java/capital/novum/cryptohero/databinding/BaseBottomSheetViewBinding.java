/*
 * Maps the base_bottom_sheet_view layout onto typed fields for its container, title, subtitle and
 * header. inflate creates a detached view tree from the layout, optionally adds it to a parent,
 * then passes its root to bind. bind resolves the four required children in turn and returns a
 * binding only when all four exist; otherwise it throws a NullPointerException naming the missing
 * resource.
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

public final class BaseBottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myContainerBottomSheet;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitleBottomSheet;

  @NonNull
  public final LinearLayout viewHeader;

  /**
   * Private constructor, so instances come only from bind with every view already found.
   */
  private BaseBottomSheetViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myContainerBottomSheet, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitleBottomSheet, @NonNull LinearLayout viewHeader) {
    this.rootView = rootView;
    this.myContainerBottomSheet = myContainerBottomSheet;
    this.txtSubTitle = txtSubTitle;
    this.txtTitleBottomSheet = txtTitleBottomSheet;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, so bind
    // receives the LinearLayout it casts below; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.base_bottom_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBottomSheetViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run as my_container_bottom_sheet, txt_sub_title, txt_title_bottom_sheet, view_header,
    // and the first null one ends the block with id left pointing at it.
    missingId: {
      id = R.id.my_container_bottom_sheet;
      LinearLayout myContainerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (myContainerBottomSheet == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_bottom_sheet;
      TextView txtTitleBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBottomSheet == null) {
        break missingId;
      }

      id = R.id.view_header;
      LinearLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new BaseBottomSheetViewBinding((LinearLayout) rootView, myContainerBottomSheet,
          txtSubTitle, txtTitleBottomSheet, viewHeader);
    }
    // Reached only through a break, so the name lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
