/*
 * Wraps the fragment_update_name layout, a LinearLayout root with a confirm Button, an EditText
 * and a ToolbarView, in final fields that bind fills once. Either inflate overload builds the tree
 * and hands the root to bind, which looks up btn_name_confirm, edt_name and toolbar in that order
 * and throws at the first one that is absent.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentUpdateNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNameConfirm;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private, so instances come only from bind, after all three children have been found.
   */
  private FragmentUpdateNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNameConfirm, @NonNull EditText edtName, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnNameConfirm = btnNameConfirm;
    this.edtName = edtName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's XML
    // layout_ attributes are dropped; pass a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateNameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_name_confirm;
      Button btnNameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnNameConfirm == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById is generic, so the type is checked only at this assignment: a view under
      // the toolbar ID that is not a ToolbarView throws ClassCastException here.
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentUpdateNameBinding((LinearLayout) rootView, btnNameConfirm, edtName,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
