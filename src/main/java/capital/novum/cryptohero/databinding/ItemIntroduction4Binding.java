/*
 * Binds item_introduction_4, giving typed access to two buttons, a checkbox and the LinearLayout
 * wrapping it, all inside a LinearLayout root. inflate creates the tree and calls bind. bind looks
 * up the four children in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemIntroduction4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnectApi;

  @NonNull
  public final Button btnTakeATour;

  @NonNull
  public final CheckBox cbDoNotShow;

  /**
   * A nested LinearLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout lnrDoNotShow;

  private ItemIntroduction4Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnConnectApi, @NonNull Button btnTakeATour, @NonNull CheckBox cbDoNotShow,
      @NonNull LinearLayout lnrDoNotShow) {
    this.rootView = rootView;
    this.btnConnectApi = btnConnectApi;
    this.btnTakeATour = btnTakeATour;
    this.cbDoNotShow = cbDoNotShow;
    this.lnrDoNotShow = lnrDoNotShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroduction4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroduction4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with true returns the parent, not the new root that
    // bind must receive. The parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_introduction_4, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent true needs one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroduction4Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookup order sets which id is reported. With btn_connect_api and btn_take_a_tour present
      // but cb_do_not_show missing, the error names cb_do_not_show even if lnr_do_not_show is also
      // absent.
      id = R.id.btn_connect_api;
      Button btnConnectApi = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectApi == null) {
        break missingId;
      }

      id = R.id.btn_take_a_tour;
      Button btnTakeATour = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeATour == null) {
        break missingId;
      }

      id = R.id.cb_do_not_show;
      CheckBox cbDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (cbDoNotShow == null) {
        break missingId;
      }

      id = R.id.lnr_do_not_show;
      LinearLayout lnrDoNotShow = ViewBindings.findChildViewById(rootView, id);
      if (lnrDoNotShow == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemIntroduction4Binding((LinearLayout) rootView, btnConnectApi, btnTakeATour,
          cbDoNotShow, lnrDoNotShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
