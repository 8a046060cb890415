/*
 * Binds the fragment_account layout, giving typed access to three LinearLayouts, a ToolbarView and
 * two TextViews beneath a LinearLayout root. Callers get an instance either from inflate, which
 * builds the tree and then calls bind, or from bind on a root they already hold. bind checks the
 * six ids in a fixed order and throws on the first one missing, so a returned binding never holds
 * a null view.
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
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnrDeleteAccount;

  @NonNull
  public final LinearLayout lnrName;

  @NonNull
  public final LinearLayout lnrPasswordContainer;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtUserName;

  /**
   * Parameters follow the order of the field declarations, and bind passes its locals in this same
   * order.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnrDeleteAccount, @NonNull LinearLayout lnrName,
      @NonNull LinearLayout lnrPasswordContainer, @NonNull ToolbarView toolbar,
      @NonNull TextView txtEmail, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.lnrDeleteAccount = lnrDeleteAccount;
    this.lnrName = lnrName;
    this.lnrPasswordContainer = lnrPasswordContainer;
    this.toolbar = toolbar;
    this.txtEmail = txtEmail;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; whether it joins parent depends only on
    // attachToParent below.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a failure can name the missing view.
    int id;
    // The six lookups run in this order: lnr_delete_account, lnr_name, lnr_password_container,
    // toolbar, txt_email, txt_user_name. For example, with only txt_email absent, five lookups
    // run, the sixth is skipped, and the message names txt_email.
    missingId: {
      id = R.id.lnr_delete_account;
      LinearLayout lnrDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (lnrDeleteAccount == null) {
        break missingId;
      }

      id = R.id.lnr_name;
      LinearLayout lnrName = ViewBindings.findChildViewById(rootView, id);
      if (lnrName == null) {
        break missingId;
      }

      id = R.id.lnr_password_container;
      LinearLayout lnrPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnrPasswordContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The local is typed ToolbarView, so the view at this id must be that class or a subclass. A
      // view of another type fails with ClassCastException at this assignment instead of reaching
      // the null check.
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new FragmentAccountBinding((LinearLayout) rootView, lnrDeleteAccount, lnrName,
          lnrPasswordContainer, toolbar, txtEmail, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
