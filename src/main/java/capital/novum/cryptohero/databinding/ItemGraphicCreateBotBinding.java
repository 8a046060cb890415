/*
 * Holds typed references to the five children of the item_graphic_create_bot layout: an image, a
 * nested LinearLayout and three TextViews. Inflation goes through inflate, which always ends in
 * bind. bind resolves the children one by one in a fixed order and stops at the first missing one,
 * throwing a NullPointerException that carries that child's resource name. Since the constructor
 * is private, a holder exists only once every lookup has returned a view.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemGraphicCreateBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPositiveProfit;

  @NonNull
  public final LinearLayout lnrTimeProfit;

  @NonNull
  public final TextView txtProfit;

  @NonNull
  public final TextView txtTimeGraphic;

  @NonNull
  public final TextView txtValuePercentProfit;

  /**
   * Stores the views exactly as bind found them; the holder keeps no other state.
   */
  private ItemGraphicCreateBotBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPositiveProfit, @NonNull LinearLayout lnrTimeProfit,
      @NonNull TextView txtProfit, @NonNull TextView txtTimeGraphic,
      @NonNull TextView txtValuePercentProfit) {
    this.rootView = rootView;
    this.imgPositiveProfit = imgPositiveProfit;
    this.lnrTimeProfit = lnrTimeProfit;
    this.txtProfit = txtProfit;
    this.txtTimeGraphic = txtTimeGraphic;
    this.txtValuePercentProfit = txtValuePercentProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGraphicCreateBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphicCreateBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is never attached by the inflater itself. When attachToParent is true it
    // is added to parent as its last child, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_graphic_create_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraphicCreateBotBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = R.id.img_positive_profit;
      // The lookup searches below rootView, so a child reused from elsewhere in the window is
      // never picked up by mistake.
      ImageView imgPositiveProfit = ViewBindings.findChildViewById(rootView, id);
      if (imgPositiveProfit == null) {
        break missingId;
      }

      // This child is itself a LinearLayout; if the layout gave that id a different view type, the
      // lookup's generic return would fail with a ClassCastException at this assignment.
      id = R.id.lnr_time_profit;
      LinearLayout lnrTimeProfit = ViewBindings.findChildViewById(rootView, id);
      if (lnrTimeProfit == null) {
        break missingId;
      }

      id = R.id.txt_profit;
      TextView txtProfit = ViewBindings.findChildViewById(rootView, id);
      if (txtProfit == null) {
        break missingId;
      }

      id = R.id.txt_time_graphic;
      TextView txtTimeGraphic = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeGraphic == null) {
        break missingId;
      }

      id = R.id.txt_value_percent_profit;
      TextView txtValuePercentProfit = ViewBindings.findChildViewById(rootView, id);
      if (txtValuePercentProfit == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. For example, if both txt_profit and
      // txt_value_percent_profit are missing, only txt_profit is named.
      return new ItemGraphicCreateBotBinding((LinearLayout) rootView, imgPositiveProfit,
          lnrTimeProfit, txtProfit, txtTimeGraphic, txtValuePercentProfit);
    }
    // id is always assigned before any break, so it holds the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
