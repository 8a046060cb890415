/*
 * Gives typed access to the fragment_currency layout: a confirm button, a search field, a
 * RecyclerView and the toolbar inside a root LinearLayout. inflate builds the view tree and
 * delegates to bind. bind checks each id in turn and constructs the binding only when all four
 * views exist. Otherwise it throws a NullPointerException carrying the full resource name of the
 * first id that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmCurrency;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rvCurrencies;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private FragmentCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmCurrency, @NonNull EditText edtSearch,
      @NonNull RecyclerView rvCurrencies, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnConfirmCurrency = btnConfirmCurrency;
    this.edtSearch = edtSearch;
    this.rvCurrencies = rvCurrencies;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens below, and only when asked
    // for. If attachToParent is true with a null parent, parent.addView throws.
    View root = inflater.inflate(R.layout.fragment_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A null result for any id breaks out of this block, skipping the remaining lookups. The
    // earliest missing id in this order is therefore the one reported.
    missingId: {
      id = R.id.btn_confirm_currency;
      Button btnConfirmCurrency = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCurrency == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.rv_currencies;
      RecyclerView rvCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrencies == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes after all four lookups. It fails with
      // ClassCastException if the layout's root has another type.
      return new FragmentCurrencyBinding((LinearLayout) rootView, btnConfirmCurrency, edtSearch,
          rvCurrencies, toolbar);
    }
    // id is left at the failed lookup. For example, a missing rv_currencies yields a message
    // ending in the resource name for rv_currencies.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
