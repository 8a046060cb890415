/*
 * Gives typed access to the views of the item_live_performance_template layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind resolves five required child
 * views by ID and passes them, with the LinearLayout root, to the private constructor. Callers
 * then read the public fields and place getRoot() in their UI.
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

public final class ItemLivePerformanceTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrHelpLivePerformance;

  @NonNull
  public final LinearLayout lnrTimeSelect;

  @NonNull
  public final TextView txtAvgRatio;

  @NonNull
  public final TextView txtTimeShow;

  @NonNull
  public final TextView txtTotalDeal;

  private ItemLivePerformanceTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrHelpLivePerformance, @NonNull LinearLayout lnrTimeSelect,
      @NonNull TextView txtAvgRatio, @NonNull TextView txtTimeShow, @NonNull TextView txtTotalDeal) {
    this.rootView = rootView;
    this.lnrHelpLivePerformance = lnrHelpLivePerformance;
    this.lnrTimeSelect = lnrTimeSelect;
    this.txtAvgRatio = txtAvgRatio;
    this.txtTimeShow = txtTimeShow;
    this.txtTotalDeal = txtTotalDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePerformanceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params,
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePerformanceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater, so the returned view is this layout's root.
    // parent only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_performance_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePerformanceTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, and any null breaks out with id still holding the ID that failed, so
    // the exception names the first missing view. For example, if lnr_time_select is absent, the
    // first lookup passes, the second fails, and the message ends with that view's resource name.
    missingId: {
      id = R.id.lnr_help_live_performance;
      LinearLayout lnrHelpLivePerformance = ViewBindings.findChildViewById(rootView, id);
      if (lnrHelpLivePerformance == null) {
        break missingId;
      }

      id = R.id.lnr_time_select;
      LinearLayout lnrTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (lnrTimeSelect == null) {
        break missingId;
      }

      id = R.id.txt_avg_ratio;
      TextView txtAvgRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgRatio == null) {
        break missingId;
      }

      id = R.id.txt_time_show;
      TextView txtTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeShow == null) {
        break missingId;
      }

      id = R.id.txt_total_deal;
      TextView txtTotalDeal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDeal == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemLivePerformanceTemplateBinding((LinearLayout) rootView,
          lnrHelpLivePerformance, lnrTimeSelect, txtAvgRatio, txtTimeShow, txtTotalDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
