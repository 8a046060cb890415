/*
 * Binds the item_market_check layout. inflate builds the tree, bind finds img_confirm and
 * txt_confirm under the RelativeLayout root, and the private constructor keeps them, so callers
 * reach the image and text through these fields.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemMarketCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final TextView txtConfirm;

  private ItemMarketCheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgConfirm,
      @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.imgConfirm = imgConfirm;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, leaving placement and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the code calls addView itself,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_market_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // img_confirm is checked before txt_confirm, so the exception always names the earlier of any
    // missing views.
    missingId: {
      id = R.id.img_confirm;
      ImageView imgConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirm == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // Needs the layout root to be a RelativeLayout, or the cast fails with ClassCastException.
      return new ItemMarketCheckBinding((RelativeLayout) rootView, imgConfirm, txtConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
