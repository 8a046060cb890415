/*
 * Gives typed access to the fragment_paper_trading layout: two Buttons, an ImageView, a
 * RecyclerView and a TextView under a LinearLayout root. Either inflate call builds the layout and
 * passes its root to bind, and bind can also wrap a tree inflated elsewhere. bind finds the five
 * children by id and constructs the object only when none is missing, so every field is non-null
 * once construction succeeds.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class FragmentPaperTradingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdateAmount;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final RecyclerView rcvBalances;

  @NonNull
  public final TextView txtFragmentTitle;

  /**
   * Private; the only caller is bind, after all five lookups have passed.
   */
  private FragmentPaperTradingBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnUpdateAmount, @NonNull ImageView imgIconBack,
      @NonNull RecyclerView rcvBalances, @NonNull TextView txtFragmentTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdateAmount = btnUpdateAmount;
    this.imgIconBack = imgIconBack;
    this.rcvBalances = rcvBalances;
    this.txtFragmentTitle = txtFragmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaperTradingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaperTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself, which bind needs; parent
    // is only used for layout params here.
    View root = inflater.inflate(R.layout.fragment_paper_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaperTradingBinding bind(@NonNull View rootView) {
    int id;
    // Example: with btn_update_amount absent, btn_delete is found, then the break leaves id as
    // R.id.btn_update_amount and the code below reports that name.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_update_amount;
      Button btnUpdateAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAmount == null) {
        break missingId;
      }

      id = R.id.img_icon_back;
      ImageView imgIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBack == null) {
        break missingId;
      }

      id = R.id.rcv_balances;
      RecyclerView rcvBalances = ViewBindings.findChildViewById(rootView, id);
      if (rcvBalances == null) {
        break missingId;
      }

      id = R.id.txt_fragment_title;
      TextView txtFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFragmentTitle == null) {
        break missingId;
      }

      return new FragmentPaperTradingBinding((LinearLayout) rootView, btnDelete, btnUpdateAmount,
          imgIconBack, rcvBalances, txtFragmentTitle);
    }
    // getResourceName turns the int id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
