/*
 * Binds the policy layout, with a back icon, a title text and a WebView under a ConstraintLayout
 * root. The two inflate methods both end in bind, which looks up the three ids in order and either
 * builds the binding or throws, naming the first id it could not find. getRoot hands back the root
 * with its concrete type.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final TextView txtEmailTitle;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind, once all three views have been found.
   */
  private FragmentPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIconBack,
      @NonNull TextView txtEmailTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgIconBack = imgIconBack;
    this.txtEmailTitle = txtEmailTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, not parent. Any
    // attaching is done below.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run from img_icon_back to webview; if the icon is present but the title is not,
    // the exception names txt_email_title and the WebView is never searched for.
    missingId: {
      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.txt_email_title;
      TextView txtEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // The returned view is cast to the declared type on assignment, so a view with this id that
      // is not a WebView throws ClassCastException here rather than reaching the null check.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Needs the layout's top element to be a ConstraintLayout for this cast to succeed.
      return new FragmentPolicyBinding((ConstraintLayout) rootView, imgIconBack, txtEmailTitle,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
