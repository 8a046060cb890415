/*
 * Wraps the item_balance layout, a LinearLayout root holding an EditText, an ImageView and a
 * TextView, in final fields. The inflate overloads build the view tree and hand its root to bind,
 * which resolves the three children by ID. bind either constructs the binding or throws a
 * NullPointerException carrying the first missing view's resource name.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtPpAmount;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final TextView txtCurrencyName;

  private ItemBalanceBinding(@NonNull LinearLayout rootView, @NonNull EditText edtPpAmount,
      @NonNull ImageView imgLanguage, @NonNull TextView txtCurrencyName) {
    this.rootView = rootView;
    this.edtPpAmount = edtPpAmount;
    this.imgLanguage = imgLanguage;
    this.txtCurrencyName = txtCurrencyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // One null lookup ends the block. If edt_pp_amount is absent, the remaining two views are
    // never searched and the message names edt_pp_amount.
    missingId: {
      id = R.id.edt_pp_amount;
      EditText edtPpAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtPpAmount == null) {
        break missingId;
      }

      id = R.id.img_language;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.txt_currency_name;
      TextView txtCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyName == null) {
        break missingId;
      }

      return new ItemBalanceBinding((LinearLayout) rootView, edtPpAmount, imgLanguage,
          txtCurrencyName);
    }
    // The resource name is the package:type/entry string, such as
    // capital.novum.cryptohero:id/txt_currency_name, and it is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
