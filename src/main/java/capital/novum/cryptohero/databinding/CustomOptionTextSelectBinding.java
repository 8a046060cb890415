/*
 * Binds the custom_option_text_select layout: a LinearLayout root with a title, three value text
 * views and a help icon inside a help container. inflate builds the tree and bind resolves the six
 * ids in declaration order. bind stops at the first absent one and throws with its resource name.
 * Otherwise it returns an instance whose public final fields all point into that single tree.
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

public final class CustomOptionTextSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final LinearLayout lnrHelp;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue1;

  @NonNull
  public final TextView txtValue2;

  @NonNull
  public final TextView txtValue3;

  private CustomOptionTextSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHelp,
      @NonNull LinearLayout lnrHelp, @NonNull TextView txtTitle, @NonNull TextView txtValue1,
      @NonNull TextView txtValue2, @NonNull TextView txtValue3) {
    this.rootView = rootView;
    this.imgHelp = imgHelp;
    this.lnrHelp = lnrHelp;
    this.txtTitle = txtTitle;
    this.txtValue1 = txtValue1;
    this.txtValue2 = txtValue2;
    this.txtValue3 = txtValue3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOptionTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the XML root are ignored until the caller
    // supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOptionTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the new root rather than parent. Attaching is done
    // separately so that bind still receives the root. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.custom_option_text_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOptionTextSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.img_help;
      // findChildViewById searches below rootView, so an id placed on the root element itself
      // would not be found and would count as missing.
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.lnr_help;
      LinearLayout lnrHelp = ViewBindings.findChildViewById(rootView, id);
      if (lnrHelp == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The three value lookups are independent; each of txt_value_1, txt_value_2 and txt_value_3
      // must exist, and a layout offering only two fails here.
      id = R.id.txt_value_1;
      TextView txtValue1 = ViewBindings.findChildViewById(rootView, id);
      if (txtValue1 == null) {
        break missingId;
      }

      id = R.id.txt_value_2;
      TextView txtValue2 = ViewBindings.findChildViewById(rootView, id);
      if (txtValue2 == null) {
        break missingId;
      }

      id = R.id.txt_value_3;
      TextView txtValue3 = ViewBindings.findChildViewById(rootView, id);
      if (txtValue3 == null) {
        break missingId;
      }

      // All six lookups succeeded at this point, and the root must be a LinearLayout for the cast
      // to succeed.
      return new CustomOptionTextSelectBinding((LinearLayout) rootView, imgHelp, lnrHelp, txtTitle,
          txtValue1, txtValue2, txtValue3);
    }
    // For example, a layout lacking both lnr_help and txt_title reports lnr_help, since id was
    // last set to it before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
