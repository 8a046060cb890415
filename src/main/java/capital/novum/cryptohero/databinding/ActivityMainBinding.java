/*
 * Maps the activity_main layout onto typed fields for its footer, fragment container and toolbar.
 * Either inflate overload builds a fresh view tree from the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find. The footer child
 * is wrapped in its own FooterBinding, so that nested layout's required views are checked as well.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;
import capital.novum.cryptohero.marketplace.common.customview.ToolbarView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final LinearLayout myFragmentContainer;

  @NonNull
  public final ToolbarView toolbarHeader;

  /**
   * Private, so bind is the only way to get an instance, and every field is known to be non-null
   * once one exists.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FooterBinding footer,
      @NonNull LinearLayout myFragmentContainer, @NonNull ToolbarView toolbarHeader) {
    this.rootView = rootView;
    this.footer = footer;
    this.myFragmentContainer = myFragmentContainer;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects; attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // FooterBinding.bind checks the footer's own children, so a gap inside the footer fails here
      // before the later ids are tried.
      FooterBinding binding_footer = FooterBinding.bind(footer);

      id = R.id.my_fragment_container;
      LinearLayout myFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (myFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      ToolbarView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, binding_footer,
          myFragmentContainer, toolbarHeader);
    }
    // id still holds the last id assigned before the break, so if only toolbar_header is absent
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
