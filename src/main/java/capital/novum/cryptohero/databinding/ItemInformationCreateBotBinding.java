/*
 * Binds the item_information_create_bot layout, a LinearLayout with an ImageView and two
 * TextViews. Inflation or a direct bind call both reach bind, which resolves the image and then
 * the two texts. It throws a NullPointerException naming the first missing id, so a holder is
 * built only when all three are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemInformationCreateBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final TextView txtInfor;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only path that creates a holder.
   */
  private ItemInformationCreateBotBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHelp, @NonNull TextView txtInfor, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgHelp = imgHelp;
    this.txtInfor = txtInfor;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationCreateBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationCreateBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_information_create_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationCreateBotBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.txt_infor;
      TextView txtInfor = ViewBindings.findChildViewById(rootView, id);
      if (txtInfor == null) {
        break missingId;
      }

      // The lookup searches only below this rootView, so it finds this layout's title even if
      // another layout in the window uses the same txt_title id.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemInformationCreateBotBinding((LinearLayout) rootView, imgHelp, txtInfor,
          txtTitle);
    }
    // Example: with img_help missing, id still holds R.id.img_help, and its resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
