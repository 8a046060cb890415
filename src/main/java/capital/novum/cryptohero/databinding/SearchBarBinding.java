/*
 * Binds the search_bar layout: a LinearLayout root holding an EditText, edtSearch, and a TextView,
 * txtCancel. Callers reach bind either directly with an inflated root or through an inflate
 * overload. bind looks up edtSearch and then txtCancel, and builds the binding only when both
 * exist. Otherwise it throws NullPointerException naming the first id it could not find.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView txtCancel;

  private SearchBarBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the search bar root. addView attaches
    // it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if edt_search is present but txt_cancel is absent, id ends as R.id.txt_cancel and the
   * message names txt_cancel.
   */
  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // Both lookups succeeded here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new SearchBarBinding((LinearLayout) rootView, edtSearch, txtCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
