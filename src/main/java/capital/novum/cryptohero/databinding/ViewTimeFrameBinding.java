/*
 * Gives typed access to the views of the view_time_frame layout, whose root is a TimeFrameView.
 * For each of seven suffixes (1d, 1m, 1w, 1y, 3d, 3m, All), it holds a MaterialCardView, a
 * TextView and a RelativeLayout. Both inflate overloads pass the inflated root to bind. bind looks
 * up the twenty-one children by id in a fixed order and reuses the root itself for lnrTime. Only
 * when every lookup succeeds does it call the private constructor. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.bot.TimeFrameView;

import com.google.android.material.card.MaterialCardView;

public final class ViewTimeFrameBinding implements ViewBinding {
  /**
   * The root as a TimeFrameView, returned by getRoot. It is the same object that lnrTime holds.
   */
  @NonNull
  private final TimeFrameView rootView;

  @NonNull
  public final MaterialCardView cardView1d;

  @NonNull
  public final MaterialCardView cardView1m;

  @NonNull
  public final MaterialCardView cardView1w;

  @NonNull
  public final MaterialCardView cardView1y;

  @NonNull
  public final MaterialCardView cardView3d;

  @NonNull
  public final MaterialCardView cardView3m;

  @NonNull
  public final MaterialCardView cardViewAll;

  /**
   * Not a child lookup: bind fills this by casting the root. So lnrTime == getRoot() for every
   * binding this class creates.
   */
  @NonNull
  public final TimeFrameView lnrTime;

  @NonNull
  public final TextView txtInterval1d;

  @NonNull
  public final TextView txtInterval1m;

  @NonNull
  public final TextView txtInterval1w;

  @NonNull
  public final TextView txtInterval1y;

  @NonNull
  public final TextView txtInterval3d;

  @NonNull
  public final TextView txtInterval3m;

  @NonNull
  public final TextView txtIntervalAll;

  @NonNull
  public final RelativeLayout viewInterval1d;

  @NonNull
  public final RelativeLayout viewInterval1m;

  @NonNull
  public final RelativeLayout viewInterval1w;

  @NonNull
  public final RelativeLayout viewInterval1y;

  @NonNull
  public final RelativeLayout viewInterval3d;

  @NonNull
  public final RelativeLayout viewInterval3m;

  @NonNull
  public final RelativeLayout viewIntervalAll;

  /**
   * Private and reachable only from bind, which passes the root twice: once as rootView and once
   * as lnrTime.
   */
  private ViewTimeFrameBinding(@NonNull TimeFrameView rootView,
      @NonNull MaterialCardView cardView1d, @NonNull MaterialCardView cardView1m,
      @NonNull MaterialCardView cardView1w, @NonNull MaterialCardView cardView1y,
      @NonNull MaterialCardView cardView3d, @NonNull MaterialCardView cardView3m,
      @NonNull MaterialCardView cardViewAll, @NonNull TimeFrameView lnrTime,
      @NonNull TextView txtInterval1d, @NonNull TextView txtInterval1m,
      @NonNull TextView txtInterval1w, @NonNull TextView txtInterval1y,
      @NonNull TextView txtInterval3d, @NonNull TextView txtInterval3m,
      @NonNull TextView txtIntervalAll, @NonNull RelativeLayout viewInterval1d,
      @NonNull RelativeLayout viewInterval1m, @NonNull RelativeLayout viewInterval1w,
      @NonNull RelativeLayout viewInterval1y, @NonNull RelativeLayout viewInterval3d,
      @NonNull RelativeLayout viewInterval3m, @NonNull RelativeLayout viewIntervalAll) {
    this.rootView = rootView;
    this.cardView1d = cardView1d;
    this.cardView1m = cardView1m;
    this.cardView1w = cardView1w;
    this.cardView1y = cardView1y;
    this.cardView3d = cardView3d;
    this.cardView3m = cardView3m;
    this.cardViewAll = cardViewAll;
    this.lnrTime = lnrTime;
    this.txtInterval1d = txtInterval1d;
    this.txtInterval1m = txtInterval1m;
    this.txtInterval1w = txtInterval1w;
    this.txtInterval1y = txtInterval1y;
    this.txtInterval3d = txtInterval3d;
    this.txtInterval3m = txtInterval3m;
    this.txtIntervalAll = txtIntervalAll;
    this.viewInterval1d = viewInterval1d;
    this.viewInterval1m = viewInterval1m;
    this.viewInterval1w = viewInterval1w;
    this.viewInterval1y = viewInterval1y;
    this.viewInterval3d = viewInterval3d;
    this.viewInterval3m = viewInterval3m;
    this.viewIntervalAll = viewIntervalAll;
  }

  @Override
  @NonNull
  public TimeFrameView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and stays detached until
   * the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ViewTimeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the TimeFrameView root itself. With true
    // it would return parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.view_time_frame, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeFrameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // The seven card lookups come first. A missing card is reported before any text or relative
      // layout, and before the root's type is checked.
      id = R.id.card_view_1d;
      MaterialCardView cardView1d = ViewBindings.findChildViewById(rootView, id);
      if (cardView1d == null) {
        break missingId;
      }

      id = R.id.card_view_1m;
      MaterialCardView cardView1m = ViewBindings.findChildViewById(rootView, id);
      if (cardView1m == null) {
        break missingId;
      }

      id = R.id.card_view_1w;
      MaterialCardView cardView1w = ViewBindings.findChildViewById(rootView, id);
      if (cardView1w == null) {
        break missingId;
      }

      id = R.id.card_view_1y;
      MaterialCardView cardView1y = ViewBindings.findChildViewById(rootView, id);
      if (cardView1y == null) {
        break missingId;
      }

      id = R.id.card_view_3d;
      MaterialCardView cardView3d = ViewBindings.findChildViewById(rootView, id);
      if (cardView3d == null) {
        break missingId;
      }

      id = R.id.card_view_3m;
      MaterialCardView cardView3m = ViewBindings.findChildViewById(rootView, id);
      if (cardView3m == null) {
        break missingId;
      }

      id = R.id.card_view_all;
      MaterialCardView cardViewAll = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAll == null) {
        break missingId;
      }

      // The root's type is checked here, after the cards and before the texts. A root that is not
      // a TimeFrameView throws ClassCastException at this point, but only once all seven cards
      // were found; a missing card is reported as a NullPointerException first.
      TimeFrameView lnrTime = (TimeFrameView) rootView;

      // The text views are searched under the root just like the cards. If txt_interval_1y and
      // view_interval_1d are both missing, the message names txt_interval_1y because texts are
      // checked before the relative layouts.
      id = R.id.txt_interval_1d;
      TextView txtInterval1d = ViewBindings.findChildViewById(rootView, id);
      if (txtInterval1d == null) {
        break missingId;
      }

      id = R.id.txt_interval_1m;
      TextView txtInterval1m = ViewBindings.findChildViewById(rootView, id);
      if (txtInterval1m == null) {
        break missingId;
      }

      id = R.id.txt_interval_1w;
      TextView txtInterval1w = ViewBindings.findChildViewById(rootView, id);
      if (txtInterval1w == null) {
        break missingId;
      }

      id = R.id.txt_interval_1y;
      TextView txtInterval1y = ViewBindings.findChildViewById(rootView, id);
      if (txtInterval1y == null) {
        break missingId;
      }

      id = R.id.txt_interval_3d;
      TextView txtInterval3d = ViewBindings.findChildViewById(rootView, id);
      if (txtInterval3d == null) {
        break missingId;
      }

      id = R.id.txt_interval_3m;
      TextView txtInterval3m = ViewBindings.findChildViewById(rootView, id);
      if (txtInterval3m == null) {
        break missingId;
      }

      id = R.id.txt_interval_all;
      TextView txtIntervalAll = ViewBindings.findChildViewById(rootView, id);
      if (txtIntervalAll == null) {
        break missingId;
      }

      // The last group of lookups. Passing it means all twenty-one children exist.
      id = R.id.view_interval_1d;
      RelativeLayout viewInterval1d = ViewBindings.findChildViewById(rootView, id);
      if (viewInterval1d == null) {
        break missingId;
      }

      id = R.id.view_interval_1m;
      RelativeLayout viewInterval1m = ViewBindings.findChildViewById(rootView, id);
      if (viewInterval1m == null) {
        break missingId;
      }

      id = R.id.view_interval_1w;
      RelativeLayout viewInterval1w = ViewBindings.findChildViewById(rootView, id);
      if (viewInterval1w == null) {
        break missingId;
      }

      id = R.id.view_interval_1y;
      RelativeLayout viewInterval1y = ViewBindings.findChildViewById(rootView, id);
      if (viewInterval1y == null) {
        break missingId;
      }

      id = R.id.view_interval_3d;
      RelativeLayout viewInterval3d = ViewBindings.findChildViewById(rootView, id);
      if (viewInterval3d == null) {
        break missingId;
      }

      id = R.id.view_interval_3m;
      RelativeLayout viewInterval3m = ViewBindings.findChildViewById(rootView, id);
      if (viewInterval3m == null) {
        break missingId;
      }

      id = R.id.view_interval_all;
      RelativeLayout viewIntervalAll = ViewBindings.findChildViewById(rootView, id);
      if (viewIntervalAll == null) {
        break missingId;
      }

      // Reached only with every lookup non-null. Casting rootView again yields the same object
      // already held in lnrTime.
      return new ViewTimeFrameBinding((TimeFrameView) rootView, cardView1d, cardView1m, cardView1w,
          cardView1y, cardView3d, cardView3m, cardViewAll, lnrTime, txtInterval1d, txtInterval1m,
          txtInterval1w, txtInterval1y, txtInterval3d, txtInterval3m, txtIntervalAll,
          viewInterval1d, viewInterval1m, viewInterval1w, viewInterval1y, viewInterval3d,
          viewInterval3m, viewIntervalAll);
    }
    // id still holds the value of the lookup that failed. getResourceName expands it to the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, not as a resource
    // or cast error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
