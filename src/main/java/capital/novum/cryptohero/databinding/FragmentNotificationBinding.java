/*
 * Gives typed access to the views of the fragment_notification layout: an ImageView, a TextView
 * and five SwitchCompat views under a LinearLayout root. inflate builds the layout and passes its
 * root to bind, which finds the seven required children by id in declaration order and constructs
 * the object only if all are present. A missing child stops bind with a NullPointerException
 * carrying that child's resource name.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind requires the layout root to be a LinearLayout, since it casts
   * to one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final SwitchCompat swtBotBo;

  @NonNull
  public final SwitchCompat swtBotBs;

  @NonNull
  public final SwitchCompat swtBotEo;

  @NonNull
  public final SwitchCompat swtBotSl;

  @NonNull
  public final SwitchCompat swtBotTp;

  @NonNull
  public final TextView txtFragmentTitle;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIconBack, @NonNull SwitchCompat swtBotBo,
      @NonNull SwitchCompat swtBotBs, @NonNull SwitchCompat swtBotEo,
      @NonNull SwitchCompat swtBotSl, @NonNull SwitchCompat swtBotTp,
      @NonNull TextView txtFragmentTitle) {
    this.rootView = rootView;
    this.imgIconBack = imgIconBack;
    this.swtBotBo = swtBotBo;
    this.swtBotBs = swtBotBs;
    this.swtBotEo = swtBotEo;
    this.swtBotSl = swtBotSl;
    this.swtBotTp = swtBotTp;
    this.txtFragmentTitle = txtFragmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated with no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the inflater returns the layout root rather
    // than parent; the parent argument still supplies matching layout params, and adding to parent
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the error path with id still set to the view being sought;
    // a full pass ends in the return.
    missingId: {
      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.swt_bot_bo;
      SwitchCompat swtBotBo = ViewBindings.findChildViewById(rootView, id);
      if (swtBotBo == null) {
        break missingId;
      }

      id = R.id.swt_bot_bs;
      SwitchCompat swtBotBs = ViewBindings.findChildViewById(rootView, id);
      if (swtBotBs == null) {
        break missingId;
      }

      id = R.id.swt_bot_eo;
      SwitchCompat swtBotEo = ViewBindings.findChildViewById(rootView, id);
      if (swtBotEo == null) {
        break missingId;
      }

      id = R.id.swt_bot_sl;
      SwitchCompat swtBotSl = ViewBindings.findChildViewById(rootView, id);
      if (swtBotSl == null) {
        break missingId;
      }

      id = R.id.swt_bot_tp;
      SwitchCompat swtBotTp = ViewBindings.findChildViewById(rootView, id);
      if (swtBotTp == null) {
        break missingId;
      }

      id = R.id.txt_fragment_title;
      TextView txtFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentTitle == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((LinearLayout) rootView, imgIconBack, swtBotBo,
          swtBotBs, swtBotEo, swtBotSl, swtBotTp, txtFragmentTitle);
    }
    // Example: if swt_bot_eo is missing, id is R.id.swt_bot_eo and the message carries the full
    // name ending in id/swt_bot_eo; swt_bot_sl and later ids are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
