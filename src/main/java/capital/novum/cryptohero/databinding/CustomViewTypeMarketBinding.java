/*
 * Binds the custom_view_type_market layout, a LinearLayout root with one OptionTextSelectView
 * child, and exposes that child as optionTypeView. inflate builds the tree and may attach it, then
 * calls bind. bind either finds the child or throws naming its id.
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
import capital.novum.cryptohero.common_ui.optionselect.OptionTextSelectView;

/**
 * The root and its single child are both fixed when bind succeeds.
 */
public final class CustomViewTypeMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionTextSelectView optionTypeView;

  private CustomViewTypeMarketBinding(@NonNull LinearLayout rootView,
      @NonNull OptionTextSelectView optionTypeView) {
    this.rootView = rootView;
    this.optionTypeView = optionTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewTypeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewTypeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_type_market, parent, false);
    // When attachToParent is true, parent must be non-null for addView to work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewTypeMarketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.option_type_view;
      // The found view is cast to OptionTextSelectView, so a view with this id but another class
      // throws a ClassCastException, not the missing-view exception.
      OptionTextSelectView optionTypeView = ViewBindings.findChildViewById(rootView, id);
      if (optionTypeView == null) {
        break missingId;
      }

      return new CustomViewTypeMarketBinding((LinearLayout) rootView, optionTypeView);
    }
    // With only one lookup, any exception thrown here always names option_type_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
