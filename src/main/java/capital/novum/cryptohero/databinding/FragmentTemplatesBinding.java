/*
 * Binds the views of the fragment_templates layout to typed final fields so callers reach them
 * without repeated lookups. A binding comes either from inflate, which builds the view tree and
 * passes it to bind, or from bind on a tree that already exists. bind looks up eight child views
 * in a fixed order and throws NullPointerException naming the first one that is absent, so a
 * binding that is returned has every field set.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class FragmentTemplatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchMarket;

  @NonNull
  public final ImageView imgIcSearch;

  @NonNull
  public final RecyclerView rlcListBotMarket;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final RelativeLayout viewFilter;

  @NonNull
  public final LinearLayout viewMyRentals;

  @NonNull
  public final View viewSearchMarket;

  private FragmentTemplatesBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearchMarket,
      @NonNull ImageView imgIcSearch, @NonNull RecyclerView rlcListBotMarket,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView textNoData,
      @NonNull RelativeLayout viewFilter, @NonNull LinearLayout viewMyRentals,
      @NonNull View viewSearchMarket) {
    this.rootView = rootView;
    this.edtSearchMarket = edtSearchMarket;
    this.imgIcSearch = imgIcSearch;
    this.rlcListBotMarket = rlcListBotMarket;
    this.swiperefresh = swiperefresh;
    this.textNoData = textNoData;
    this.viewFilter = viewFilter;
    this.viewMyRentals = viewMyRentals;
    this.viewSearchMarket = viewSearchMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attach is
    // false so inflate returns the layout root rather than the parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplatesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so that the error can name it.
    int id;
    // Lookups run in field order and the first null ends the block: if both text_no_data and
    // view_filter are absent, id holds text_no_data and only that name reaches the error.
    missingId: {
      id = R.id.edt_search_market;
      EditText edtSearchMarket = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchMarket == null) {
        break missingId;
      }

      id = R.id.img_ic_search;
      ImageView imgIcSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgIcSearch == null) {
        break missingId;
      }

      id = R.id.rlc_list_bot_market;
      RecyclerView rlcListBotMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlcListBotMarket == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.view_filter;
      RelativeLayout viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.view_my_rentals;
      LinearLayout viewMyRentals = ViewBindings.findChildViewById(rootView, id);
      if (viewMyRentals == null) {
        break missingId;
      }

      id = R.id.view_search_market;
      View viewSearchMarket = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchMarket == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException
      // even after every lookup succeeded.
      return new FragmentTemplatesBinding((LinearLayout) rootView, edtSearchMarket, imgIcSearch,
          rlcListBotMarket, swiperefresh, textNoData, viewFilter, viewMyRentals,
          viewSearchMarket);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
