/*
 * Binds the ten views of the fragment_request_payment layout to final fields of one object, with a
 * LinearLayout as root. The no-parent inflate delegates to the parent-taking overload, which
 * inflates without attaching, optionally adds the root to the parent, and passes it to bind. bind
 * resolves the views one id at a time in a fixed order and returns only when all ten are present.
 * If one is missing, it throws a NullPointerException carrying that view's resource name. It also
 * checks that each view has its declared class and that the root is a LinearLayout.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.common_ui.inputslider.InputSliderView;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentRequestPaymentBinding implements ViewBinding {
  /**
   * Private, so callers get the root only through getRoot and cannot replace it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextRequest;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final EditText edtAddress;

  /**
   * Must be an InputSliderView or a subclass. Any other class under edt_amount makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final InputSliderView edtAmount;

  @NonNull
  public final EditText edtNoteAdmin;

  @NonNull
  public final TextView hintMethodNetwork;

  /**
   * This and viewChangeMethod are both LinearLayouts found by separate ids. bind checks only that
   * each id exists with that class, not which container is which.
   */
  @NonNull
  public final LinearLayout lnrAsset;

  @NonNull
  public final ToolbarView toolbarTitle;

  @NonNull
  public final TextView valueMethodNetwork;

  @NonNull
  public final LinearLayout viewChangeMethod;

  private FragmentRequestPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextRequest, @NonNull TextView currentBalance,
      @NonNull EditText edtAddress, @NonNull InputSliderView edtAmount,
      @NonNull EditText edtNoteAdmin, @NonNull TextView hintMethodNetwork,
      @NonNull LinearLayout lnrAsset, @NonNull ToolbarView toolbarTitle,
      @NonNull TextView valueMethodNetwork, @NonNull LinearLayout viewChangeMethod) {
    // Stores the arguments as given. bind has already rejected nulls, so every public field is
    // non-null for the life of the object.
    this.rootView = rootView;
    this.btnNextRequest = btnNextRequest;
    this.currentBalance = currentBalance;
    this.edtAddress = edtAddress;
    this.edtAmount = edtAmount;
    this.edtNoteAdmin = edtNoteAdmin;
    this.hintMethodNetwork = hintMethodNetwork;
    this.lnrAsset = lnrAsset;
    this.toolbarTitle = toolbarTitle;
    this.valueMethodNetwork = valueMethodNetwork;
    this.viewChangeMethod = viewChangeMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. That pair is always safe, since addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attachment waits for the check
    // below.
    View root = inflater.inflate(R.layout.fragment_request_payment, parent, false);
    // True with a null parent fails at addView with NullPointerException, before any view lookup
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind leaves an attached root in the parent, because attaching has already
    // happened.
    return bind(root);
  }

  @NonNull
  public static FragmentRequestPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The assignment to id before each lookup is what lets the code after the block name the
    // missing view. Reordering the steps changes which id is reported when more than one is
    // absent.
    missingId: {
      id = R.id.btn_next_request;
      Button btnNextRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnNextRequest == null) {
        break missingId;
      }

      id = R.id.current_balance;
      TextView currentBalance = ViewBindings.findChildViewById(rootView, id);
      if (currentBalance == null) {
        break missingId;
      }

      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      // findChildViewById looks among the views under rootView, and the result is cast to
      // InputSliderView on assignment.
      InputSliderView edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_note_admin;
      EditText edtNoteAdmin = ViewBindings.findChildViewById(rootView, id);
      if (edtNoteAdmin == null) {
        break missingId;
      }

      id = R.id.hint_method_network;
      TextView hintMethodNetwork = ViewBindings.findChildViewById(rootView, id);
      if (hintMethodNetwork == null) {
        break missingId;
      }

      id = R.id.lnr_asset;
      LinearLayout lnrAsset = ViewBindings.findChildViewById(rootView, id);
      if (lnrAsset == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // ToolbarView must match exactly or be a subclass. A plain view under toolbar_title fails
      // the cast here.
      ToolbarView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.value_method_network;
      TextView valueMethodNetwork = ViewBindings.findChildViewById(rootView, id);
      if (valueMethodNetwork == null) {
        break missingId;
      }

      id = R.id.view_change_method;
      LinearLayout viewChangeMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeMethod == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose root is not a LinearLayout passes all ten
      // lookups and then throws ClassCastException.
      return new FragmentRequestPaymentBinding((LinearLayout) rootView, btnNextRequest,
          currentBalance, edtAddress, edtAmount, edtNoteAdmin, hintMethodNetwork, lnrAsset,
          toolbarTitle, valueMethodNetwork, viewChangeMethod);
    }
    // If edt_address and lnr_asset were both missing, id would still hold edt_address, since the
    // break happens at its check first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
