/*
 * Binds the item_apy_more_template layout, a LinearLayout root holding one inner LinearLayout and
 * seven TextViews, into final public fields. Both inflate overloads produce a root view and pass
 * it to bind, which checks the eight children in field order. The binding is built through the
 * private constructor only when all eight exist; otherwise bind throws a NullPointerException
 * naming the first absent ID.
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

public final class ItemApyMoreTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrHelpPerformance;

  @NonNull
  public final TextView txtApy;

  @NonNull
  public final TextView txtAssetTrade;

  @NonNull
  public final TextView txtCreated;

  @NonNull
  public final TextView txtPerformance;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUpdated;

  @NonNull
  public final TextView txtWlRatio;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the
   * binding's lifetime.
   */
  private ItemApyMoreTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrHelpPerformance, @NonNull TextView txtApy,
      @NonNull TextView txtAssetTrade, @NonNull TextView txtCreated,
      @NonNull TextView txtPerformance, @NonNull TextView txtType, @NonNull TextView txtUpdated,
      @NonNull TextView txtWlRatio) {
    this.rootView = rootView;
    this.lnrHelpPerformance = lnrHelpPerformance;
    this.txtApy = txtApy;
    this.txtAssetTrade = txtAssetTrade;
    this.txtCreated = txtCreated;
    this.txtPerformance = txtPerformance;
    this.txtType = txtType;
    this.txtUpdated = txtUpdated;
    this.txtWlRatio = txtWlRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApyMoreTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApyMoreTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, whose attach mode would return the parent
    // instead of this layout's root; the addView step below does it instead.
    View root = inflater.inflate(R.layout.item_apy_more_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApyMoreTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Eight lookups share this block, and the first one to return null breaks out with id naming
    // it. If txt_apy and txt_wl_ratio were both missing, the message would name txt_apy, the
    // earlier of the two.
    missingId: {
      // The view found under lnr_help_performance must be a LinearLayout, since the generic result
      // is cast on assignment.
      id = R.id.lnr_help_performance;
      LinearLayout lnrHelpPerformance = ViewBindings.findChildViewById(rootView, id);
      if (lnrHelpPerformance == null) {
        break missingId;
      }

      id = R.id.txt_apy;
      TextView txtApy = ViewBindings.findChildViewById(rootView, id);
      if (txtApy == null) {
        break missingId;
      }

      id = R.id.txt_asset_trade;
      TextView txtAssetTrade = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetTrade == null) {
        break missingId;
      }

      id = R.id.txt_created;
      TextView txtCreated = ViewBindings.findChildViewById(rootView, id);
      if (txtCreated == null) {
        break missingId;
      }

      id = R.id.txt_performance;
      TextView txtPerformance = ViewBindings.findChildViewById(rootView, id);
      if (txtPerformance == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_updated;
      TextView txtUpdated = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdated == null) {
        break missingId;
      }

      id = R.id.txt_wl_ratio;
      TextView txtWlRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtWlRatio == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout here. The lookups above search only its
      // descendants, so this cast is the only check on the root's own type.
      return new ItemApyMoreTemplateBinding((LinearLayout) rootView, lnrHelpPerformance, txtApy,
          txtAssetTrade, txtCreated, txtPerformance, txtType, txtUpdated, txtWlRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
