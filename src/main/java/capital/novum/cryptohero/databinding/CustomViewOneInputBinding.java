/*
 * Binds the custom_view_one_input layout, whose root is a RelativeLayout, to an object holding
 * four named child views. inflate builds the tree and may attach it to a parent, then calls bind.
 * bind finds each id under the root and either builds the binding or throws, naming the first id
 * it could not find.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class CustomViewOneInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtState2;

  /**
   * Typed as plain View, so any view class with this id passes the lookup without a cast failure;
   * the same holds for viewState0.
   */
  @NonNull
  public final View viewCursor;

  @NonNull
  public final View viewState0;

  @NonNull
  public final LinearLayout viewState1;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private CustomViewOneInputBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtState2,
      @NonNull View viewCursor, @NonNull View viewState0, @NonNull LinearLayout viewState1) {
    this.rootView = rootView;
    this.txtState2 = txtState2;
    this.viewCursor = viewCursor;
    this.viewState0 = viewState0;
    this.viewState1 = viewState1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewOneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewOneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_one_input, parent, false);
    // parent must be non-null when attachToParent is true; the inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewOneInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order is txtState2, viewCursor, viewState0, viewState1. The first missing id
    // breaks out to the throw with id still set to it.
    missingId: {
      id = R.id.txt_state_2;
      TextView txtState2 = ViewBindings.findChildViewById(rootView, id);
      if (txtState2 == null) {
        break missingId;
      }

      id = R.id.view_cursor;
      View viewCursor = ViewBindings.findChildViewById(rootView, id);
      if (viewCursor == null) {
        break missingId;
      }

      id = R.id.view_state_0;
      View viewState0 = ViewBindings.findChildViewById(rootView, id);
      if (viewState0 == null) {
        break missingId;
      }

      id = R.id.view_state_1;
      LinearLayout viewState1 = ViewBindings.findChildViewById(rootView, id);
      if (viewState1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with any other root class throws a
      // ClassCastException even when all four children exist.
      return new CustomViewOneInputBinding((RelativeLayout) rootView, txtState2, viewCursor,
          viewState0, viewState1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
