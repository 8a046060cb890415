/*
 * Wraps the root LinearLayout of the bot_setting_exit layout together with five views found
 * beneath it. The inflate overloads inflate that layout and pass the root to bind, and bind can
 * also be called on a view inflated elsewhere. bind searches for the five ids in order and
 * constructs the object only if all of them resolve, so no public field is ever null. A missing id
 * is reported as a NullPointerException that carries its resource name.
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
 * All fields are final and are filled only through bind, so a binding always reflects the same
 * views it was created from.
 */
public final class BotSettingExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitConditions;

  @NonNull
  public final LinearLayout lnrNotFutures;

  @NonNull
  public final TextView txtFrequency;

  @NonNull
  public final TextView txtInitialFund;

  @NonNull
  public final LinearLayout viewBotTypeLayoutContainer;

  /**
   * Private constructor; bind is the single place that creates instances, after its null checks.
   */
  private BotSettingExitBinding(@NonNull LinearLayout rootView, @NonNull TextView exitConditions,
      @NonNull LinearLayout lnrNotFutures, @NonNull TextView txtFrequency,
      @NonNull TextView txtInitialFund, @NonNull LinearLayout viewBotTypeLayoutContainer) {
    this.rootView = rootView;
    this.exitConditions = exitConditions;
    this.lnrNotFutures = lnrNotFutures;
    this.txtFrequency = txtFrequency;
    this.txtInitialFund = txtInitialFund;
    this.viewBotTypeLayoutContainer = viewBotTypeLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotSettingExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotSettingExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself. Attaching
    // is done separately by addView, and only when attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.bot_setting_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotSettingExitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if exit_conditions and lnr_not_futures exist but txt_frequency does not, the
    // block exits with id equal to R.id.txt_frequency.
    missingId: {
      id = R.id.exit_conditions;
      TextView exitConditions = ViewBindings.findChildViewById(rootView, id);
      if (exitConditions == null) {
        break missingId;
      }

      id = R.id.lnr_not_futures;
      LinearLayout lnrNotFutures = ViewBindings.findChildViewById(rootView, id);
      if (lnrNotFutures == null) {
        break missingId;
      }

      id = R.id.txt_frequency;
      TextView txtFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txtFrequency == null) {
        break missingId;
      }

      id = R.id.txt_initial_fund;
      TextView txtInitialFund = ViewBindings.findChildViewById(rootView, id);
      if (txtInitialFund == null) {
        break missingId;
      }

      id = R.id.view_bot_type_layout_container;
      LinearLayout viewBotTypeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBotTypeLayoutContainer == null) {
        break missingId;
      }

      return new BotSettingExitBinding((LinearLayout) rootView, exitConditions, lnrNotFutures,
          txtFrequency, txtInitialFund, viewBotTypeLayoutContainer);
    }
    // The id left over from the failed lookup is converted to its full resource name to build the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
