/*
 * Holds references to the three views of the fragment_subscription layout under a LinearLayout
 * root: an ImageView, a RecyclerView and a TextView. inflate creates the tree, attaches it only on
 * request, and passes it to bind. bind looks each child up by id and throws naming the first one
 * absent, so a returned holder always has all three.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconBack;

  /**
   * The RecyclerView is only referenced here. A caller must give it an adapter and a layout
   * manager before it shows any items.
   */
  @NonNull
  public final RecyclerView rvSubScriptionPackages;

  @NonNull
  public final TextView txtFragmentTitle;

  private FragmentSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIconBack, @NonNull RecyclerView rvSubScriptionPackages,
      @NonNull TextView txtFragmentTitle) {
    this.rootView = rootView;
    this.imgIconBack = imgIconBack;
    this.rvSubScriptionPackages = rvSubScriptionPackages;
    this.txtFragmentTitle = txtFragmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true, the root is added by addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. If both img_icon_back and txt_fragment_title are missing, the
    // message names img_icon_back.
    missingId: {
      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.rv_sub_scription_packages;
      RecyclerView rvSubScriptionPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvSubScriptionPackages == null) {
        break missingId;
      }

      id = R.id.txt_fragment_title;
      TextView txtFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root's cast to LinearLayout happens here,
      // last.
      return new FragmentSubscriptionBinding((LinearLayout) rootView, imgIconBack,
          rvSubScriptionPackages, txtFragmentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
