/*
 * Wraps the dialog_option_bot_type layout, whose LinearLayout root holds a single RecyclerView.
 * inflate creates the tree and passes its root to bind. bind finds that list by id and returns a
 * binding with both references, or throws if the list is absent.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class DialogOptionBotTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlcBotTypeList;

  private DialogOptionBotTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlcBotTypeList) {
    this.rootView = rootView;
    this.rlcBotTypeList = rlcBotTypeList;
  }

  /**
   * Returns the same LinearLayout passed at construction; the narrower return type lets callers
   * use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionBotTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionBotTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_option_bot_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionBotTypeBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a failure can name the missing view.
    int id;
    // With only one lookup, the only possible failure is rlc_bot_type_list, so id always names it
    // when the throw runs.
    missingId: {
      id = R.id.rlc_bot_type_list;
      RecyclerView rlcBotTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rlcBotTypeList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // NullPointerException below.
      return new DialogOptionBotTypeBinding((LinearLayout) rootView, rlcBotTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
