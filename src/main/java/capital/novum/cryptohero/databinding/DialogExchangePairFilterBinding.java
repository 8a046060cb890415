/*
 * Binds the exchange pair filter dialog layout: a search EditText, two ImageViews, a TabLayout, a
 * title TextView and a ViewPager under a LinearLayout root. Both inflate overloads end in bind,
 * which looks up the six children in a fixed order. bind builds the binding only when all are
 * found and otherwise throws naming the first missing id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import capital.novum.cryptohero.R;

import com.google.android.material.tabs.TabLayout;

public final class DialogExchangePairFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchDialog;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgDlgExchange;

  @NonNull
  public final TabLayout tabsMainDialog;

  @NonNull
  public final TextView txtDlgTitle;

  @NonNull
  public final ViewPager viewPagerDialog;

  private DialogExchangePairFilterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchDialog, @NonNull ImageView imgCancel,
      @NonNull ImageView imgDlgExchange, @NonNull TabLayout tabsMainDialog,
      @NonNull TextView txtDlgTitle, @NonNull ViewPager viewPagerDialog) {
    this.rootView = rootView;
    this.edtSearchDialog = edtSearchDialog;
    this.imgCancel = imgCancel;
    this.imgDlgExchange = imgDlgExchange;
    this.tabsMainDialog = tabsMainDialog;
    this.txtDlgTitle = txtDlgTitle;
    this.viewPagerDialog = viewPagerDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangePairFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangePairFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView and only on request. A true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.dialog_exchange_pair_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangePairFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, so if both tabs_main_dialog and view_pager_dialog are absent,
    // the message names tabs_main_dialog and view_pager_dialog is never searched.
    missingId: {
      id = R.id.edt_search_dialog;
      EditText edtSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDialog == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_dlg_exchange;
      ImageView imgDlgExchange = ViewBindings.findChildViewById(rootView, id);
      if (imgDlgExchange == null) {
        break missingId;
      }

      id = R.id.tabs_main_dialog;
      // The lookup's return type follows the declared local, so a view with this id that is not a
      // TabLayout ends in ClassCastException rather than the missing-view message.
      TabLayout tabsMainDialog = ViewBindings.findChildViewById(rootView, id);
      if (tabsMainDialog == null) {
        break missingId;
      }

      id = R.id.txt_dlg_title;
      TextView txtDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDlgTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_dialog;
      ViewPager viewPagerDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDialog == null) {
        break missingId;
      }

      // All six locals are non-null here. The cast needs the layout's root element to be a
      // LinearLayout.
      return new DialogExchangePairFilterBinding((LinearLayout) rootView, edtSearchDialog,
          imgCancel, imgDlgExchange, tabsMainDialog, txtDlgTitle, viewPagerDialog);
    }
    // The message carries the full resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
