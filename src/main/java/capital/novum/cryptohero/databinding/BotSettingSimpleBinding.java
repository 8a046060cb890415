/*
 * Binds the bot_setting_simple layout to typed references for its twelve required descendants. The
 * flow matches the other bindings: inflate creates the tree from the layout and passes its root to
 * bind. bind resolves each id in a fixed order and either builds a fully populated instance or
 * throws naming the first absent view. The fields are final, so the binding reflects only the tree
 * it was built from; re-inflating needs a new binding. Five of the ids are also looked up by the
 * sell binding, since R.id constants are shared across every layout in the app.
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

public final class BotSettingSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entryConditions;

  @NonNull
  public final TextView exitConditions;

  @NonNull
  public final LinearLayout lnrNotFutures;

  @NonNull
  public final LinearLayout lnrSettingDaisyChain;

  @NonNull
  public final LinearLayout lnrSettingExtraOrder;

  @NonNull
  public final TextView txtBaseOrderType;

  @NonNull
  public final TextView txtBoPercentage;

  @NonNull
  public final TextView txtEoPercentage;

  @NonNull
  public final TextView txtFirstDaisyChain;

  @NonNull
  public final TextView txtFrequency;

  @NonNull
  public final TextView txtInitialFund;

  @NonNull
  public final LinearLayout viewBotTypeLayoutContainer;

  private BotSettingSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView entryConditions, @NonNull TextView exitConditions,
      @NonNull LinearLayout lnrNotFutures, @NonNull LinearLayout lnrSettingDaisyChain,
      @NonNull LinearLayout lnrSettingExtraOrder, @NonNull TextView txtBaseOrderType,
      @NonNull TextView txtBoPercentage, @NonNull TextView txtEoPercentage,
      @NonNull TextView txtFirstDaisyChain, @NonNull TextView txtFrequency,
      @NonNull TextView txtInitialFund, @NonNull LinearLayout viewBotTypeLayoutContainer) {
    this.rootView = rootView;
    this.entryConditions = entryConditions;
    this.exitConditions = exitConditions;
    this.lnrNotFutures = lnrNotFutures;
    this.lnrSettingDaisyChain = lnrSettingDaisyChain;
    this.lnrSettingExtraOrder = lnrSettingExtraOrder;
    this.txtBaseOrderType = txtBaseOrderType;
    this.txtBoPercentage = txtBoPercentage;
    this.txtEoPercentage = txtEoPercentage;
    this.txtFirstDaisyChain = txtFirstDaisyChain;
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
  public static BotSettingSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ XML attributes are dropped, so the returned root needs
    // LayoutParams from whoever adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotSettingSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the call returns the layout's own root, not the parent.
    // Passing parent still sizes LayoutParams for it, and the optional addView below does the
    // attaching; that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.bot_setting_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotSettingSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.entry_conditions;
      // Each lookup searches the root's descendants. Because the local's declared type drives an
      // unchecked cast, a view of another class under this id throws ClassCastException here
      // rather than giving null.
      TextView entryConditions = ViewBindings.findChildViewById(rootView, id);
      if (entryConditions == null) {
        break missingId;
      }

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

      id = R.id.lnr_setting_daisy_chain;
      // The three LinearLayout lookups in this run must find LinearLayout instances in the XML; a
      // different container type under one of these ids fails at this assignment.
      LinearLayout lnrSettingDaisyChain = ViewBindings.findChildViewById(rootView, id);
      if (lnrSettingDaisyChain == null) {
        break missingId;
      }

      id = R.id.lnr_setting_extra_order;
      LinearLayout lnrSettingExtraOrder = ViewBindings.findChildViewById(rootView, id);
      if (lnrSettingExtraOrder == null) {
        break missingId;
      }

      id = R.id.txt_base_order_type;
      TextView txtBaseOrderType = ViewBindings.findChildViewById(rootView, id);
      if (txtBaseOrderType == null) {
        break missingId;
      }

      id = R.id.txt_bo_percentage;
      TextView txtBoPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtBoPercentage == null) {
        break missingId;
      }

      id = R.id.txt_eo_percentage;
      TextView txtEoPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtEoPercentage == null) {
        break missingId;
      }

      id = R.id.txt_first_daisy_chain;
      TextView txtFirstDaisyChain = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstDaisyChain == null) {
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

      // Only reached when all twelve lookups succeeded, so no constructor argument can be null.
      // The root cast adds a further rule: the layout's top element must be a LinearLayout.
      return new BotSettingSimpleBinding((LinearLayout) rootView, entryConditions, exitConditions,
          lnrNotFutures, lnrSettingDaisyChain, lnrSettingExtraOrder, txtBaseOrderType,
          txtBoPercentage, txtEoPercentage, txtFirstDaisyChain, txtFrequency, txtInitialFund,
          viewBotTypeLayoutContainer);
    }
    // id still holds the last value assigned before the break. For example, if txt_bo_percentage
    // is the first missing view, the exception names it even when later ids are missing too.
    // getResourceName itself throws if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
