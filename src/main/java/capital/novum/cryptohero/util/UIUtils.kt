/*
 * Helpers that build and show Android UI pieces: themed list and message dialogs, an event dialog
 * that reports a numeric choice, bottom sheets, toasts, icon popup menus, and styling for
 * MPAndroidChart line charts. Most entry points take a nullable Context, Activity or Fragment and
 * do nothing when it is null. Two shared properties track what is on screen: dialogRecently holds
 * the open event dialog, and optionMenuRecently holds the last popup menu. showPoupMenu dismisses
 * that earlier menu before it opens a new one. The chart setup methods style separate parts of one
 * chart, so the order in which they are called decides which settings last.
 */
package capital.novum.cryptohero.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotDetail.MonthNameFormater
import capital.novum.cryptohero.bot.BotEdit.SimpleBotFragment
import capital.novum.cryptohero.bot.BotMenuFragment
import capital.novum.cryptohero.bot.CompletedDealsFragment
import capital.novum.cryptohero.common_ui.dialog.BaseBottomSheetFragment
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconMenuAdapter
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItemDelegate
import capital.novum.cryptohero.marketplace.template.view.MarketPlaceFragment
import capital.novum.cryptohero.marketplace.tutorial.view.TutorialFragment
import capital.novum.cryptohero.model.EventModel
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.TypeTierSubscription
import capital.novum.cryptohero.util.themes.ThemeManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener

object UIUtils {

    fun getValueStringInArray(context: Context?, position: Int, idArray: Int): String? {
        val arrayString = context?.resources?.getStringArray(idArray)!!
        // An index outside the array is caught and gives null instead of throwing; for example,
        // position 5 on a three-item array returns null.
        return try {
            arrayString[position]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A checked state shows the check-box icon tinted with button_primary_theme, an unchecked
     * state shows the not-selected icon tinted with text_title_theme, and a null imageView leaves
     * nothing changed.
     */
    fun updateSelectedImage(isChecked: Boolean, imageView: ImageView?) {
        var resId =
            if (isChecked) R.drawable.drawable_ic_check_box else R.drawable.ic_not_select
        imageView?.setImageDrawable(imageView.context?.getDrawable(resId))
        if (isChecked) {
            imageView?.setColorFilter(
                ThemeManager.getColorTheme(
                    imageView.context,
                    R.attr.button_primary_theme
                )
            )
        } else {
            imageView?.setColorFilter(
                ThemeManager.getColorTheme(
                    imageView.context,
                    R.attr.text_title_theme
                )
            )
        }
    }

    fun createDialogList(
        activity: BaseActivity?,
        adapter: BaseListAdapter,
        title: String? = null
    ): androidx.appcompat.app.AlertDialog? {
        // A null activity skips everything and returns null; otherwise the dialog is shown before
        // it is returned, so callers receive a dialog already on screen.
        activity?.let {
            val dialog = createBuilderTheme(activity)
            val inflater = LayoutInflater.from(activity)
            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            val dialogView = inflater.inflate(R.layout.dialog_exchange_conected, null)
            dialog.setView(dialogView)
            // The caller's adapter is shown in a vertical LinearLayoutManager list inside the
            // dialog.
            dialogView.findViewById<RecyclerView>(R.id.rlc_exchange_list).adapter = adapter
            dialogView.findViewById<RecyclerView>(R.id.rlc_exchange_list).layoutManager =
                LinearLayoutManager(activity)
            // The dialog is created before the close icon is wired so that the listener can
            // dismiss this exact instance.
            val alertDialog = dialog.create()
            dialogView.findViewById<ImageView>(R.id.img_cancel).setOneTimeClickListener {
                alertDialog.dismiss()
            }
            // The layout's own title text stays unless a non-null title is passed.
            title?.run {
                dialogView.findViewById<TextView>(R.id.txt_dlg_title).text = this
            }
            val params = alertDialog.window?.attributes
            alertDialog.window?.attributes = params
            // Window.setLayout takes pixels, so the height is a fixed 320 pixels whatever the
            // screen density, while the width fills the parent.
            alertDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                320
            );

            alertDialog.show()

            return alertDialog
        }

        return null
    }

    /**
     * Set just before the event dialog is shown and cleared by each of its three click handlers
     * before they dismiss it.
     */
    var dialogRecently: Dialog? = null
    /**
     * Holds the menu from the latest showPoupMenu call so that the next call can close it first.
     */
    var optionMenuRecently: CustomPowerMenu<*, *>? = null

    /**
     * The callback receives 1 from the image or Yes button and 0 from Cancel, or 3 and 4 instead
     * when the "not show again" box is ticked. Dismissing by touching outside invokes no callback.
     */
    fun showEventSystem(context: Context, event: EventModel, callback: ((Int) -> Unit)? = null) {
        val dialogAlert = Dialog(context)
        dialogAlert.setCanceledOnTouchOutside(true)
        dialogAlert.setContentView(R.layout.dialog_event_confirm)
        dialogAlert.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogAlert.window?.setBackgroundDrawableResource(R.color.transparent)
        val image = dialogAlert.findViewById<ImageView>(R.id.img_event)
        image.loadImage(event.getUrlImage())
        dialogAlert.findViewById<ImageView>(R.id.img_event).clipToOutline = true
        dialogAlert.findViewById<ImageView>(R.id.img_event).setOnClickListener {
            dialogRecently = null
            dialogAlert.dismiss()
            // The checkbox is read after dismiss(); the dialog's views still exist, so its checked
            // state is still there to read.
            val notShowAgain = dialogAlert.findViewById<CheckBox>(R.id.chk_not_show_again).isChecked
            callback?.invoke(if (notShowAgain) 3 else 1)
        }
        dialogAlert.findViewById<Button>(R.id.btnYes).setOnClickListener {
            dialogRecently = null
            dialogAlert.dismiss()
            val notShowAgain = dialogAlert.findViewById<CheckBox>(R.id.chk_not_show_again).isChecked
            callback?.invoke(if (notShowAgain) 3 else 1)
        }
        dialogAlert.findViewById<Button>(R.id.btnCancel).setOnClickListener {
            dialogRecently = null
            dialogAlert.dismiss()
            val notShowAgain = dialogAlert.findViewById<CheckBox>(R.id.chk_not_show_again).isChecked
            callback?.invoke(if (notShowAgain) 4 else 0)
        }
        dialogRecently = dialogAlert
        dialogAlert.show()
    }

    /** create them cho dialog Builder **/
    fun createBuilderTheme(activity: BaseActivity): androidx.appcompat.app.AlertDialog.Builder {
        // The theme id from ThemeManager wraps the activity in a ContextThemeWrapper, so every
        // dialog built from this builder uses that theme.
        val id = ThemeManager.getTypeThemeDialogIdResourceRencently(activity)
        return androidx.appcompat.app.AlertDialog.Builder(
            androidx.appcompat.view.ContextThemeWrapper(
                activity,
                id
            )
        )
    }

    /** Bottom sheet  **/
    fun createLayoutBottomSheet(
        view: View,
        title: String,
        subTitle: String? = null
    ): BaseBottomSheetFragment {
        // Only configures the sheet and does not show it. Dragging is turned off, and a null
        // subtitle becomes an empty string.
        val bottomSheeet = BaseBottomSheetFragment()
        bottomSheeet.isAllowDragView = false
        bottomSheeet.titleBottomSheet = title
        bottomSheeet.subTitleBottomSheet = subTitle ?: ""
        bottomSheeet.viewContent = view
        return bottomSheeet
    }

    fun showBottomSheet(fragementBase: Fragment?, baseBottomSheet: BaseBottomSheetFragment) {
        // A fragment with no fragmentManager, or a null fragment, shows nothing and gives no
        // error.
        fragementBase?.fragmentManager?.let {
            baseBottomSheet.show(it, "BaseBottomSheetFragment")
        }

    }

    fun showLayoutBottomSheet(view: View, title: String, fragementBase: BaseFragment?) {
        // Uses no subtitle and chains the create and show steps.
        val bottomSheet = createLayoutBottomSheet(view, title)
        showBottomSheet(fragementBase, bottomSheet)
    }

    fun showMessageDialog(context: Context?, msg: String? = null, title: String? = null, callback: (() -> Unit)? = null): Dialog? {
        // Reuses the two-button confirm layout as a one-button notice: Yes and the divider line
        // are hidden and Cancel is relabelled OK. A null context returns null without showing
        // anything.
        return context?.let {
            val dialog = Dialog(it)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setContentView(R.layout.dialog_ask_confirm)
            dialog.findViewById<TextView>(R.id.messageTxt).text = msg
            // A null title falls back to the generic "message" string resource.
            dialog.findViewById<TextView>(R.id.title_message).text = title ?: it.getString(R.string.message)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawableResource(R.color.transparent)
            dialog.findViewById<View>(R.id.line_view_button).visibility = View.GONE
            dialog.findViewById<Button>(R.id.btnCancel).text = it.getString(R.string.common_ok)
            // The callback runs before dismissal and only from the OK button; touching outside
            // closes the dialog without calling it.
            dialog.findViewById<Button>(R.id.btnCancel).setOneTimeClickListener {
                callback?.invoke()
                dialog.dismiss()
            }
            dialog.findViewById<Button>(R.id.btnYes).visibility = View.GONE
            dialog.show()
            dialog
        }
    }

    /** Chart View **/
    fun setupBaseLineChart(chart: LineChart) {
        // Hides the description and legend, shows the left axis with grid lines, and uses white
        // text throughout.
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.axisLeft.isEnabled = true
        chart.axisLeft.setDrawGridLines(true)
        chart.xAxis.setDrawGridLines(true)
        // Set text colour
        chart.axisLeft.textColor = Color.WHITE
        chart.xAxis.textColor = Color.WHITE
        chart.legend.textColor = Color.WHITE
        chart.description.textColor = Color.WHITE
    }

    fun setupTimeXAsis(chart: LineChart, labelsUpdate: java.util.ArrayList<String>) {
        // Setup X Axis
        val xAxis = chart.xAxis
        // The label count equals the list size, and the list is handed to a MonthNameFormater to
        // draw the x values.
        xAxis.setDrawLabels(true)
        chart.legend.isEnabled = false
        xAxis.labelCount = labelsUpdate.size
        xAxis.valueFormatter = MonthNameFormater().also { it.labels = labelsUpdate }
    }

    fun setupBaseXAsis(context: Context?, xAxis: XAxis) {
        // Hides labels and grid lines; calling it after setupTimeXAsis would switch those labels
        // off again, so setupTimeXAsis must come later.
        xAxis.position = com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawLabels(false)
        xAxis.setDrawGridLines(false)
        xAxis.textColor = ThemeManager.getColorTheme(context, R.attr.text_title_theme)
    }

    fun setupBaseYAsis(context: Context?, yAxisRight: YAxis) {
        // The axis is switched off completely, so its grid and colour settings take effect only if
        // it is enabled again later.
        yAxisRight.isEnabled = false
        yAxisRight.setDrawGridLines(false)
        yAxisRight.textColor = ThemeManager.getColorTheme(context, R.attr.text_title_theme)
    }

    fun setupBaseChart(context: Context, dataSet: LineDataSet) {
        // Draws a smoothed cubic line in the primary theme colour, filled underneath with the
        // chart_gradient drawable.
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet.color = ThemeManager.getColorTheme(context, R.attr.button_primary_theme)
        dataSet.valueTextColor = ThemeManager.getColorTheme(context, R.attr.text_title_theme)
        dataSet.setDrawFilled(true)
        dataSet.fillDrawable = ContextCompat.getDrawable(context, R.drawable.chart_gradient)
    }

    fun checkFragmentNeedKeptForTutorial(fragment: Fragment): Boolean {
        // True only for these three fragment types; all other fragments give false.
        return (fragment is BotMenuFragment
                || fragment is SimpleBotFragment
                || fragment is CompletedDealsFragment)
    }

    fun displayQrCodeToImage(imageView: ImageView, link: String) {
        // An empty link loads nothing and leaves the image as it is. Otherwise LoadQrCodeAsync
        // runs on the link and its bitmap is set into imageView.
        if (link.isNotEmpty()) {
            LoadQrCodeAsync {
                imageView.setImageBitmap(it)
            }.execute(link)
        }
    }

    fun showMessageToast(context: Context?, message: String, isLong: Boolean = false) {
        // A null context shows no toast.
        context?.let {
            showMessageToastNotNullContext(context, message, isLong)
        }
    }

    fun showMessageToastLoading(context: Context?) {
        context?.let {
            // The loading message always uses the long duration.
            showMessageToastNotNullContext(context, context.getString(R.string.loading_data), true)
        }
    }

    fun showMessageToastNotNullContext(context: Context, message: String, isLong: Boolean = false) {
        if (isLong) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The text the marketplace check reports when the user record is missing or the plan does not
     * allow the marketplace.
     */
    val messageUpdateUser = "For users on paid plans only"

    fun checkAndShowTutorial(mainActivity: MainActivity) {
        // When this LocalData flag is true the marketplace opens directly; otherwise the tutorial
        // fragment opens instead.
        if (LocalData.isShowTutorialMarketPlace(mainActivity)) {
            mainActivity.gotoFragment(MarketPlaceFragment())
        } else {
            mainActivity.gotoFragment(TutorialFragment())
        }
    }

    fun checkAndNotificationFeatureForMarketPlace(mainActivity: MainActivity, callBack: (ermessage: String) -> Unit) {
        LocalData.getInformationUser(mainActivity) {
            // Each user lookup invokes the callback once: messageUpdateUser for a null user or a
            // plan DataHelper rejects, and an empty string when access is allowed.
            it ?: kotlin.run { callBack.invoke(messageUpdateUser) }
            it?.let {
                if (!DataHelper.isAllowMarketplace(it)) callBack.invoke(messageUpdateUser) else callBack.invoke("")
            }
        }
    }

    fun getDescriptionSubcription(type: TypeTierSubscription, context: Context?): String? {
        // Premium and pro tiers map to their description strings; any other tier, or a null
        // context, gives null.
        context?.let {
            return when (type) {
                TypeTierSubscription.premium -> {
                    context.getString(R.string.description_premium_sub)
                }
                TypeTierSubscription.pro -> {
                    context.getString(R.string.description_professional_sub)
                }
                else -> {
                    null
                }
            }
        }
        return null
    }

    fun showKeyBoard(edt: EditText, context: Context) {
        // Asks for the soft keyboard on edt with SHOW_IMPLICIT; if the service lookup gives null,
        // nothing happens.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showPoupMenuOption(
        context: Context?,
        view: View?,
        arrayOption: ArrayList<IconPowerMenuItem>,
        delegate: IconPowerMenuItemDelegate,
        menuAnimation: MenuAnimation = MenuAnimation.SHOWUP_TOP_RIGHT,
        width: Int = 560
    ) {
        // Skips the menu when either the context or the anchor view is null. The default width of
        // 560 is passed to the builder as pixels.
        context?.let {
            view?.let {
                showPoupMenu(context, view, arrayOption, delegate, menuAnimation, width)
            }
        }
    }

    fun showPoupMenu(
        context: Context,
        view: View,
        arrayOption: ArrayList<IconPowerMenuItem>,
        delegate: IconPowerMenuItemDelegate,
        menuAnimation: MenuAnimation = MenuAnimation.SHOWUP_TOP_RIGHT,
        width: Int = 560
    ) {
        // Closes any menu still open from an earlier call, so at most one menu is tracked and
        // shown by this object.
        optionMenuRecently?.dismiss()
        optionMenuRecently = null
        // Declared before the builder runs so that the click listener can refer to the built menu
        // and dismiss it.
        var menuPopup: CustomPowerMenu<*, *>? = null
        menuPopup = CustomPowerMenu.Builder(context, IconMenuAdapter())
            .addItemList(arrayOption)
            .setOnMenuItemClickListener(object : OnMenuItemClickListener<IconPowerMenuItem> {
                override fun onItemClick(position: Int, item: IconPowerMenuItem?) {
                    var itemResponse: IconPowerMenuItem? = null
                    if (position >= 0 && (position - 1) < arrayOption.size) {
                        // The item is taken from the caller's list by position rather than from
                        // the item argument, and the delegate receives that list entry.
                        itemResponse = arrayOption[position]
                    }
                    itemResponse?.let { delegate.onClickItem(position, it) }
                    menuPopup?.dismiss()
                }

            })
            .setAnimation(menuAnimation)
            .setMenuRadius(10f)
            .setMenuShadow(10f)
            .setWidth(width)
            .build()
        // Anchors the menu below the given view before it is recorded as the current menu.
        menuPopup.showAsDropDown(view)
        optionMenuRecently = menuPopup
    }

}
