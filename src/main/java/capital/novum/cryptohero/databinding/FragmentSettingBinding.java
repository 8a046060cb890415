/*
 * Holds direct references to the views of the fragment_setting layout, so callers read fields
 * instead of repeating id lookups. An instance is created in one of two ways: inflate builds the
 * layout and passes its root to bind, or the caller passes an already inflated view straight to
 * bind. bind finds every required child by id. It then either builds the holder through the
 * private constructor or throws, naming the first id it could not find. Once built, every field is
 * final and non-null, and getRoot returns the LinearLayout at the top of the tree.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import capital.novum.cryptohero.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so a layout whose
   * top element is another type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout despite its btn prefix, like btnTelegram, so only View and LinearLayout
   * methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnRateUs;

  @NonNull
  public final LinearLayout btnTelegram;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final ImageView imgFlagLanguage;

  @NonNull
  public final LinearLayout lnrAccount;

  @NonNull
  public final LinearLayout lnrAffiliate;

  @NonNull
  public final LinearLayout lnrApi;

  @NonNull
  public final LinearLayout lnrDisplay;

  @NonNull
  public final LinearLayout lnrFaq;

  @NonNull
  public final LinearLayout lnrGuide;

  @NonNull
  public final LinearLayout lnrLanguage;

  @NonNull
  public final LinearLayout lnrPriceAlert;

  @NonNull
  public final LinearLayout lnrReportGraphic;

  @NonNull
  public final LinearLayout lnrRfr;

  @NonNull
  public final LinearLayout lnrSecurity;

  @NonNull
  public final LinearLayout lnrSubscription;

  /**
   * Both switches are AppCompat SwitchCompat instances. bind assigns each lookup result to this
   * type, so a view with this id but of another class throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat swtEmailAlert;

  @NonNull
  public final SwitchCompat swtNotificationSettings;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtConnectedExchangeNumber;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtNameUser;

  @NonNull
  public final TextView txtReferralCode;

  @NonNull
  public final TextView txtRfrValue;

  @NonNull
  public final TextView txtSecurity;

  @NonNull
  public final TextView txtSubscriptionStatus;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. The constructor itself only stores references and does no checks.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnChat,
      @NonNull Button btnLogout, @NonNull Button btnRateUs, @NonNull LinearLayout btnTelegram,
      @NonNull ImageView icNext, @NonNull ImageView imgFlagLanguage,
      @NonNull LinearLayout lnrAccount, @NonNull LinearLayout lnrAffiliate,
      @NonNull LinearLayout lnrApi, @NonNull LinearLayout lnrDisplay, @NonNull LinearLayout lnrFaq,
      @NonNull LinearLayout lnrGuide, @NonNull LinearLayout lnrLanguage,
      @NonNull LinearLayout lnrPriceAlert, @NonNull LinearLayout lnrReportGraphic,
      @NonNull LinearLayout lnrRfr, @NonNull LinearLayout lnrSecurity,
      @NonNull LinearLayout lnrSubscription, @NonNull SwitchCompat swtEmailAlert,
      @NonNull SwitchCompat swtNotificationSettings, @NonNull TextView txtAppVersion,
      @NonNull TextView txtConnectedExchangeNumber, @NonNull TextView txtEmail,
      @NonNull TextView txtLanguage, @NonNull TextView txtNameUser,
      @NonNull TextView txtReferralCode, @NonNull TextView txtRfrValue,
      @NonNull TextView txtSecurity, @NonNull TextView txtSubscriptionStatus) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnLogout = btnLogout;
    this.btnRateUs = btnRateUs;
    this.btnTelegram = btnTelegram;
    this.icNext = icNext;
    this.imgFlagLanguage = imgFlagLanguage;
    this.lnrAccount = lnrAccount;
    this.lnrAffiliate = lnrAffiliate;
    this.lnrApi = lnrApi;
    this.lnrDisplay = lnrDisplay;
    this.lnrFaq = lnrFaq;
    this.lnrGuide = lnrGuide;
    this.lnrLanguage = lnrLanguage;
    this.lnrPriceAlert = lnrPriceAlert;
    this.lnrReportGraphic = lnrReportGraphic;
    this.lnrRfr = lnrRfr;
    this.lnrSecurity = lnrSecurity;
    this.lnrSubscription = lnrSubscription;
    this.swtEmailAlert = swtEmailAlert;
    this.swtNotificationSettings = swtNotificationSettings;
    this.txtAppVersion = txtAppVersion;
    this.txtConnectedExchangeNumber = txtConnectedExchangeNumber;
    this.txtEmail = txtEmail;
    this.txtLanguage = txtLanguage;
    this.txtNameUser = txtNameUser;
    this.txtReferralCode = txtReferralCode;
    this.txtRfrValue = txtRfrValue;
    this.txtSecurity = txtSecurity;
    this.txtSubscriptionStatus = txtSubscriptionStatus;
  }

  /**
   * Returns the same view that was passed to bind, unchanged. Every public field is a descendant
   * of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params for the root element, and
   * nothing is attached. The caller adds getRoot() wherever it belongs.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root gets layout
    // params suited to it, and any attachment happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. bind runs after attachment, so the lookups see the same subtree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id throws from bind, so inflate never returns a partially
    // filled holder.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is left by break on the first failed lookup, which skips all later lookups
    // and the constructor. The success path returns inside the block, so falling out of it always
    // means a view was missing.
    missingId: {
      // Lookups run in field order, so when several ids are absent only the first in this order is
      // reported. For example, with lnr_api and txt_email both gone, id still holds R.id.lnr_api
      // when the block is left.
      id = R.id.btn_chat;
      // ViewBindings.findChildViewById searches beneath rootView for the id and returns null when
      // it is absent. Its result is cast to the local's declared type on assignment, so the right
      // id on the wrong class fails with a cast error instead.
      LinearLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      Button btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btn_telegram;
      LinearLayout btnTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnTelegram == null) {
        break missingId;
      }

      id = R.id.ic_next;
      ImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.img_flag_language;
      ImageView imgFlagLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagLanguage == null) {
        break missingId;
      }

      id = R.id.lnr_account;
      LinearLayout lnrAccount = ViewBindings.findChildViewById(rootView, id);
      if (lnrAccount == null) {
        break missingId;
      }

      id = R.id.lnr_affiliate;
      LinearLayout lnrAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (lnrAffiliate == null) {
        break missingId;
      }

      id = R.id.lnr_api;
      LinearLayout lnrApi = ViewBindings.findChildViewById(rootView, id);
      if (lnrApi == null) {
        break missingId;
      }

      id = R.id.lnr_display;
      LinearLayout lnrDisplay = ViewBindings.findChildViewById(rootView, id);
      if (lnrDisplay == null) {
        break missingId;
      }

      id = R.id.lnr_faq;
      LinearLayout lnrFaq = ViewBindings.findChildViewById(rootView, id);
      if (lnrFaq == null) {
        break missingId;
      }

      id = R.id.lnr_guide;
      LinearLayout lnrGuide = ViewBindings.findChildViewById(rootView, id);
      if (lnrGuide == null) {
        break missingId;
      }

      id = R.id.lnr_language;
      LinearLayout lnrLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lnrLanguage == null) {
        break missingId;
      }

      id = R.id.lnr_price_alert;
      LinearLayout lnrPriceAlert = ViewBindings.findChildViewById(rootView, id);
      if (lnrPriceAlert == null) {
        break missingId;
      }

      id = R.id.lnr_report_graphic;
      LinearLayout lnrReportGraphic = ViewBindings.findChildViewById(rootView, id);
      if (lnrReportGraphic == null) {
        break missingId;
      }

      id = R.id.lnr_rfr;
      LinearLayout lnrRfr = ViewBindings.findChildViewById(rootView, id);
      if (lnrRfr == null) {
        break missingId;
      }

      id = R.id.lnr_security;
      LinearLayout lnrSecurity = ViewBindings.findChildViewById(rootView, id);
      if (lnrSecurity == null) {
        break missingId;
      }

      id = R.id.lnr_subscription;
      LinearLayout lnrSubscription = ViewBindings.findChildViewById(rootView, id);
      if (lnrSubscription == null) {
        break missingId;
      }

      // The notification switch below goes through the same check. Both must be present, so
      // removing either from the layout makes every bind of this layout throw.
      id = R.id.swt_email_alert;
      SwitchCompat swtEmailAlert = ViewBindings.findChildViewById(rootView, id);
      if (swtEmailAlert == null) {
        break missingId;
      }

      id = R.id.swt_notification_settings;
      SwitchCompat swtNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (swtNotificationSettings == null) {
        break missingId;
      }

      id = R.id.txt_app_version;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txt_connected_exchange_number;
      TextView txtConnectedExchangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectedExchangeNumber == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txt_name_user;
      TextView txtNameUser = ViewBindings.findChildViewById(rootView, id);
      if (txtNameUser == null) {
        break missingId;
      }

      id = R.id.txt_referral_code;
      TextView txtReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralCode == null) {
        break missingId;
      }

      id = R.id.txt_rfr_value;
      TextView txtRfrValue = ViewBindings.findChildViewById(rootView, id);
      if (txtRfrValue == null) {
        break missingId;
      }

      id = R.id.txt_security;
      TextView txtSecurity = ViewBindings.findChildViewById(rootView, id);
      if (txtSecurity == null) {
        break missingId;
      }

      id = R.id.txt_subscription_status;
      TextView txtSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionStatus == null) {
        break missingId;
      }

      // Reached only when all 29 child lookups have returned views. The cast of the root to
      // LinearLayout happens here, after the children have been checked.
      return new FragmentSettingBinding((LinearLayout) rootView, btnChat, btnLogout, btnRateUs,
          btnTelegram, icNext, imgFlagLanguage, lnrAccount, lnrAffiliate, lnrApi, lnrDisplay,
          lnrFaq, lnrGuide, lnrLanguage, lnrPriceAlert, lnrReportGraphic, lnrRfr, lnrSecurity,
          lnrSubscription, swtEmailAlert, swtNotificationSettings, txtAppVersion,
          txtConnectedExchangeNumber, txtEmail, txtLanguage, txtNameUser, txtReferralCode,
          txtRfrValue, txtSecurity, txtSubscriptionStatus);
    }
    // id still holds the value from the lookup that broke out of the block. getResourceName turns
    // it into the package:type/entry form, such as the name ending id/lnr_api, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports a missing view by throwing instead of returning null, so its result can be used
    // without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
