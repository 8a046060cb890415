/*
 * Binds the 11 child views of the bot_create_exit_grid layout, eight RadioButtons, two
 * InputSliderViews and two LinearLayouts, to final typed fields. inflate attaches the layout to a
 * required parent and binds against that parent. bind looks up each id in alphabetical order and
 * constructs the binding only after all of them are found. The first absent id ends the lookups
 * with a NullPointerException that carries its resource name.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView;

public final class BotCreateExitGridBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate, this is the caller's parent rather than a newly
   * created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton cancelAllOpenRange;

  @NonNull
  public final RadioButton cancelAllOpenReached;

  @NonNull
  public final RadioButton doNotThingKeepBotRange;

  @NonNull
  public final RadioButton doNotThingRestartRange;

  @NonNull
  public final RadioButton doNotThingRestartReached;

  @NonNull
  public final RadioButton doNotThingStopBotRange;

  @NonNull
  public final LinearLayout layoutExitGrid;

  @NonNull
  public final LinearLayout lnrHelpLeaveRemaining;

  /**
   * The app's own InputSliderView type, so the layout must declare that class, or a subclass,
   * under slider_out_range and slider_wait_time.
   */
  @NonNull
  public final InputSliderView sliderOutRange;

  @NonNull
  public final InputSliderView sliderWaitTime;

  @NonNull
  public final RadioButton stopBotReached;

  /**
   * Private, so instances come only from bind, which passes only non-null views. Six RadioButton
   * parameters sit next to each other, so two of them swapped in the call from bind would still
   * compile.
   */
  private BotCreateExitGridBinding(@NonNull View rootView, @NonNull RadioButton cancelAllOpenRange,
      @NonNull RadioButton cancelAllOpenReached, @NonNull RadioButton doNotThingKeepBotRange,
      @NonNull RadioButton doNotThingRestartRange, @NonNull RadioButton doNotThingRestartReached,
      @NonNull RadioButton doNotThingStopBotRange, @NonNull LinearLayout layoutExitGrid,
      @NonNull LinearLayout lnrHelpLeaveRemaining, @NonNull InputSliderView sliderOutRange,
      @NonNull InputSliderView sliderWaitTime, @NonNull RadioButton stopBotReached) {
    this.rootView = rootView;
    this.cancelAllOpenRange = cancelAllOpenRange;
    this.cancelAllOpenReached = cancelAllOpenReached;
    this.doNotThingKeepBotRange = doNotThingKeepBotRange;
    this.doNotThingRestartRange = doNotThingRestartRange;
    this.doNotThingRestartReached = doNotThingRestartReached;
    this.doNotThingStopBotRange = doNotThingStopBotRange;
    this.layoutExitGrid = layoutExitGrid;
    this.lnrHelpLeaveRemaining = lnrHelpLeaveRemaining;
    this.sliderOutRange = sliderOutRange;
    this.sliderWaitTime = sliderWaitTime;
    this.stopBotReached = stopBotReached;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BotCreateExitGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bot_create_exit_grid, parent);
    return bind(parent);
  }

  @NonNull
  public static BotCreateExitGridBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // A break leaves id holding the id whose lookup returned null. The block's other exit is the
    // return, so the throw after it handles only missing views.
    missingId: {
      // A view found under this id but of a class other than RadioButton fails the cast with
      // ClassCastException rather than the missing-view error.
      id = R.id.cancel_all_open_range;
      RadioButton cancelAllOpenRange = ViewBindings.findChildViewById(rootView, id);
      if (cancelAllOpenRange == null) {
        break missingId;
      }

      id = R.id.cancel_all_open_reached;
      RadioButton cancelAllOpenReached = ViewBindings.findChildViewById(rootView, id);
      if (cancelAllOpenReached == null) {
        break missingId;
      }

      id = R.id.do_not_thing_keep_bot_range;
      RadioButton doNotThingKeepBotRange = ViewBindings.findChildViewById(rootView, id);
      if (doNotThingKeepBotRange == null) {
        break missingId;
      }

      id = R.id.do_not_thing_restart_range;
      RadioButton doNotThingRestartRange = ViewBindings.findChildViewById(rootView, id);
      if (doNotThingRestartRange == null) {
        break missingId;
      }

      id = R.id.do_not_thing_restart_reached;
      RadioButton doNotThingRestartReached = ViewBindings.findChildViewById(rootView, id);
      if (doNotThingRestartReached == null) {
        break missingId;
      }

      id = R.id.do_not_thing_stop_bot_range;
      RadioButton doNotThingStopBotRange = ViewBindings.findChildViewById(rootView, id);
      if (doNotThingStopBotRange == null) {
        break missingId;
      }

      id = R.id.layout_exit_grid;
      LinearLayout layoutExitGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutExitGrid == null) {
        break missingId;
      }

      id = R.id.lnr_help_leave_remaining;
      LinearLayout lnrHelpLeaveRemaining = ViewBindings.findChildViewById(rootView, id);
      if (lnrHelpLeaveRemaining == null) {
        break missingId;
      }

      id = R.id.slider_out_range;
      InputSliderView sliderOutRange = ViewBindings.findChildViewById(rootView, id);
      if (sliderOutRange == null) {
        break missingId;
      }

      id = R.id.slider_wait_time;
      InputSliderView sliderWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (sliderWaitTime == null) {
        break missingId;
      }

      id = R.id.stop_bot_reached;
      RadioButton stopBotReached = ViewBindings.findChildViewById(rootView, id);
      if (stopBotReached == null) {
        break missingId;
      }

      // Reached only after all 11 lookups have returned non-null views.
      return new BotCreateExitGridBinding(rootView, cancelAllOpenRange, cancelAllOpenReached,
          doNotThingKeepBotRange, doNotThingRestartRange, doNotThingRestartReached,
          doNotThingStopBotRange, layoutExitGrid, lnrHelpLeaveRemaining, sliderOutRange,
          sliderWaitTime, stopBotReached);
    }
    // For example, if only stop_bot_reached were absent, the ten ids before it alphabetically
    // would be found first. The message would end with a name of the form
    // package:id/stop_bot_reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
