/*
 * Maps the bot_create_chart layout onto a single GraphicView field. inflate builds a detached view
 * tree from the layout, optionally adds it to a parent, and passes the layout's root to bind. bind
 * requires the back_testings_chart child and returns a binding rooted at that LinearLayout, or
 * throws a NullPointerException naming the missing resource.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.grapview.GraphicView.GraphicView;

public final class BotCreateChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GraphicView backTestingsChart;

  private BotCreateChartBinding(@NonNull LinearLayout rootView,
      @NonNull GraphicView backTestingsChart) {
    this.rootView = rootView;
    this.backTestingsChart = backTestingsChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotCreateChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotCreateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, which bind casts to LinearLayout; a null
    // parent with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.bot_create_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotCreateChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.back_testings_chart;
      GraphicView backTestingsChart = ViewBindings.findChildViewById(rootView, id);
      if (backTestingsChart == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, so a different root type throws
      // ClassCastException here.
      return new BotCreateChartBinding((LinearLayout) rootView, backTestingsChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
