/*
 * Binds the fingerprint prompt dialog layout to typed fields: two buttons and two text views under
 * a LinearLayout root. Both inflate overloads end in bind. bind looks up each required child by id
 * and either builds the binding or throws. Because the constructor is private and only bind calls
 * it, every returned instance holds four non-null views.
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

public final class DialogAskFingerprintBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to LinearLayout, so the layout's top element must be one,
   * or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelFingerprint;

  @NonNull
  public final Button btnTryAgainFingerprint;

  @NonNull
  public final TextView messageTxtFingerprint;

  @NonNull
  public final TextView titleTxtFingerprint;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private DialogAskFingerprintBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelFingerprint, @NonNull Button btnTryAgainFingerprint,
      @NonNull TextView messageTxtFingerprint, @NonNull TextView titleTxtFingerprint) {
    this.rootView = rootView;
    this.btnCancelFingerprint = btnCancelFingerprint;
    this.btnTryAgainFingerprint = btnTryAgainFingerprint;
    this.messageTxtFingerprint = messageTxtFingerprint;
    this.titleTxtFingerprint = titleTxtFingerprint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false stops
    // the inflater from attaching. Attaching is left to addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ask_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskFingerprintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so only the first gap is reported. If both
    // btnTryAgainFingerprint and titleTxtFingerprint are absent, the exception names
    // btnTryAgainFingerprint, and titleTxtFingerprint is never searched.
    missingId: {
      id = R.id.btnCancelFingerprint;
      Button btnCancelFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelFingerprint == null) {
        break missingId;
      }

      id = R.id.btnTryAgainFingerprint;
      Button btnTryAgainFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgainFingerprint == null) {
        break missingId;
      }

      id = R.id.messageTxtFingerprint;
      TextView messageTxtFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (messageTxtFingerprint == null) {
        break missingId;
      }

      id = R.id.titleTxtFingerprint;
      TextView titleTxtFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (titleTxtFingerprint == null) {
        break missingId;
      }

      return new DialogAskFingerprintBinding((LinearLayout) rootView, btnCancelFingerprint,
          btnTryAgainFingerprint, messageTxtFingerprint, titleTxtFingerprint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
