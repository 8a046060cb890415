/*
 * Binds the views of the bot_create_entry2 layout to typed fields, so callers can reach each child
 * without repeated lookups. The static inflate adds the layout's views into a given parent and
 * hands that parent to bind. bind can also be called directly on a view that is already inflated.
 * bind looks up all twenty-six child ids beneath the root and calls the private constructor only
 * when every one is found. Otherwise it throws a NullPointerException naming the absent resource,
 * so callers never receive a partly filled binding.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

/**
 * Holds one final reference for each bound child plus the root. The constructor is private, so
 * instances come only from bind, and no field is reassigned after construction.
 */
public final class BotCreateEntry2Binding implements ViewBinding {
  /**
   * The view that was passed to bind. When the binding is created through inflate, this is the
   * caller's parent container, not a separate view produced by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnAddIndicator;

  @NonNull
  public final ImageView btnAddTradingView;

  @NonNull
  public final EditText edtTakePriceEntry;

  @NonNull
  public final ImageView imgToolTip;

  @NonNull
  public final LinearLayout layoutEntry;

  @NonNull
  public final LinearLayout lnrDaisyChain;

  @NonNull
  public final LinearLayout lnrDescriptionImportantExit;

  @NonNull
  public final LinearLayout lnrDescriptionPriceEntry;

  @NonNull
  public final LinearLayout lnrEntryIndicators;

  @NonNull
  public final LinearLayout lnrFirstDaisyChain;

  @NonNull
  public final LinearLayout lnrIndicators;

  @NonNull
  public final LinearLayout lnrOscBox;

  @NonNull
  public final LinearLayout lnrPriceBotEntry;

  @NonNull
  public final LinearLayout lnrSetupTradingView;

  @NonNull
  public final LinearLayout lnrTitleIndicator;

  @NonNull
  public final LinearLayout lnrTradingView;

  @NonNull
  public final LinearLayout rltEditTextPriceEntry;

  @NonNull
  public final SeekBar sbIndicator;

  @NonNull
  public final Switch swDaisyChain;

  @NonNull
  public final Switch swFirstDaisyChain;

  @NonNull
  public final Switch swLayoutTradingView;

  @NonNull
  public final TextView titleExpectedEntryPrice;

  @NonNull
  public final TextView tvCurrencyPriceEntry;

  @NonNull
  public final TextView txtExplain;

  @NonNull
  public final TextView txtIndicator;

  @NonNull
  public final TextView txtMinIndicatorEntry;

  /**
   * Stores references that bind has already checked and makes no null checks of its own. The
   * parameter order must match the argument order in bind: many parameters share a type, so
   * swapping two would still compile but bind the wrong views.
   */
  private BotCreateEntry2Binding(@NonNull View rootView, @NonNull ImageView btnAddIndicator,
      @NonNull ImageView btnAddTradingView, @NonNull EditText edtTakePriceEntry,
      @NonNull ImageView imgToolTip, @NonNull LinearLayout layoutEntry,
      @NonNull LinearLayout lnrDaisyChain, @NonNull LinearLayout lnrDescriptionImportantExit,
      @NonNull LinearLayout lnrDescriptionPriceEntry, @NonNull LinearLayout lnrEntryIndicators,
      @NonNull LinearLayout lnrFirstDaisyChain, @NonNull LinearLayout lnrIndicators,
      @NonNull LinearLayout lnrOscBox, @NonNull LinearLayout lnrPriceBotEntry,
      @NonNull LinearLayout lnrSetupTradingView, @NonNull LinearLayout lnrTitleIndicator,
      @NonNull LinearLayout lnrTradingView, @NonNull LinearLayout rltEditTextPriceEntry,
      @NonNull SeekBar sbIndicator, @NonNull Switch swDaisyChain,
      @NonNull Switch swFirstDaisyChain, @NonNull Switch swLayoutTradingView,
      @NonNull TextView titleExpectedEntryPrice, @NonNull TextView tvCurrencyPriceEntry,
      @NonNull TextView txtExplain, @NonNull TextView txtIndicator,
      @NonNull TextView txtMinIndicatorEntry) {
    this.rootView = rootView;
    this.btnAddIndicator = btnAddIndicator;
    this.btnAddTradingView = btnAddTradingView;
    this.edtTakePriceEntry = edtTakePriceEntry;
    this.imgToolTip = imgToolTip;
    this.layoutEntry = layoutEntry;
    this.lnrDaisyChain = lnrDaisyChain;
    this.lnrDescriptionImportantExit = lnrDescriptionImportantExit;
    this.lnrDescriptionPriceEntry = lnrDescriptionPriceEntry;
    this.lnrEntryIndicators = lnrEntryIndicators;
    this.lnrFirstDaisyChain = lnrFirstDaisyChain;
    this.lnrIndicators = lnrIndicators;
    this.lnrOscBox = lnrOscBox;
    this.lnrPriceBotEntry = lnrPriceBotEntry;
    this.lnrSetupTradingView = lnrSetupTradingView;
    this.lnrTitleIndicator = lnrTitleIndicator;
    this.lnrTradingView = lnrTradingView;
    this.rltEditTextPriceEntry = rltEditTextPriceEntry;
    this.sbIndicator = sbIndicator;
    this.swDaisyChain = swDaisyChain;
    this.swFirstDaisyChain = swFirstDaisyChain;
    this.swLayoutTradingView = swLayoutTradingView;
    this.titleExpectedEntryPrice = titleExpectedEntryPrice;
    this.tvCurrencyPriceEntry = tvCurrencyPriceEntry;
    this.txtExplain = txtExplain;
    this.txtIndicator = txtIndicator;
    this.txtMinIndicatorEntry = txtMinIndicatorEntry;
  }

  /**
   * Returns exactly the view given to bind. After inflate, this is the parent container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A non-null root passed to LayoutInflater.inflate attaches the new views to it. The binding is
   * then built against parent itself, so the returned root is parent and every field points at a
   * view now inside parent.
   */
  @NonNull
  public static BotCreateEntry2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time. A null parent is therefore rejected here, before
    // anything is inflated, with a NullPointerException whose message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is not used; the lookups in bind start from parent instead.
    inflater.inflate(R.layout.bot_create_entry2, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose subtree holds all the ids, not only one produced by inflate.
   * findChildViewById has a generic return type, so a view found under the right id but of another
   * class fails with a ClassCastException at its assignment rather than with the missing-view
   * error.
   */
  @NonNull
  public static BotCreateEntry2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break leaves this block with id still holding the lookup that failed, skipping the
    // constructor call and landing on the throw below. The return inside the block is the only
    // normal way out.
    missingId: {
      // The first lookup sets id before any check, so id is always assigned when a break occurs.
      id = R.id.btn_add_indicator;
      ImageView btnAddIndicator = ViewBindings.findChildViewById(rootView, id);
      if (btnAddIndicator == null) {
        break missingId;
      }

      id = R.id.btn_add_trading_view;
      ImageView btnAddTradingView = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTradingView == null) {
        break missingId;
      }

      id = R.id.edt_take_price_entry;
      EditText edtTakePriceEntry = ViewBindings.findChildViewById(rootView, id);
      if (edtTakePriceEntry == null) {
        break missingId;
      }

      id = R.id.img_tool_tip;
      ImageView imgToolTip = ViewBindings.findChildViewById(rootView, id);
      if (imgToolTip == null) {
        break missingId;
      }

      id = R.id.layout_entry;
      LinearLayout layoutEntry = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntry == null) {
        break missingId;
      }

      id = R.id.lnr_daisy_chain;
      LinearLayout lnrDaisyChain = ViewBindings.findChildViewById(rootView, id);
      if (lnrDaisyChain == null) {
        break missingId;
      }

      id = R.id.lnr_description_important_exit;
      LinearLayout lnrDescriptionImportantExit = ViewBindings.findChildViewById(rootView, id);
      if (lnrDescriptionImportantExit == null) {
        break missingId;
      }

      id = R.id.lnr_description_price_entry;
      LinearLayout lnrDescriptionPriceEntry = ViewBindings.findChildViewById(rootView, id);
      if (lnrDescriptionPriceEntry == null) {
        break missingId;
      }

      id = R.id.lnr_entry_indicators;
      LinearLayout lnrEntryIndicators = ViewBindings.findChildViewById(rootView, id);
      if (lnrEntryIndicators == null) {
        break missingId;
      }

      id = R.id.lnr_first_daisy_chain;
      LinearLayout lnrFirstDaisyChain = ViewBindings.findChildViewById(rootView, id);
      if (lnrFirstDaisyChain == null) {
        break missingId;
      }

      id = R.id.lnr_indicators;
      LinearLayout lnrIndicators = ViewBindings.findChildViewById(rootView, id);
      if (lnrIndicators == null) {
        break missingId;
      }

      id = R.id.lnr_osc_box;
      LinearLayout lnrOscBox = ViewBindings.findChildViewById(rootView, id);
      if (lnrOscBox == null) {
        break missingId;
      }

      id = R.id.lnr_price_bot_entry;
      LinearLayout lnrPriceBotEntry = ViewBindings.findChildViewById(rootView, id);
      if (lnrPriceBotEntry == null) {
        break missingId;
      }

      id = R.id.lnr_setup_trading_view;
      LinearLayout lnrSetupTradingView = ViewBindings.findChildViewById(rootView, id);
      if (lnrSetupTradingView == null) {
        break missingId;
      }

      id = R.id.lnr_title_indicator;
      LinearLayout lnrTitleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lnrTitleIndicator == null) {
        break missingId;
      }

      id = R.id.lnr_trading_view;
      LinearLayout lnrTradingView = ViewBindings.findChildViewById(rootView, id);
      if (lnrTradingView == null) {
        break missingId;
      }

      id = R.id.rlt_edit_text_price_entry;
      LinearLayout rltEditTextPriceEntry = ViewBindings.findChildViewById(rootView, id);
      if (rltEditTextPriceEntry == null) {
        break missingId;
      }

      // The SeekBar, Switch and TextView lookups follow the same pattern; only the declared type
      // of each local changes.
      id = R.id.sb_indicator;
      SeekBar sbIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sbIndicator == null) {
        break missingId;
      }

      id = R.id.sw_daisy_chain;
      Switch swDaisyChain = ViewBindings.findChildViewById(rootView, id);
      if (swDaisyChain == null) {
        break missingId;
      }

      id = R.id.sw_first_daisy_chain;
      Switch swFirstDaisyChain = ViewBindings.findChildViewById(rootView, id);
      if (swFirstDaisyChain == null) {
        break missingId;
      }

      id = R.id.sw_layout_trading_view;
      Switch swLayoutTradingView = ViewBindings.findChildViewById(rootView, id);
      if (swLayoutTradingView == null) {
        break missingId;
      }

      id = R.id.title_expected_entry_price;
      TextView titleExpectedEntryPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleExpectedEntryPrice == null) {
        break missingId;
      }

      id = R.id.tv_currency_price_entry;
      TextView tvCurrencyPriceEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyPriceEntry == null) {
        break missingId;
      }

      id = R.id.txt_explain;
      TextView txtExplain = ViewBindings.findChildViewById(rootView, id);
      if (txtExplain == null) {
        break missingId;
      }

      id = R.id.txt_indicator;
      TextView txtIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicator == null) {
        break missingId;
      }

      // The checks run in a fixed order. If both txt_explain and txt_min_indicator_entry were
      // absent, the error would name txt_explain. This last check is reached only after the
      // twenty-five before it succeed.
      id = R.id.txt_min_indicator_entry;
      TextView txtMinIndicatorEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtMinIndicatorEntry == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null, which is what allows every
      // field to be declared @NonNull.
      return new BotCreateEntry2Binding(rootView, btnAddIndicator, btnAddTradingView,
          edtTakePriceEntry, imgToolTip, layoutEntry, lnrDaisyChain, lnrDescriptionImportantExit,
          lnrDescriptionPriceEntry, lnrEntryIndicators, lnrFirstDaisyChain, lnrIndicators,
          lnrOscBox, lnrPriceBotEntry, lnrSetupTradingView, lnrTitleIndicator, lnrTradingView,
          rltEditTextPriceEntry, sbIndicator, swDaisyChain, swFirstDaisyChain, swLayoutTradingView,
          titleExpectedEntryPrice, tvCurrencyPriceEntry, txtExplain, txtIndicator,
          txtMinIndicatorEntry);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing sb_indicator would be reported by a name ending in id/sb_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view and a null parent in inflate both produce a NullPointerException, so callers
    // can tell them apart only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
