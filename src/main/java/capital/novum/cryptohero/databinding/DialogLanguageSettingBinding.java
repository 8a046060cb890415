/*
 * Binds the dialog_language_setting layout: a LinearLayout root holding a RecyclerView, a title
 * TextView and a bottom View. inflate builds the tree without attaching it, optionally adds it to
 * the parent, and then calls bind. bind resolves the three children in a fixed order and either
 * returns a binding holding all of them or throws.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class DialogLanguageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclLanguageSetting;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewBottom;

  private DialogLanguageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclLanguageSetting, @NonNull TextView txtTitle,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.rclLanguageSetting = rclLanguageSetting;
    this.txtTitle = txtTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageSettingBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a failure can name the missing view.
    int id;
    // A lookup that returns null breaks out of this labeled block and skips the return. Control
    // falls to the throw below, with id still holding the resource that failed.
    missingId: {
      id = R.id.rcl_language_setting;
      RecyclerView rclLanguageSetting = ViewBindings.findChildViewById(rootView, id);
      if (rclLanguageSetting == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new DialogLanguageSettingBinding((LinearLayout) rootView, rclLanguageSetting, txtTitle,
          viewBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; for
    // example, a missing title yields a name ending in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
