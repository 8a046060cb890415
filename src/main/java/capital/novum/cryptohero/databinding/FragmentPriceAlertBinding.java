/*
 * Binds the price-alert layout to five typed view fields plus its root. Callers either inflate
 * through one of the inflate methods or hand an existing root to bind. bind checks the ids one by
 * one and stops at the first absent one, so a binding exists only when all five views are present.
 * No field changes after construction.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

/**
 * Holds the price-alert layout's views: an add button, a RecyclerView, a SwipeRefreshLayout, a
 * text_no_data view and a toolbar, all under a LinearLayout root.
 */
public final class FragmentPriceAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAlert;

  @NonNull
  public final RecyclerView rlcBase;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final ToolbarView toolbarTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
   */
  private FragmentPriceAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddAlert,
      @NonNull RecyclerView rlcBase, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView textNoData, @NonNull ToolbarView toolbarTitle) {
    this.rootView = rootView;
    this.btnAddAlert = btnAddAlert;
    this.rlcBase = rlcBase;
    this.swiperefresh = swiperefresh;
    this.textNoData = textNoData;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind searches the new layout;
    // with attachToParent true the view is added to parent afterwards, and parent must not be null
    // then.
    View root = inflater.inflate(R.layout.fragment_price_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Five lookups run in a fixed order. If swiperefresh and text_no_data were both absent, the
    // exception names only swiperefresh, because the block is left at the third lookup.
    missingId: {
      id = R.id.btn_add_alert;
      Button btnAddAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAlert == null) {
        break missingId;
      }

      id = R.id.rlc_base;
      // The lookup's result is cast to the assigned type, so a view with id rlc_base that is not a
      // RecyclerView throws ClassCastException instead of being reported as missing.
      RecyclerView rlcBase = ViewBindings.findChildViewById(rootView, id);
      if (rlcBase == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ToolbarView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's top element to be of that type.
      return new FragmentPriceAlertBinding((LinearLayout) rootView, btnAddAlert, rlcBase,
          swiperefresh, textNoData, toolbarTitle);
    }
    // Resolves the last id tried into a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
