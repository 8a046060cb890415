/*
 * Gives typed access to the views of the bot-order layout: two ImageViews, a LinearLayout, a
 * TabLayout, three TextViews and a ViewPager under a ConstraintLayout root. inflate builds the
 * tree from the layout resource and passes the root to bind. bind looks up all eight children by
 * ID in a fixed order and builds the object only if every one exists. Because the constructor is
 * private, bind is the only way to get an instance, so every public field is non-null once one
 * exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import capital.novum.cryptohero.R;

import com.google.android.material.tabs.TabLayout;

/**
 * View Binding Fragment Bot Order
 */
public final class FragmentBotOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgExchangeIcon;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final LinearLayout lnrTitle;

  @NonNull
  public final TabLayout tabsMain;

  @NonNull
  public final TextView txtPairName;

  @NonNull
  public final TextView txtStrategy;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewpagerMain;

  private FragmentBotOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgExchangeIcon, @NonNull ImageView imgIconBack,
      @NonNull LinearLayout lnrTitle, @NonNull TabLayout tabsMain, @NonNull TextView txtPairName,
      @NonNull TextView txtStrategy, @NonNull TextView txtTitle, @NonNull ViewPager viewpagerMain) {
    this.rootView = rootView;
    this.imgExchangeIcon = imgExchangeIcon;
    this.imgIconBack = imgIconBack;
    this.lnrTitle = lnrTitle;
    this.tabsMain = tabsMain;
    this.txtPairName = txtPairName;
    this.txtStrategy = txtStrategy;
    this.txtTitle = txtTitle;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation. inflate gets parent only for layout parameters, and
    // addView adds the root only when attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_bot_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_exchange_icon;
      ImageView imgExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.lnr_title;
      LinearLayout lnrTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnrTitle == null) {
        break missingId;
      }

      id = R.id.tabs_main;
      TabLayout tabsMain = ViewBindings.findChildViewById(rootView, id);
      if (tabsMain == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_main;
      // This lookup only finds the pager; it does not connect it to tabsMain.
      ViewPager viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentBotOrderBinding((ConstraintLayout) rootView, imgExchangeIcon, imgIconBack,
          lnrTitle, tabsMain, txtPairName, txtStrategy, txtTitle, viewpagerMain);
    }
    // getResourceName turns the numeric ID left in id into its full resource name. If the very
    // first lookup fails, this is the name of img_exchange_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
