/*
 * Binds the item_input_expire_card layout, a LinearLayout root holding three EditText fields named
 * for CVC, month and year. inflate builds the view tree and delegates to bind. bind resolves the
 * three inputs in order and returns a binding only when all of them exist.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

/**
 * Fields are final and set once in the private constructor, so a binding never points at a
 * different view after bind returns.
 */
public final class ItemInputExpireCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCvc;

  @NonNull
  public final EditText edtMonth;

  @NonNull
  public final EditText edtYear;

  private ItemInputExpireCardBinding(@NonNull LinearLayout rootView, @NonNull EditText edtCvc,
      @NonNull EditText edtMonth, @NonNull EditText edtYear) {
    this.rootView = rootView;
    this.edtCvc = edtCvc;
    this.edtMonth = edtMonth;
    this.edtYear = edtYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputExpireCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; the caller must add getRoot() to a parent itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputExpireCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because inflating with true would return the parent rather than the inflated
    // root that bind expects.
    View root = inflater.inflate(R.layout.item_input_expire_card, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputExpireCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.edt_cvc;
      EditText edtCvc = ViewBindings.findChildViewById(rootView, id);
      if (edtCvc == null) {
        break missingId;
      }

      id = R.id.edt_month;
      EditText edtMonth = ViewBindings.findChildViewById(rootView, id);
      if (edtMonth == null) {
        break missingId;
      }

      id = R.id.edt_year;
      EditText edtYear = ViewBindings.findChildViewById(rootView, id);
      if (edtYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemInputExpireCardBinding((LinearLayout) rootView, edtCvc, edtMonth, edtYear);
    }
    // Reports the first missing input. With edt_cvc present and edt_month absent, id is
    // edt_month's and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
