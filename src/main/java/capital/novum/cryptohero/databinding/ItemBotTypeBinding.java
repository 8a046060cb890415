/*
 * Wraps an item_bot_type row: a LinearLayout root with one ImageView and three TextViews. inflate
 * builds the views, and bind looks up the four ids in field order. It constructs the binding only
 * when every one is found; otherwise it throws a NullPointerException that names the first missing
 * id.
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

public final class ItemBotTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTypeBot;

  @NonNull
  public final TextView txtBeta;

  @NonNull
  public final TextView txtBotName;

  @NonNull
  public final TextView txtTier;

  private ItemBotTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTypeBot,
      @NonNull TextView txtBeta, @NonNull TextView txtBotName, @NonNull TextView txtTier) {
    this.rootView = rootView;
    this.imgTypeBot = imgTypeBot;
    this.txtBeta = txtBeta;
    this.txtBotName = txtBotName;
    this.txtTier = txtTier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBotTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView handles that and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bot_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.img_type_bot;
      ImageView imgTypeBot = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeBot == null) {
        break missingId;
      }

      // Example: if txt_beta were absent, id would be left on R.id.txt_beta, the break would skip
      // the bot name and tier lookups, and the message would name txt_beta.
      id = R.id.txt_beta;
      TextView txtBeta = ViewBindings.findChildViewById(rootView, id);
      if (txtBeta == null) {
        break missingId;
      }

      id = R.id.txt_bot_name;
      TextView txtBotName = ViewBindings.findChildViewById(rootView, id);
      if (txtBotName == null) {
        break missingId;
      }

      id = R.id.txt_tier;
      TextView txtTier = ViewBindings.findChildViewById(rootView, id);
      if (txtTier == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ItemBotTypeBinding((LinearLayout) rootView, imgTypeBot, txtBeta, txtBotName,
          txtTier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
