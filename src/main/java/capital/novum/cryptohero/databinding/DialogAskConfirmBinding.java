/*
 * Binds the dialog_ask_confirm layout and exposes its two buttons, divider view, title and message
 * text as fields. The inflate methods build the layout detached, attach it to parent only when
 * asked, and pass the root to bind. bind looks up the five views in a fixed order and throws,
 * naming the first one missing. Otherwise it builds the binding with a LinearLayout root.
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

import capital.novum.cryptohero.R;

public final class DialogAskConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnYes;

  /**
   * Held as a plain View, so any view class under line_view_button satisfies bind.
   */
  @NonNull
  public final View lineViewButton;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final TextView titleMessage;

  private DialogAskConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnYes, @NonNull View lineViewButton, @NonNull TextView messageTxt,
      @NonNull TextView titleMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.lineViewButton = lineViewButton;
    this.messageTxt = messageTxt;
    this.titleMessage = titleMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. Attachment happens on the next line, and only
    // then must parent be non-null.
    View root = inflater.inflate(R.layout.dialog_ask_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskConfirmBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.line_view_button;
      View lineViewButton = ViewBindings.findChildViewById(rootView, id);
      if (lineViewButton == null) {
        break missingId;
      }

      id = R.id.messageTxt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.title_message;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogAskConfirmBinding((LinearLayout) rootView, btnCancel, btnYes,
          lineViewButton, messageTxt, titleMessage);
    }
    // id holds the first id whose lookup returned null. getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
