/*
 * Gives typed, final references to the views of the fragment_tutorial_market_place layout: three
 * Buttons, a dot LinearLayout, a plain View and a ViewPager under a LinearLayout root. Both
 * inflate overloads build the view tree and pass its root to bind. bind is the only caller of the
 * private constructor, and it either returns a binding with every field non-null or throws, naming
 * the first view it could not find.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import capital.novum.cryptohero.R;

public final class FragmentTutorialMarketPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTutorialMarketPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinish, @NonNull Button btnNext, @NonNull Button btnSkip,
      @NonNull LinearLayout layoutDots, @NonNull View viewMiddle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.layoutDots = layoutDots;
    this.viewMiddle = viewMiddle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent,
    // while a given parent still supplies the root's layout params. Attaching then happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_market_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialMarketPlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break below skips the return and lands on the throw after the block, with id still
    // holding the ID that failed. Because the lookups run in field order, a layout lacking both
    // btn_next and view_pager reports only btn_next.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.layout_dots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTutorialMarketPlaceBinding((LinearLayout) rootView, btnFinish, btnNext,
          btnSkip, layoutDots, viewMiddle, viewPager);
    }
    // getResourceName yields the package:type/entry form, so a missing btn_finish gives the
    // message "Missing required view with ID: capital.novum.cryptohero:id/btn_finish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
