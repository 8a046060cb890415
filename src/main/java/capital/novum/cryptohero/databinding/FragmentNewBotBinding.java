/*
 * Binds the new-bot layout: a refresh button, a RecyclerView, a no-data TextView and a ToolbarView
 * beneath a LinearLayout root. inflate creates the tree and passes it to bind, which finds the
 * four children and returns a binding holding them, or throws naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class FragmentNewBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final RecyclerView rlcBase;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final ToolbarView toolbarTitle;

  private FragmentNewBotBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefresh,
      @NonNull RecyclerView rlcBase, @NonNull TextView textNoData, @NonNull ToolbarView toolbarTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.rlcBase = rlcBase;
    this.textNoData = textNoData;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the root gets no layout params from
   * a parent.
   */
  @NonNull
  public static FragmentNewBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws at parent.addView when attachToParent is true and parent is null.
   */
  @NonNull
  public static FragmentNewBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBotBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported: with both text_no_data and toolbar_title
    // missing, the break at text_no_data comes first, so that id is named.
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.rlc_base;
      RecyclerView rlcBase = ViewBindings.findChildViewById(rootView, id);
      if (rlcBase == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ToolbarView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Runs only once all four lookups returned non-null; the root must be a LinearLayout for
      // this cast.
      return new FragmentNewBotBinding((LinearLayout) rootView, btnRefresh, rlcBase, textNoData,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
