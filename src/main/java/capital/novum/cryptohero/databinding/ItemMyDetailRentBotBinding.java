/*
 * Binds the item_my_detail_rent_bot layout to typed fields. inflate builds the view tree, and bind
 * looks up each required child by id and wraps them with the root in one immutable object. Callers
 * reach the layout through getRoot and the three public fields instead of searching the tree
 * themselves.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemMyDetailRentBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrBot2;

  @NonNull
  public final TextView txtExchange2;

  @NonNull
  public final TextView txtNameRented2;

  private ItemMyDetailRentBotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnrBot2,
      @NonNull TextView txtExchange2, @NonNull TextView txtNameRented2) {
    this.rootView = rootView;
    this.lnrBot2 = lnrBot2;
    this.txtExchange2 = txtExchange2;
    this.txtNameRented2 = txtNameRented2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDetailRentBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDetailRentBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater builds layout params suited
    // to that parent without adding the view. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_my_detail_rent_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDetailRentBotBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.lnr_bot_2;
      LinearLayout lnrBot2 = ViewBindings.findChildViewById(rootView, id);
      if (lnrBot2 == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it holds the first missing view. For
      // example, with lnr_bot_2 found and txt_exchange_2 absent, the error names txt_exchange_2.
      id = R.id.txt_exchange_2;
      TextView txtExchange2 = ViewBindings.findChildViewById(rootView, id);
      if (txtExchange2 == null) {
        break missingId;
      }

      id = R.id.txt_name_rented_2;
      TextView txtNameRented2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNameRented2 == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; any other view type throws
      // ClassCastException here.
      return new ItemMyDetailRentBotBinding((LinearLayout) rootView, lnrBot2, txtExchange2,
          txtNameRented2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
