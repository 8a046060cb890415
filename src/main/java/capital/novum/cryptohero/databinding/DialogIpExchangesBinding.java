/*
 * Holds typed references to the four child views of the dialog_ip_exchanges layout, whose root is
 * a LinearLayout. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up each child by id and throws, naming the first one it cannot find. Otherwise it passes all of
 * them to the private constructor, so every instance has all of its fields non-null.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class DialogIpExchangesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final View lineViewButton;

  @NonNull
  public final RecyclerView rlcIpList;

  /**
   * Private, so bind is the only way to get an instance; each final field is set once here and
   * never reassigned.
   */
  private DialogIpExchangesBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnYes, @NonNull View lineViewButton, @NonNull RecyclerView rlcIpList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.lineViewButton = lineViewButton;
    this.rlcIpList = rlcIpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIpExchangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIpExchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attachToParent false, so the root gets layout
    // params suited to that parent without being added to it; any attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_ip_exchanges, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIpExchangesBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a failure can name the missing view.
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

      id = R.id.rlc_ip_list;
      RecyclerView rlcIpList = ViewBindings.findChildViewById(rootView, id);
      if (rlcIpList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all four
      // children were found.
      return new DialogIpExchangesBinding((LinearLayout) rootView, btnCancel, btnYes,
          lineViewButton, rlcIpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
