/*
 * Wraps the view tree of the display-setting layout so callers reach its seven required child
 * views through typed final fields instead of repeated id lookups. The inflate overloads build the
 * tree and pass its root to bind, which also serves a view that already exists. bind resolves
 * every child before the constructor runs, so an instance never holds a null field; a failed
 * lookup throws instead of returning a partly filled binding.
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
import capital.novum.cryptohero.common_ui.setting.ItemThemeSettingView;

public final class FragmentDisplaySettingBinding implements ViewBinding {
  /**
   * Same object the caller inflated or passed to bind, cast by bind to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final LinearLayout lnrCurrency;

  @NonNull
  public final LinearLayout lnrTimeZone;

  @NonNull
  public final TextView txtFragmentTitle;

  @NonNull
  public final TextView txtTimeZone;

  @NonNull
  public final TextView txtUserCurrency;

  @NonNull
  public final ItemThemeSettingView viewSettingTheme;

  private FragmentDisplaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIconBack, @NonNull LinearLayout lnrCurrency,
      @NonNull LinearLayout lnrTimeZone, @NonNull TextView txtFragmentTitle,
      @NonNull TextView txtTimeZone, @NonNull TextView txtUserCurrency,
      @NonNull ItemThemeSettingView viewSettingTheme) {
    this.rootView = rootView;
    this.imgIconBack = imgIconBack;
    this.lnrCurrency = lnrCurrency;
    this.lnrTimeZone = lnrTimeZone;
    this.txtFragmentTitle = txtFragmentTitle;
    this.txtTimeZone = txtTimeZone;
    this.txtUserCurrency = txtUserCurrency;
    this.viewSettingTheme = viewSettingTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the view.
   */
  @NonNull
  public static FragmentDisplaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root itself rather than the parent,
    // so bind receives the layout root; parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_display_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplaySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before the null test, so a break leaves id naming the
    // first missing view and skips the rest. Example: if lnr_time_zone is absent, the first two
    // lookups succeed and the third breaks with id set to R.id.lnr_time_zone.
    missingId: {
      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.lnr_currency;
      LinearLayout lnrCurrency = ViewBindings.findChildViewById(rootView, id);
      if (lnrCurrency == null) {
        break missingId;
      }

      id = R.id.lnr_time_zone;
      LinearLayout lnrTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (lnrTimeZone == null) {
        break missingId;
      }

      id = R.id.txt_fragment_title;
      TextView txtFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentTitle == null) {
        break missingId;
      }

      id = R.id.txt_time_zone;
      TextView txtTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeZone == null) {
        break missingId;
      }

      id = R.id.txt_user_currency;
      TextView txtUserCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCurrency == null) {
        break missingId;
      }

      id = R.id.view_setting_theme;
      ItemThemeSettingView viewSettingTheme = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingTheme == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new FragmentDisplaySettingBinding((LinearLayout) rootView, imgIconBack, lnrCurrency,
          lnrTimeZone, txtFragmentTitle, txtTimeZone, txtUserCurrency, viewSettingTheme);
    }
    // Turns the int id into its resource name so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
