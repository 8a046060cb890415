/*
 * Gives typed access to eleven views of the item_theme_setting layout: a MaterialCardView and two
 * groups of five RelativeLayouts, the lnrTheme fields and the relSelect fields. inflate builds the
 * tree from R.layout.item_theme_setting and passes its root to bind. bind checks the ids in
 * declaration order and either returns a binding with every field set or throws, naming the first
 * missing id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemThemeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialCardView, so bind fails with ClassCastException if the view with id
   * card_view_1d is any other class.
   */
  @NonNull
  public final MaterialCardView cardView1d;

  @NonNull
  public final RelativeLayout lnrThemeBlack;

  @NonNull
  public final RelativeLayout lnrThemeBlue;

  @NonNull
  public final RelativeLayout lnrThemePink;

  @NonNull
  public final RelativeLayout lnrThemePurple;

  @NonNull
  public final RelativeLayout lnrThemeWhite;

  @NonNull
  public final RelativeLayout relSelectBalck;

  @NonNull
  public final RelativeLayout relSelectBlue;

  @NonNull
  public final RelativeLayout relSelectPink;

  @NonNull
  public final RelativeLayout relSelectPurple;

  @NonNull
  public final RelativeLayout relSelectWhite;

  /**
   * Called only from bind, once all eleven lookups have succeeded. The argument order must match
   * this parameter list, since ten of the parameters are RelativeLayout and a swap would still
   * compile.
   */
  private ItemThemeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView1d, @NonNull RelativeLayout lnrThemeBlack,
      @NonNull RelativeLayout lnrThemeBlue, @NonNull RelativeLayout lnrThemePink,
      @NonNull RelativeLayout lnrThemePurple, @NonNull RelativeLayout lnrThemeWhite,
      @NonNull RelativeLayout relSelectBalck, @NonNull RelativeLayout relSelectBlue,
      @NonNull RelativeLayout relSelectPink, @NonNull RelativeLayout relSelectPurple,
      @NonNull RelativeLayout relSelectWhite) {
    this.rootView = rootView;
    this.cardView1d = cardView1d;
    this.lnrThemeBlack = lnrThemeBlack;
    this.lnrThemeBlue = lnrThemeBlue;
    this.lnrThemePink = lnrThemePink;
    this.lnrThemePurple = lnrThemePurple;
    this.lnrThemeWhite = lnrThemeWhite;
    this.relSelectBalck = relSelectBalck;
    this.relSelectBlue = relSelectBlue;
    this.relSelectPink = relSelectPink;
    this.relSelectPurple = relSelectPurple;
    this.relSelectWhite = relSelectWhite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent supplies layout params during inflation and, if attachToParent is true,
   * receives the root through addView. A null parent with attachToParent true throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemThemeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, as the cast in the return requires. Ids are checked
   * from card_view_1d to rel_select_white, so if only rel_select_white is absent, every other
   * lookup runs before the error.
   */
  @NonNull
  public static ItemThemeSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view_1d;
      MaterialCardView cardView1d = ViewBindings.findChildViewById(rootView, id);
      if (cardView1d == null) {
        break missingId;
      }

      id = R.id.lnr_theme_black;
      RelativeLayout lnrThemeBlack = ViewBindings.findChildViewById(rootView, id);
      if (lnrThemeBlack == null) {
        break missingId;
      }

      id = R.id.lnr_theme_blue;
      RelativeLayout lnrThemeBlue = ViewBindings.findChildViewById(rootView, id);
      if (lnrThemeBlue == null) {
        break missingId;
      }

      id = R.id.lnr_theme_pink;
      RelativeLayout lnrThemePink = ViewBindings.findChildViewById(rootView, id);
      if (lnrThemePink == null) {
        break missingId;
      }

      id = R.id.lnr_theme_purple;
      RelativeLayout lnrThemePurple = ViewBindings.findChildViewById(rootView, id);
      if (lnrThemePurple == null) {
        break missingId;
      }

      id = R.id.lnr_theme_white;
      RelativeLayout lnrThemeWhite = ViewBindings.findChildViewById(rootView, id);
      if (lnrThemeWhite == null) {
        break missingId;
      }

      // The id is rel_select_balck exactly as spelled, matching the field relSelectBalck; a layout
      // that declares the id under any other spelling fails here.
      id = R.id.rel_select_balck;
      RelativeLayout relSelectBalck = ViewBindings.findChildViewById(rootView, id);
      if (relSelectBalck == null) {
        break missingId;
      }

      id = R.id.rel_select_blue;
      RelativeLayout relSelectBlue = ViewBindings.findChildViewById(rootView, id);
      if (relSelectBlue == null) {
        break missingId;
      }

      id = R.id.rel_select_pink;
      RelativeLayout relSelectPink = ViewBindings.findChildViewById(rootView, id);
      if (relSelectPink == null) {
        break missingId;
      }

      id = R.id.rel_select_purple;
      RelativeLayout relSelectPurple = ViewBindings.findChildViewById(rootView, id);
      if (relSelectPurple == null) {
        break missingId;
      }

      id = R.id.rel_select_white;
      RelativeLayout relSelectWhite = ViewBindings.findChildViewById(rootView, id);
      if (relSelectWhite == null) {
        break missingId;
      }

      return new ItemThemeSettingBinding((LinearLayout) rootView, cardView1d, lnrThemeBlack,
          lnrThemeBlue, lnrThemePink, lnrThemePurple, lnrThemeWhite, relSelectBalck, relSelectBlue,
          relSelectPink, relSelectPurple, relSelectWhite);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
