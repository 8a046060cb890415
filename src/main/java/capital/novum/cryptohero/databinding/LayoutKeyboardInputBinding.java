/*
 * Holds typed references to the views of the layout_keyboard_input layout so callers avoid
 * repeated id lookups. Both inflate overloads end in bind, which looks up all 23 child views in a
 * fixed order and calls the private constructor only after each one is found. A binding built this
 * way has every field set and non-null, and its fields never change. getRoot returns the
 * LinearLayout root, which the caller attaches or sets as content.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.authen.common.view.OneInputTextView;

public final class LayoutKeyboardInputBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to LinearLayout, so a root
   * of another type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction0;

  @NonNull
  public final Button btnAction1;

  @NonNull
  public final Button btnAction2;

  @NonNull
  public final Button btnAction3;

  @NonNull
  public final Button btnAction4;

  @NonNull
  public final Button btnAction5;

  @NonNull
  public final Button btnAction6;

  @NonNull
  public final Button btnAction7;

  @NonNull
  public final Button btnAction8;

  @NonNull
  public final Button btnAction9;

  @NonNull
  public final Button btnActionCancel;

  @NonNull
  public final Button btnActionClear;

  @NonNull
  public final Button btnActionConfirm;

  @NonNull
  public final TextView descriptionKeyBoard;

  @NonNull
  public final ImageView icPaste;

  /**
   * oneText1 to oneText6 are six OneInputTextView cells. bind requires each of them, the same as
   * the buttons.
   */
  @NonNull
  public final OneInputTextView oneText1;

  @NonNull
  public final OneInputTextView oneText2;

  @NonNull
  public final OneInputTextView oneText3;

  @NonNull
  public final OneInputTextView oneText4;

  @NonNull
  public final OneInputTextView oneText5;

  @NonNull
  public final OneInputTextView oneText6;

  @NonNull
  public final TextView titleKeyBoard;

  @NonNull
  public final TextView txtPaste;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private LayoutKeyboardInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction0,
      @NonNull Button btnAction1, @NonNull Button btnAction2, @NonNull Button btnAction3,
      @NonNull Button btnAction4, @NonNull Button btnAction5, @NonNull Button btnAction6,
      @NonNull Button btnAction7, @NonNull Button btnAction8, @NonNull Button btnAction9,
      @NonNull Button btnActionCancel, @NonNull Button btnActionClear,
      @NonNull Button btnActionConfirm, @NonNull TextView descriptionKeyBoard,
      @NonNull ImageView icPaste, @NonNull OneInputTextView oneText1,
      @NonNull OneInputTextView oneText2, @NonNull OneInputTextView oneText3,
      @NonNull OneInputTextView oneText4, @NonNull OneInputTextView oneText5,
      @NonNull OneInputTextView oneText6, @NonNull TextView titleKeyBoard,
      @NonNull TextView txtPaste) {
    this.rootView = rootView;
    this.btnAction0 = btnAction0;
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.btnAction3 = btnAction3;
    this.btnAction4 = btnAction4;
    this.btnAction5 = btnAction5;
    this.btnAction6 = btnAction6;
    this.btnAction7 = btnAction7;
    this.btnAction8 = btnAction8;
    this.btnAction9 = btnAction9;
    this.btnActionCancel = btnActionCancel;
    this.btnActionClear = btnActionClear;
    this.btnActionConfirm = btnActionConfirm;
    this.descriptionKeyBoard = descriptionKeyBoard;
    this.icPaste = icPaste;
    this.oneText1 = oneText1;
    this.oneText2 = oneText2;
    this.oneText3 = oneText3;
    this.oneText4 = oneText4;
    this.oneText5 = oneText5;
    this.oneText6 = oneText6;
    this.titleKeyBoard = titleKeyBoard;
    this.txtPaste = txtPaste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout attributes on the XML root are not resolved against any
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutKeyboardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it. Attaching happens below instead, so the view handed to bind is always the layout's own
    // root and never the parent.
    View root = inflater.inflate(R.layout.layout_keyboard_input, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an inflated root into a binding, or throws NullPointerException naming the first absent
   * id; it never returns a partial binding. Example: if btn_action_3 is absent, the lookups for
   * btn_action_0 to btn_action_2 succeed, id is left at R.id.btn_action_3, the block is exited,
   * and the message ends with that id's resource name. The lookups after it are never run.
   */
  @NonNull
  public static LayoutKeyboardInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_action_0;
      // findChildViewById searches beneath rootView and returns null when no view has the id. id
      // is assigned before each lookup so that a failure leaves it pointing at the view that was
      // searched for.
      Button btnAction0 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction0 == null) {
        break missingId;
      }

      id = R.id.btn_action_1;
      Button btnAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction1 == null) {
        break missingId;
      }

      id = R.id.btn_action_2;
      Button btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = R.id.btn_action_3;
      Button btnAction3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction3 == null) {
        break missingId;
      }

      id = R.id.btn_action_4;
      Button btnAction4 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction4 == null) {
        break missingId;
      }

      id = R.id.btn_action_5;
      Button btnAction5 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction5 == null) {
        break missingId;
      }

      id = R.id.btn_action_6;
      Button btnAction6 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction6 == null) {
        break missingId;
      }

      id = R.id.btn_action_7;
      Button btnAction7 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction7 == null) {
        break missingId;
      }

      id = R.id.btn_action_8;
      Button btnAction8 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction8 == null) {
        break missingId;
      }

      id = R.id.btn_action_9;
      Button btnAction9 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction9 == null) {
        break missingId;
      }

      id = R.id.btn_action_cancel;
      Button btnActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnActionCancel == null) {
        break missingId;
      }

      id = R.id.btn_action_clear;
      Button btnActionClear = ViewBindings.findChildViewById(rootView, id);
      if (btnActionClear == null) {
        break missingId;
      }

      id = R.id.btn_action_confirm;
      Button btnActionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnActionConfirm == null) {
        break missingId;
      }

      id = R.id.description_key_board;
      TextView descriptionKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (descriptionKeyBoard == null) {
        break missingId;
      }

      id = R.id.ic_paste;
      ImageView icPaste = ViewBindings.findChildViewById(rootView, id);
      if (icPaste == null) {
        break missingId;
      }

      id = R.id.one_text_1;
      OneInputTextView oneText1 = ViewBindings.findChildViewById(rootView, id);
      if (oneText1 == null) {
        break missingId;
      }

      id = R.id.one_text_2;
      OneInputTextView oneText2 = ViewBindings.findChildViewById(rootView, id);
      if (oneText2 == null) {
        break missingId;
      }

      id = R.id.one_text_3;
      OneInputTextView oneText3 = ViewBindings.findChildViewById(rootView, id);
      if (oneText3 == null) {
        break missingId;
      }

      id = R.id.one_text_4;
      OneInputTextView oneText4 = ViewBindings.findChildViewById(rootView, id);
      if (oneText4 == null) {
        break missingId;
      }

      id = R.id.one_text_5;
      OneInputTextView oneText5 = ViewBindings.findChildViewById(rootView, id);
      if (oneText5 == null) {
        break missingId;
      }

      id = R.id.one_text_6;
      OneInputTextView oneText6 = ViewBindings.findChildViewById(rootView, id);
      if (oneText6 == null) {
        break missingId;
      }

      id = R.id.title_key_board;
      TextView titleKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (titleKeyBoard == null) {
        break missingId;
      }

      id = R.id.txt_paste;
      TextView txtPaste = ViewBindings.findChildViewById(rootView, id);
      if (txtPaste == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The argument order must match the
      // constructor's parameter order.
      return new LayoutKeyboardInputBinding((LinearLayout) rootView, btnAction0, btnAction1,
          btnAction2, btnAction3, btnAction4, btnAction5, btnAction6, btnAction7, btnAction8,
          btnAction9, btnActionCancel, btnActionClear, btnActionConfirm, descriptionKeyBoard,
          icPaste, oneText1, oneText2, oneText3, oneText4, oneText5, oneText6, titleKeyBoard,
          txtPaste);
    }
    // Reached only through a break. getResourceName turns the failed id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
