/*
 * Exposes five views of a LinearLayout-rooted item: three text views, a LinearLayout and a plain
 * view. The inflate overloads inflate that item layout and delegate to bind, which also accepts a
 * root from elsewhere. bind resolves the children one at a time in the order written, overwriting
 * id before each lookup. It constructs the binding only after the fifth lookup succeeds, and any
 * failure ends in an exception naming the missing view.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class ItemSelectBotMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDescriptionSelect;

  @NonNull
  public final TextView txtItemTemplateTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewChangeBot;

  @NonNull
  public final View viewInformation;

  private ItemSelectBotMarketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDescriptionSelect, @NonNull TextView txtItemTemplateTitle,
      @NonNull TextView txtTitle, @NonNull LinearLayout viewChangeBot,
      @NonNull View viewInformation) {
    this.rootView = rootView;
    this.itemDescriptionSelect = itemDescriptionSelect;
    this.txtItemTemplateTitle = txtItemTemplateTitle;
    this.txtTitle = txtTitle;
    this.viewChangeBot = viewChangeBot;
    this.viewInformation = viewInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBotMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBotMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView rather than by the inflater, so bind
    // always works on the item root and never on the parent.
    View root = inflater.inflate(R.layout.item_select_bot_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBotMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_description_select;
      TextView itemDescriptionSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionSelect == null) {
        break missingId;
      }

      id = R.id.txt_item_template_title;
      TextView txtItemTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTemplateTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_change_bot;
      LinearLayout viewChangeBot = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeBot == null) {
        break missingId;
      }

      // view_information is typed as plain View, so the layout may use any view class for it
      // without breaking this lookup.
      id = R.id.view_information;
      View viewInformation = ViewBindings.findChildViewById(rootView, id);
      if (viewInformation == null) {
        break missingId;
      }

      return new ItemSelectBotMarketBinding((LinearLayout) rootView, itemDescriptionSelect,
          txtItemTemplateTitle, txtTitle, viewChangeBot, viewInformation);
    }
    // For example, if item_description_select and txt_item_template_title are found but txt_title
    // is not, id holds R.id.txt_title and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
