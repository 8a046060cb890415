/*
 * Wraps the exchange pair filter page layout, whose root is itself a RecyclerView with no other
 * bound children. bind only rejects a null root and casts it, so getRoot hands back the
 * RecyclerView directly.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import capital.novum.cryptohero.R;

public final class DialogExchangePairFilterPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private DialogExchangePairFilterPageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangePairFilterPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the RecyclerView is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangePairFilterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does so only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exchange_pair_filter_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangePairFilterPageBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. This check reports a null root as a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root element is not a RecyclerView.
    return new DialogExchangePairFilterPageBinding((RecyclerView) rootView);
  }
}
