/*
 * Holds references to the views of the fragment_subscription_app layout under a LinearLayout root.
 * These include a submit Button, several TextViews (among them dot1 to dot4), a TabLayout, a
 * ViewPager and a ToolbarView. inflate builds the tree, attaches it to a parent only when asked,
 * and hands it to bind. bind finds each of the thirteen required children by id in field order and
 * throws on the first one absent. The holder only stores references: it sets no text, gives the
 * pager no adapter and does not link the tabs to the pager.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

import com.google.android.material.tabs.TabLayout;

public final class FragmentSubscriptionAppBinding implements ViewBinding {
  /**
   * bind casts the incoming view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * dot1 to dot4 are four separate required TextViews. Each is looked up on its own, so removing
   * any one of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView dot3;

  @NonNull
  public final TextView dot4;

  /**
   * Holds the Material TabLayout, and viewPager holds an androidx ViewPager. Nothing in this class
   * connects the two.
   */
  @NonNull
  public final TabLayout tabsSubs;

  @NonNull
  public final TextView titleTypeSub;

  /**
   * ToolbarView is an app class. The assignment in bind casts the found view to it, so
   * toolbar_title in the layout must be that class.
   */
  @NonNull
  public final ToolbarView toolbarTitle;

  @NonNull
  public final TextView txtLinkUpdatePayment;

  @NonNull
  public final TextView txtMySub;

  @NonNull
  public final TextView txtTitleSub;

  @NonNull
  public final TextView txtValueTier;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private FragmentSubscriptionAppBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView dot1, @NonNull TextView dot2, @NonNull TextView dot3,
      @NonNull TextView dot4, @NonNull TabLayout tabsSubs, @NonNull TextView titleTypeSub,
      @NonNull ToolbarView toolbarTitle, @NonNull TextView txtLinkUpdatePayment,
      @NonNull TextView txtMySub, @NonNull TextView txtTitleSub, @NonNull TextView txtValueTier,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.tabsSubs = tabsSubs;
    this.titleTypeSub = titleTypeSub;
    this.toolbarTitle = toolbarTitle;
    this.txtLinkUpdatePayment = txtLinkUpdatePayment;
    this.txtMySub = txtMySub;
    this.txtTitleSub = txtTitleSub;
    this.txtValueTier = txtValueTier;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only shapes the root's layout params, and attaching
    // through addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_subscription_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block, skipping the remaining lookups and the
    // constructor. Leaving the block therefore always leads to the exception below.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dot1;
      TextView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      TextView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      TextView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      TextView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.tabs_subs;
      TabLayout tabsSubs = ViewBindings.findChildViewById(rootView, id);
      if (tabsSubs == null) {
        break missingId;
      }

      id = R.id.title_type_sub;
      TextView titleTypeSub = ViewBindings.findChildViewById(rootView, id);
      if (titleTypeSub == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ToolbarView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_link_update_payment;
      TextView txtLinkUpdatePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkUpdatePayment == null) {
        break missingId;
      }

      id = R.id.txt_my_sub;
      TextView txtMySub = ViewBindings.findChildViewById(rootView, id);
      if (txtMySub == null) {
        break missingId;
      }

      id = R.id.txt_title_sub;
      TextView txtTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSub == null) {
        break missingId;
      }

      id = R.id.txt_value_tier;
      TextView txtValueTier = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTier == null) {
        break missingId;
      }

      // This is the last lookup. If only view_pager is missing, all twelve earlier lookups still
      // run before the exception names it.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, only after all children have been found.
      return new FragmentSubscriptionAppBinding((LinearLayout) rootView, btnSubmit, dot1, dot2,
          dot3, dot4, tabsSubs, titleTypeSub, toolbarTitle, txtLinkUpdatePayment, txtMySub,
          txtTitleSub, txtValueTier, viewPager);
    }
    // Turns the id of the failed lookup into its resource name for the message, so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
