/*
 * Binds the market filter dialog layout: apply and reset buttons, a filter RecyclerView, a title
 * TextView and a click-target view under a RelativeLayout root. Inflating always passes through
 * bind, which resolves the five children in order. bind returns a binding with all of them
 * non-null or throws a NullPointerException naming the first id it could not find.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class DialogFilterMarketBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other dialogs, this layout's root must be a
   * RelativeLayout, or the cast in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApplyFilter;

  @NonNull
  public final Button btnResetFilter;

  @NonNull
  public final RecyclerView rclFilterMarket;

  @NonNull
  public final TextView txtTitle;

  /**
   * Looked up as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View viewClickPoupMenu;

  private DialogFilterMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnApplyFilter, @NonNull Button btnResetFilter,
      @NonNull RecyclerView rclFilterMarket, @NonNull TextView txtTitle,
      @NonNull View viewClickPoupMenu) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnResetFilter = btnResetFilter;
    this.rclFilterMarket = rclFilterMarket;
    this.txtTitle = txtTitle;
    this.viewClickPoupMenu = viewClickPoupMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_filter_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first failing lookup ends the block. With both btn_reset_filter and txt_title missing,
    // the message names btn_reset_filter and the later lookups are skipped.
    missingId: {
      id = R.id.btn_apply_filter;
      Button btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btn_reset_filter;
      Button btnResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnResetFilter == null) {
        break missingId;
      }

      id = R.id.rcl_filter_market;
      RecyclerView rclFilterMarket = ViewBindings.findChildViewById(rootView, id);
      if (rclFilterMarket == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_click_poup_menu;
      View viewClickPoupMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewClickPoupMenu == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogFilterMarketBinding((RelativeLayout) rootView, btnApplyFilter, btnResetFilter,
          rclFilterMarket, txtTitle, viewClickPoupMenu);
    }
    // A missing view_click_poup_menu, for example, is reported by its resource name rather than
    // its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
