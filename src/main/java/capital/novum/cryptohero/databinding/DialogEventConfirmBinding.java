/*
 * Binds the event confirmation dialog layout: yes and cancel buttons, a CardView, a CheckBox, an
 * ImageView and a separator view under a LinearLayout root. Inflating goes through bind, which
 * looks up all six children in a fixed order. bind builds the binding only when every one is
 * found, and otherwise throws naming the first missing id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class DialogEventConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final CheckBox chkNotShowAgain;

  @NonNull
  public final ImageView imgEvent;

  /**
   * Looked up as a plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View lineViewButton;

  private DialogEventConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnYes, @NonNull CardView cardImg, @NonNull CheckBox chkNotShowAgain,
      @NonNull ImageView imgEvent, @NonNull View lineViewButton) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.cardImg = cardImg;
    this.chkNotShowAgain = chkNotShowAgain;
    this.imgEvent = imgEvent;
    this.lineViewButton = lineViewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. The root is attached by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_event_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order decides the report. If both btnYes and img_event are missing, the block is left at
    // btnYes, so the message names btnYes and the remaining lookups are skipped.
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

      id = R.id.card_img;
      // The generic findChildViewById returns whatever type the local is declared as, so a view
      // with this id that is not a CardView fails with ClassCastException instead of the
      // missing-view message.
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.chk_not_show_again;
      CheckBox chkNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (chkNotShowAgain == null) {
        break missingId;
      }

      id = R.id.img_event;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.line_view_button;
      View lineViewButton = ViewBindings.findChildViewById(rootView, id);
      if (lineViewButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast needs the layout root to be a
      // LinearLayout.
      return new DialogEventConfirmBinding((LinearLayout) rootView, btnCancel, btnYes, cardImg,
          chkNotShowAgain, imgEvent, lineViewButton);
    }
    // The resource name makes the message readable, for example naming chk_not_show_again rather
    // than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
