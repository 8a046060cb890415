/*
 * Binds the eight child views of the bot_create_entry_sell layout to final, typed fields. inflate
 * attaches the layout to a required parent and binds that parent. bind looks up each id in
 * alphabetical order and builds the binding only when every view is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class BotCreateEntrySellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edtTakeSellEntry;

  @NonNull
  public final LinearLayout layoutEntry;

  @NonNull
  public final LinearLayout lnrDescriptionSellEntry;

  @NonNull
  public final LinearLayout lnrSellBotEntry;

  /**
   * Declared as LinearLayout, so the view under rlt_edit_text_sell_entry must be a LinearLayout. A
   * view of another class there makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rltEditTextSellEntry;

  @NonNull
  public final TextView titleExpectedEntrySell;

  @NonNull
  public final TextView tvCurrencySellEntry;

  @NonNull
  public final TextView txtExplain;

  private BotCreateEntrySellBinding(@NonNull View rootView, @NonNull EditText edtTakeSellEntry,
      @NonNull LinearLayout layoutEntry, @NonNull LinearLayout lnrDescriptionSellEntry,
      @NonNull LinearLayout lnrSellBotEntry, @NonNull LinearLayout rltEditTextSellEntry,
      @NonNull TextView titleExpectedEntrySell, @NonNull TextView tvCurrencySellEntry,
      @NonNull TextView txtExplain) {
    this.rootView = rootView;
    this.edtTakeSellEntry = edtTakeSellEntry;
    this.layoutEntry = layoutEntry;
    this.lnrDescriptionSellEntry = lnrDescriptionSellEntry;
    this.lnrSellBotEntry = lnrSellBotEntry;
    this.rltEditTextSellEntry = rltEditTextSellEntry;
    this.titleExpectedEntrySell = titleExpectedEntrySell;
    this.tvCurrencySellEntry = tvCurrencySellEntry;
    this.txtExplain = txtExplain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BotCreateEntrySellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bot_create_entry_sell, parent);
    return bind(parent);
  }

  @NonNull
  public static BotCreateEntrySellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Any failed lookup breaks out with id still set to that lookup's id. Falling through to the
    // throw below is possible only that way, since the block otherwise ends in a return.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView. Its result is cast to the declared
      // local type, so a view of the wrong class fails here with ClassCastException.
      id = R.id.edt_take_sell_entry;
      EditText edtTakeSellEntry = ViewBindings.findChildViewById(rootView, id);
      if (edtTakeSellEntry == null) {
        break missingId;
      }

      id = R.id.layout_entry;
      LinearLayout layoutEntry = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntry == null) {
        break missingId;
      }

      id = R.id.lnr_description_sell_entry;
      LinearLayout lnrDescriptionSellEntry = ViewBindings.findChildViewById(rootView, id);
      if (lnrDescriptionSellEntry == null) {
        break missingId;
      }

      id = R.id.lnr_sell_bot_entry;
      LinearLayout lnrSellBotEntry = ViewBindings.findChildViewById(rootView, id);
      if (lnrSellBotEntry == null) {
        break missingId;
      }

      id = R.id.rlt_edit_text_sell_entry;
      LinearLayout rltEditTextSellEntry = ViewBindings.findChildViewById(rootView, id);
      if (rltEditTextSellEntry == null) {
        break missingId;
      }

      id = R.id.title_expected_entry_sell;
      TextView titleExpectedEntrySell = ViewBindings.findChildViewById(rootView, id);
      if (titleExpectedEntrySell == null) {
        break missingId;
      }

      id = R.id.tv_currency_sell_entry;
      TextView tvCurrencySellEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySellEntry == null) {
        break missingId;
      }

      id = R.id.txt_explain;
      TextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      return new BotCreateEntrySellBinding(rootView, edtTakeSellEntry, layoutEntry,
          lnrDescriptionSellEntry, lnrSellBotEntry, rltEditTextSellEntry, titleExpectedEntrySell,
          tvCurrencySellEntry, txtExplain);
    }
    // For example, if only lnr_sell_bot_entry were absent, the three ids before it in alphabetical
    // order would be found first. The message would then name a resource of the form
    // package:id/lnr_sell_bot_entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
