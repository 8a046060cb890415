/*
 * Wraps one inflated item_information_market layout and exposes its tool-tip ImageView and two
 * TextViews as typed fields. Both inflate overloads create the view tree and pass it to bind. bind
 * looks up each required child by id and builds the binding only when all three are found;
 * otherwise it throws a NullPointerException naming the missing id.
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

/**
 * Instances come only from bind, so every field below refers to a view inside the same root.
 */
public final class ItemInformationMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgToolTip;

  @NonNull
  public final TextView itemTitleInformation;

  @NonNull
  public final TextView itemValueInformation;

  private ItemInformationMarketBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemInformationMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is neither attached to a parent nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with true returns the parent instead of the new
    // root, and bind needs the new root. The parent, when given, only supplies layout parameters.
    // With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_information_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationMarketBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_tool_tip;
      ImageView imgToolTip = ViewBindings.findChildViewById(rootView, id);
      if (imgToolTip == null) {
        break missingId;
      }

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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemInformationMarketBinding((ConstraintLayout) rootView, imgToolTip,
          itemTitleInformation, itemValueInformation);
    }
    // id still holds the id of the first lookup that failed. For example, if img_tool_tip is found
    // but item_title_information is not, the message names item_title_information.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
