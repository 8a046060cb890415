/*
 * Exposes the root LinearLayout of the bot_setting_grid layout and eleven views inside it as final
 * fields. Both inflate overloads inflate that layout and route the root through bind, which is
 * also the entry point for a view that is already inflated. bind resolves the eleven ids one after
 * another and creates the binding only when each is present, so callers can use any field without
 * a null check. The first absent id stops the search and produces a NullPointerException naming
 * it.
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

/**
 * Immutable holder: the constructor is the only writer, and bind is its only caller.
 */
public final class BotSettingGridBinding implements ViewBinding {
  /**
   * The same view given to bind, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrNotFutures;

  @NonNull
  public final TextView perOfOrders;

  @NonNull
  public final TextView txtEntryType;

  @NonNull
  public final TextView txtHasTrade;

  @NonNull
  public final TextView txtLower;

  @NonNull
  public final TextView txtNoTrade;

  @NonNull
  public final TextView txtOrderNum;

  @NonNull
  public final TextView txtOrderVol;

  @NonNull
  public final TextView txtOuterRange;

  @NonNull
  public final TextView txtUpper;

  @NonNull
  public final TextView txtWaitTime;

  /**
   * Arguments arrive already null-checked by bind, in the same order as the lookups there.
   */
  private BotSettingGridBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnrNotFutures,
      @NonNull TextView perOfOrders, @NonNull TextView txtEntryType, @NonNull TextView txtHasTrade,
      @NonNull TextView txtLower, @NonNull TextView txtNoTrade, @NonNull TextView txtOrderNum,
      @NonNull TextView txtOrderVol, @NonNull TextView txtOuterRange, @NonNull TextView txtUpper,
      @NonNull TextView txtWaitTime) {
    this.rootView = rootView;
    this.lnrNotFutures = lnrNotFutures;
    this.perOfOrders = perOfOrders;
    this.txtEntryType = txtEntryType;
    this.txtHasTrade = txtHasTrade;
    this.txtLower = txtLower;
    this.txtNoTrade = txtNoTrade;
    this.txtOrderNum = txtOrderNum;
    this.txtOrderVol = txtOrderVol;
    this.txtOuterRange = txtOuterRange;
    this.txtUpper = txtUpper;
    this.txtWaitTime = txtWaitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and attachToParent false: the root is neither attached nor given
   * parent layout params.
   */
  @NonNull
  public static BotSettingGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is then passed to
   * parent.addView.
   */
  @NonNull
  public static BotSettingGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here. The root is always returned unattached, and
    // attaching is decided just below.
    View root = inflater.inflate(R.layout.bot_setting_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all eleven ids. Success returns a new binding
   * each call; failure throws before any binding exists.
   */
  @NonNull
  public static BotSettingGridBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run from lnr_not_futures to txt_wait_time. If, say, only txt_wait_time is missing,
    // ten lookups succeed and id ends as R.id.txt_wait_time.
    missingId: {
      id = R.id.lnr_not_futures;
      LinearLayout lnrNotFutures = ViewBindings.findChildViewById(rootView, id);
      if (lnrNotFutures == null) {
        break missingId;
      }

      id = R.id.per_of_orders;
      TextView perOfOrders = ViewBindings.findChildViewById(rootView, id);
      if (perOfOrders == null) {
        break missingId;
      }

      id = R.id.txt_entry_type;
      TextView txtEntryType = ViewBindings.findChildViewById(rootView, id);
      if (txtEntryType == null) {
        break missingId;
      }

      id = R.id.txt_has_trade;
      TextView txtHasTrade = ViewBindings.findChildViewById(rootView, id);
      if (txtHasTrade == null) {
        break missingId;
      }

      id = R.id.txt_lower;
      TextView txtLower = ViewBindings.findChildViewById(rootView, id);
      if (txtLower == null) {
        break missingId;
      }

      id = R.id.txt_no_trade;
      TextView txtNoTrade = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTrade == null) {
        break missingId;
      }

      id = R.id.txt_order_num;
      TextView txtOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNum == null) {
        break missingId;
      }

      id = R.id.txt_order_vol;
      TextView txtOrderVol = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderVol == null) {
        break missingId;
      }

      id = R.id.txt_outer_range;
      TextView txtOuterRange = ViewBindings.findChildViewById(rootView, id);
      if (txtOuterRange == null) {
        break missingId;
      }

      id = R.id.txt_upper;
      TextView txtUpper = ViewBindings.findChildViewById(rootView, id);
      if (txtUpper == null) {
        break missingId;
      }

      id = R.id.txt_wait_time;
      TextView txtWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitTime == null) {
        break missingId;
      }

      // Only reached after all eleven lookups returned a view; the cast assumes the layout's top
      // element is a LinearLayout.
      return new BotSettingGridBinding((LinearLayout) rootView, lnrNotFutures, perOfOrders,
          txtEntryType, txtHasTrade, txtLower, txtNoTrade, txtOrderNum, txtOrderVol, txtOuterRange,
          txtUpper, txtWaitTime);
    }
    // Converts the id held at the break into a package:type/entry name; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
