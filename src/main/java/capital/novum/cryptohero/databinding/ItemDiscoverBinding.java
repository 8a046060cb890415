/*
 * Binds a layout with a LinearLayout root holding a LineChart, an ImageView and four TextViews,
 * keeping each as a public final field. inflate builds the view tree and hands it to bind. bind
 * resolves the six children in a fixed order and constructs the object only once every one was
 * found, so no field is null on any instance. getRoot returns the LinearLayout root for the caller
 * to place in its hierarchy.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

import com.github.mikephil.charting.charts.LineChart;

/**
 * ViewBinding for R.layout.item_discover
 */
@SuppressWarnings("unused")
public final class ItemDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LineChart from the com.github.mikephil.charting library rather than a platform widget, so
   * the layout must declare that class for the typed lookup to succeed.
   */
  @NonNull
  public final LineChart botDiscoverChart;

  @NonNull
  public final ImageView imgExchangeIcon;

  @NonNull
  public final TextView txtApy;

  @NonNull
  public final TextView txtPairName;

  @NonNull
  public final TextView txtStrategy;

  @NonNull
  public final TextView txtWlRatio;

  private ItemDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart botDiscoverChart, @NonNull ImageView imgExchangeIcon,
      @NonNull TextView txtApy, @NonNull TextView txtPairName, @NonNull TextView txtStrategy,
      @NonNull TextView txtWlRatio) {
    this.rootView = rootView;
    this.botDiscoverChart = botDiscoverChart;
    this.imgExchangeIcon = imgExchangeIcon;
    this.txtApy = txtApy;
    this.txtPairName = txtPairName;
    this.txtStrategy = txtStrategy;
    this.txtWlRatio = txtWlRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is always passed with false, so its layout parameters apply while attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.item_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single error exit: each null result breaks out with id still
    // holding the ID that failed. Example: if bot_discover_chart is found but img_exchange_icon is
    // not, id equals R.id.img_exchange_icon at the break. The checks for txt_apy onward never run.
    missingId: {
      id = R.id.bot_discover_chart;
      LineChart botDiscoverChart = ViewBindings.findChildViewById(rootView, id);
      if (botDiscoverChart == null) {
        break missingId;
      }

      id = R.id.img_exchange_icon;
      ImageView imgExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeIcon == null) {
        break missingId;
      }

      id = R.id.txt_apy;
      TextView txtApy = ViewBindings.findChildViewById(rootView, id);
      if (txtApy == null) {
        break missingId;
      }

      id = R.id.txt_pair_name;
      TextView txtPairName = ViewBindings.findChildViewById(rootView, id);
      if (txtPairName == null) {
        break missingId;
      }

      id = R.id.txt_strategy;
      TextView txtStrategy = ViewBindings.findChildViewById(rootView, id);
      if (txtStrategy == null) {
        break missingId;
      }

      id = R.id.txt_wl_ratio;
      TextView txtWlRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtWlRatio == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ItemDiscoverBinding((LinearLayout) rootView, botDiscoverChart, imgExchangeIcon,
          txtApy, txtPairName, txtStrategy, txtWlRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
