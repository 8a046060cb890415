/*
 * Binds item_bold_information_market, a ConstraintLayout row with a tooltip image plus title and
 * value text. inflate produces the views, and bind resolves the three ids in declaration order:
 * image, title, value. It returns a binding only if all three are present; otherwise it throws a
 * NullPointerException naming the first absent id. Fields are final and assigned once in the
 * private constructor.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemBoldInformationMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgToolTip;

  @NonNull
  public final TextView itemTitleInformation;

  @NonNull
  public final TextView itemValueInformation;

  private ItemBoldInformationMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgToolTip, @NonNull TextView itemTitleInformation,
      @NonNull TextView itemValueInformation) {
    this.rootView = rootView;
    this.imgToolTip = imgToolTip;
    this.itemTitleInformation = itemTitleInformation;
    this.itemValueInformation = itemValueInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoldInformationMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoldInformationMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixing the inflater's attach flag to false and adding the view by hand lets a parent supply
    // layout params without the inflater attaching the view. A true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_bold_information_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoldInformationMarketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.img_tool_tip;
      ImageView imgToolTip = ViewBindings.findChildViewById(rootView, id);
      if (imgToolTip == null) {
        break missingId;
      }

      // Reached only when the tooltip image was found. If this lookup fails, id now holds
      // item_title_information and the image reference is dropped along with the failed attempt.
      id = R.id.item_title_information;
      TextView itemTitleInformation = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleInformation == null) {
        break missingId;
      }

      id = R.id.item_value_information;
      TextView itemValueInformation = ViewBindings.findChildViewById(rootView, id);
      if (itemValueInformation == null) {
        break missingId;
      }

      return new ItemBoldInformationMarketBinding((ConstraintLayout) rootView, imgToolTip,
          itemTitleInformation, itemValueInformation);
    }
    // The lookup order decides which id is reported: with both text views missing, the message
    // names only item_title_information.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
