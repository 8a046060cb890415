/*
 * Binds the fourteen child views of the bot_create_entry_dca layout to typed final fields: three
 * image views, two linear layouts, three radio buttons, three spinners and three text views.
 * inflate attaches the layout to a given parent and then binds that parent. bind can also be used
 * on any view that already holds the ids. bind checks every id in a fixed order before building
 * the object through the private constructor, and otherwise throws a NullPointerException naming
 * the first absent id.
 */
package capital.novum.cryptohero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

/**
 * Instances exist only as results of bind, and every field is final, so the references stay fixed
 * for the life of the binding.
 */
public final class BotCreateEntryDcaBinding implements ViewBinding {
  /**
   * Returned by getRoot. After inflate, this is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icNextOptionSelectEntryType;

  @NonNull
  public final ImageView icNextOptionSpnMonth;

  @NonNull
  public final ImageView icNextOptionSpnWeek;

  @NonNull
  public final LinearLayout layoutEntryDca;

  @NonNull
  public final LinearLayout lnrEntryTime;

  @NonNull
  public final RadioButton rbEveryday;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeekday;

  @NonNull
  public final Spinner spnEntryType;

  @NonNull
  public final Spinner spnMonth;

  @NonNull
  public final Spinner spnWeek;

  @NonNull
  public final TextView txtValueSpnEntryType;

  @NonNull
  public final TextView txtValueSpnMonth;

  @NonNull
  public final TextView txtValueSpnWeek;

  /**
   * Makes no checks and relies on bind's argument order. The three Spinner parameters and the
   * three TextView parameters share types, so swapping two arguments would still compile but point
   * fields at the wrong views.
   */
  private BotCreateEntryDcaBinding(@NonNull View rootView,
      @NonNull ImageView icNextOptionSelectEntryType, @NonNull ImageView icNextOptionSpnMonth,
      @NonNull ImageView icNextOptionSpnWeek, @NonNull LinearLayout layoutEntryDca,
      @NonNull LinearLayout lnrEntryTime, @NonNull RadioButton rbEveryday,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeekday,
      @NonNull Spinner spnEntryType, @NonNull Spinner spnMonth, @NonNull Spinner spnWeek,
      @NonNull TextView txtValueSpnEntryType, @NonNull TextView txtValueSpnMonth,
      @NonNull TextView txtValueSpnWeek) {
    this.rootView = rootView;
    this.icNextOptionSelectEntryType = icNextOptionSelectEntryType;
    this.icNextOptionSpnMonth = icNextOptionSpnMonth;
    this.icNextOptionSpnWeek = icNextOptionSpnWeek;
    this.layoutEntryDca = layoutEntryDca;
    this.lnrEntryTime = lnrEntryTime;
    this.rbEveryday = rbEveryday;
    this.rbMonth = rbMonth;
    this.rbWeekday = rbWeekday;
    this.spnEntryType = spnEntryType;
    this.spnMonth = spnMonth;
    this.spnWeek = spnWeek;
    this.txtValueSpnEntryType = txtValueSpnEntryType;
    this.txtValueSpnMonth = txtValueSpnMonth;
    this.txtValueSpnWeek = txtValueSpnWeek;
  }

  /**
   * Gives back the same view bind received, without any copy or lookup.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BotCreateEntryDcaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time. This check fails fast with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the new views to parent. The returned view is
    // discarded, and parent is passed to bind.
    inflater.inflate(R.layout.bot_create_entry_dca, parent);
    return bind(parent);
  }

  /**
   * Because findChildViewById returns a generic type, a view of the wrong class under a matching
   * id causes a ClassCastException at its assignment instead of the missing-view error.
   */
  @NonNull
  public static BotCreateEntryDcaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break exits this block with id set to the failed lookup and falls through to the throw.
    // Only the return at the end of the block avoids the exception.
    missingId: {
      id = R.id.ic_next_option_select_entry_type;
      ImageView icNextOptionSelectEntryType = ViewBindings.findChildViewById(rootView, id);
      if (icNextOptionSelectEntryType == null) {
        break missingId;
      }

      id = R.id.ic_next_option_spn_month;
      ImageView icNextOptionSpnMonth = ViewBindings.findChildViewById(rootView, id);
      if (icNextOptionSpnMonth == null) {
        break missingId;
      }

      id = R.id.ic_next_option_spn_week;
      ImageView icNextOptionSpnWeek = ViewBindings.findChildViewById(rootView, id);
      if (icNextOptionSpnWeek == null) {
        break missingId;
      }

      id = R.id.layout_entry_dca;
      LinearLayout layoutEntryDca = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntryDca == null) {
        break missingId;
      }

      id = R.id.lnr_entry_time;
      LinearLayout lnrEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (lnrEntryTime == null) {
        break missingId;
      }

      id = R.id.rb_everyday;
      RadioButton rbEveryday = ViewBindings.findChildViewById(rootView, id);
      if (rbEveryday == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_weekday;
      RadioButton rbWeekday = ViewBindings.findChildViewById(rootView, id);
      if (rbWeekday == null) {
        break missingId;
      }

      id = R.id.spn_entry_type;
      Spinner spnEntryType = ViewBindings.findChildViewById(rootView, id);
      if (spnEntryType == null) {
        break missingId;
      }

      id = R.id.spn_month;
      Spinner spnMonth = ViewBindings.findChildViewById(rootView, id);
      if (spnMonth == null) {
        break missingId;
      }

      id = R.id.spn_week;
      Spinner spnWeek = ViewBindings.findChildViewById(rootView, id);
      if (spnWeek == null) {
        break missingId;
      }

      id = R.id.txt_value_spn_entry_type;
      TextView txtValueSpnEntryType = ViewBindings.findChildViewById(rootView, id);
      if (txtValueSpnEntryType == null) {
        break missingId;
      }

      id = R.id.txt_value_spn_month;
      TextView txtValueSpnMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtValueSpnMonth == null) {
        break missingId;
      }

      // The last of the fourteen checks; it runs only if the thirteen before it passed. When
      // several ids are absent, the message names the earliest one in this order, e.g. spn_month
      // ahead of txt_value_spn_week.
      id = R.id.txt_value_spn_week;
      TextView txtValueSpnWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtValueSpnWeek == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so none of the stored fields can be null.
      return new BotCreateEntryDcaBinding(rootView, icNextOptionSelectEntryType, icNextOptionSpnMonth,
          icNextOptionSpnWeek, layoutEntryDca, lnrEntryTime, rbEveryday, rbMonth, rbWeekday,
          spnEntryType, spnMonth, spnWeek, txtValueSpnEntryType, txtValueSpnMonth, txtValueSpnWeek);
    }
    // Converts the failing int id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
