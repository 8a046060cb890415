/*
 * Binds the views of the dca_entry_osc layout, which is placed straight into a container the
 * caller supplies rather than under a root of its own. inflate adds the layout's views to parent
 * and then binds parent itself. The binding's root is therefore the caller's ViewGroup, and
 * getRoot returns that container. bind looks up eighteen child views in a fixed order. It either
 * returns a binding holding all of them or throws, naming the first one absent. The fields are
 * final and set once, so each binding describes a single view tree.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.arrayslider.ArraySliderView;

public final class DcaEntryOscBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind does no cast here. The root is whatever container the layout
   * was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnAddIndicator;

  @NonNull
  public final ImageView btnAddTradingView;

  @NonNull
  public final LinearLayout lnrDescriptionImportantExitDca;

  @NonNull
  public final LinearLayout lnrEntryFrequencyDca;

  @NonNull
  public final LinearLayout lnrEntryIndicators;

  @NonNull
  public final LinearLayout lnrEntryMartingale;

  @NonNull
  public final LinearLayout lnrEntryOsc;

  @NonNull
  public final LinearLayout lnrIndicators;

  @NonNull
  public final LinearLayout lnrSetupTradingView;

  @NonNull
  public final LinearLayout lnrTitleIndicator;

  @NonNull
  public final LinearLayout lnrTradingView;

  @NonNull
  public final SeekBar sbIndicator;

  @NonNull
  public final SeekBar sbMartingaleOsc;

  /**
   * ArraySliderView is a project view. The lookup of slider_time_trade assigns to this type, so a
   * view of another class under that id fails with ClassCastException.
   */
  @NonNull
  public final ArraySliderView sliderTimeTrade;

  @NonNull
  public final Switch swLayoutTradingView;

  @NonNull
  public final TextView txtIndicator;

  @NonNull
  public final TextView txtMartingaleOsc;

  @NonNull
  public final TextView txtMinIndicatorEntry;

  private DcaEntryOscBinding(@NonNull View rootView, @NonNull ImageView btnAddIndicator,
      @NonNull ImageView btnAddTradingView,
      @NonNull LinearLayout lnrDescriptionImportantExitDca,
      @NonNull LinearLayout lnrEntryFrequencyDca, @NonNull LinearLayout lnrEntryIndicators,
      @NonNull LinearLayout lnrEntryMartingale, @NonNull LinearLayout lnrEntryOsc,
      @NonNull LinearLayout lnrIndicators, @NonNull LinearLayout lnrSetupTradingView,
      @NonNull LinearLayout lnrTitleIndicator, @NonNull LinearLayout lnrTradingView,
      @NonNull SeekBar sbIndicator, @NonNull SeekBar sbMartingaleOsc,
      @NonNull ArraySliderView sliderTimeTrade, @NonNull Switch swLayoutTradingView,
      @NonNull TextView txtIndicator, @NonNull TextView txtMartingaleOsc,
      @NonNull TextView txtMinIndicatorEntry) {
    this.rootView = rootView;
    this.btnAddIndicator = btnAddIndicator;
    this.btnAddTradingView = btnAddTradingView;
    this.lnrDescriptionImportantExitDca = lnrDescriptionImportantExitDca;
    this.lnrEntryFrequencyDca = lnrEntryFrequencyDca;
    this.lnrEntryIndicators = lnrEntryIndicators;
    this.lnrEntryMartingale = lnrEntryMartingale;
    this.lnrEntryOsc = lnrEntryOsc;
    this.lnrIndicators = lnrIndicators;
    this.lnrSetupTradingView = lnrSetupTradingView;
    this.lnrTitleIndicator = lnrTitleIndicator;
    this.lnrTradingView = lnrTradingView;
    this.sbIndicator = sbIndicator;
    this.sbMartingaleOsc = sbMartingaleOsc;
    this.sliderTimeTrade = sliderTimeTrade;
    this.swLayoutTradingView = swLayoutTradingView;
    this.txtIndicator = txtIndicator;
    this.txtMartingaleOsc = txtMartingaleOsc;
    this.txtMinIndicatorEntry = txtMinIndicatorEntry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument inflate here, because this layout must always be inflated into an
   * existing container.
   */
  @NonNull
  public static DcaEntryOscBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here, before
    // anything is inflated, with a NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the inflated views to parent.
    // The returned view is ignored because the binding is built from parent.
    inflater.inflate(R.layout.dca_entry_osc, parent);
    // Lookups then run over all of parent's children. Views the container already held are
    // searched too, in child order, not just the ones this layout added.
    return bind(parent);
  }

  @NonNull
  public static DcaEntryOscBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // All eighteen lookups must succeed before the constructor runs. A break at any step skips the
    // rest and goes straight to the exception below.
    missingId: {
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

      id = R.id.lnr_description_important_exit_dca;
      LinearLayout lnrDescriptionImportantExitDca = ViewBindings.findChildViewById(rootView, id);
      if (lnrDescriptionImportantExitDca == null) {
        break missingId;
      }

      id = R.id.lnr_entry_frequency_dca;
      LinearLayout lnrEntryFrequencyDca = ViewBindings.findChildViewById(rootView, id);
      if (lnrEntryFrequencyDca == null) {
        break missingId;
      }

      id = R.id.lnr_entry_indicators;
      LinearLayout lnrEntryIndicators = ViewBindings.findChildViewById(rootView, id);
      if (lnrEntryIndicators == null) {
        break missingId;
      }

      id = R.id.lnr_entry_martingale;
      LinearLayout lnrEntryMartingale = ViewBindings.findChildViewById(rootView, id);
      if (lnrEntryMartingale == null) {
        break missingId;
      }

      id = R.id.lnr_entry_osc;
      LinearLayout lnrEntryOsc = ViewBindings.findChildViewById(rootView, id);
      if (lnrEntryOsc == null) {
        break missingId;
      }

      id = R.id.lnr_indicators;
      LinearLayout lnrIndicators = ViewBindings.findChildViewById(rootView, id);
      if (lnrIndicators == null) {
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

      id = R.id.sb_indicator;
      SeekBar sbIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sbIndicator == null) {
        break missingId;
      }

      id = R.id.sb_martingale_osc;
      SeekBar sbMartingaleOsc = ViewBindings.findChildViewById(rootView, id);
      if (sbMartingaleOsc == null) {
        break missingId;
      }

      id = R.id.slider_time_trade;
      ArraySliderView sliderTimeTrade = ViewBindings.findChildViewById(rootView, id);
      if (sliderTimeTrade == null) {
        break missingId;
      }

      id = R.id.sw_layout_trading_view;
      Switch swLayoutTradingView = ViewBindings.findChildViewById(rootView, id);
      if (swLayoutTradingView == null) {
        break missingId;
      }

      id = R.id.txt_indicator;
      TextView txtIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicator == null) {
        break missingId;
      }

      id = R.id.txt_martingale_osc;
      TextView txtMartingaleOsc = ViewBindings.findChildViewById(rootView, id);
      if (txtMartingaleOsc == null) {
        break missingId;
      }

      id = R.id.txt_min_indicator_entry;
      TextView txtMinIndicatorEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtMinIndicatorEntry == null) {
        break missingId;
      }

      // Passes rootView through without a cast, so any View that contains all eighteen ids can be
      // bound.
      return new DcaEntryOscBinding(rootView, btnAddIndicator, btnAddTradingView,
          lnrDescriptionImportantExitDca, lnrEntryFrequencyDca, lnrEntryIndicators,
          lnrEntryMartingale, lnrEntryOsc, lnrIndicators, lnrSetupTradingView, lnrTitleIndicator,
          lnrTradingView, sbIndicator, sbMartingaleOsc, sliderTimeTrade, swLayoutTradingView,
          txtIndicator, txtMartingaleOsc, txtMinIndicatorEntry);
    }
    // id keeps the value set just before the failed lookup. For example, if only txt_indicator is
    // missing, fifteen lookups have passed, the sixteenth returns null, and the message names
    // txt_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
