/*
 * Binds the four views of the fragment_search_market layout to final fields, with a RelativeLayout
 * root. inflate creates the tree, attaches it to the parent only when asked, and passes the root
 * to bind. bind finds each child by id in a fixed order and builds the object only if all four
 * exist. Otherwise it throws a NullPointerException with the first missing view's resource name.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class FragmentSearchMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearchMarket;

  /**
   * imgIcClear and imgIconBack are both ImageViews, so bind distinguishes them only by their ids.
   */
  @NonNull
  public final ImageView imgIcClear;

  @NonNull
  public final ImageView imgIconBack;

  /**
   * Only the RecyclerView itself is bound. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rclSearchMarket;

  private FragmentSearchMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearchMarket, @NonNull ImageView imgIcClear,
      @NonNull ImageView imgIconBack, @NonNull RecyclerView rclSearchMarket) {
    this.rootView = rootView;
    this.edtSearchMarket = edtSearchMarket;
    this.imgIcClear = imgIcClear;
    this.imgIconBack = imgIconBack;
    this.rclSearchMarket = rclSearchMarket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params have nothing to be built against at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout params, but attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_search_market, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMarketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Order matters for the error only: with both img_ic_clear and rcl_search_market absent, the
    // message names img_ic_clear.
    missingId: {
      id = R.id.edt_search_market;
      EditText edtSearchMarket = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchMarket == null) {
        break missingId;
      }

      id = R.id.img_ic_clear;
      ImageView imgIcClear = ViewBindings.findChildViewById(rootView, id);
      if (imgIcClear == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.rcl_search_market;
      // The found view is cast to RecyclerView on assignment. A view of another class under
      // rcl_search_market throws ClassCastException.
      RecyclerView rclSearchMarket = ViewBindings.findChildViewById(rootView, id);
      if (rclSearchMarket == null) {
        break missingId;
      }

      // The root is cast last. A non-RelativeLayout root throws ClassCastException after all
      // lookups succeed.
      return new FragmentSearchMarketBinding((RelativeLayout) rootView, edtSearchMarket, imgIcClear,
          imgIconBack, rclSearchMarket);
    }
    // Converts the int id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
