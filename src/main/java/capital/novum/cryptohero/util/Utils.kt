package capital.novum.cryptohero.util

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.BaseActivity
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.UserConstant
import com.appsflyer.AppsFlyerLib
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Shared helpers: number formats, red/blue value colouring, strategy tags, confirm and help
 * dialogs, server dates, clipboard, QR codes and a few device checks.
 */
object Utils {

    /** Number formats with at most 2, 4 and 8 decimals, without grouping, so they read back. */
    @get:JvmName("df2Value")
    val df2: DecimalFormat = getDf(2)
    @get:JvmName("df4Value")
    val df4: DecimalFormat = getDf(4)
    @get:JvmName("df8Value")
    val df8: DecimalFormat = getDf(8)

    /** Pattern used by the server for its dates, which are in UTC. */
    private const val SERVER_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"
    private val serverFallbackPatterns = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm",
        "yyyy-MM-dd"
    )

    /**
     * A format with at most `precision` decimals, e.g. 3 gives "0.###". A missing precision gives 8
     * decimals, zero or less none.
     */
    fun getDf(precision: Int?): DecimalFormat {
        val digits = precision ?: 8
        return DecimalFormat(if (digits > 0) "0." + "#".repeat(digits) else "0")
    }

    fun getDf2(): DecimalFormat = getDf(2)
    fun getDf4(): DecimalFormat = getDf(4)
    fun getDf8(): DecimalFormat = getDf(8)

    /** The value formatted with df between prefix and suffix; null counts as 0. */
    fun getTextDisplay(value: BigDecimal?, df: DecimalFormat, prefix: String = "", suffix: String = ""): String {
        return prefix + df.format(value ?: BigDecimal.ZERO) + suffix
    }

    /** Red for a value below zero, blue otherwise. */
    fun getRedBlueColor(context: Context, value: BigDecimal?): Int {
        val isNegative = (value ?: BigDecimal.ZERO).signum() < 0
        return ContextCompat.getColor(context, if (isNegative) R.color.ch_red else R.color.ch_blue)
    }

    /**
     * Shows the value followed by suffix and unit, red when below zero and blue otherwise.
     */
    fun setRedBlueText(textView: TextView?, value: BigDecimal?, df: DecimalFormat, suffix: String = "", unit: String = "") {
        textView ?: return
        textView.text = getTextDisplay(value, df, "", suffix + unit)
        textView.setTextColor(getRedBlueColor(textView.context, value))
    }

    /**
     * Shows the value as a percentage, red when below zero and blue otherwise, and returns the
     * colour used so a neighbour can share it.
     */
    fun setRedBlueTextValue(textView: TextView?, value: BigDecimal?, df: DecimalFormat): Int {
        val context = textView?.context ?: return Color.BLACK
        val color = getRedBlueColor(context, value)
        textView.text = getTextDisplay(value, df, "", "%")
        textView.setTextColor(color)
        return color
    }

    /** Shows the value followed by suffix and unit, keeping the text colour. */
    fun setTextKeptColor(textView: TextView?, value: BigDecimal?, df: DecimalFormat, suffix: String = "", unit: String = "") {
        textView?.text = getTextDisplay(value, df, "", suffix + unit)
    }

    /**
     * Labels a strategy tag: Long on green, Short on red, anything else (Both) on blue. An empty
     * strategy hides the tag.
     */
    fun setStrategyTag(textView: TextView?, strategy: String?) {
        setStrategyTag(textView, strategy, R.drawable.bg_tag_green, R.drawable.bg_tag_red, R.drawable.bg_tag_blue)
    }

    /** Same as setStrategyTag, with the large-corner tags used in bot rows. */
    fun setStrategyTagItemBot(textView: TextView?, strategy: String?) {
        setStrategyTag(
            textView, strategy,
            R.drawable.bg_tag_green_large_corner, R.drawable.bg_tag_red_large_corner, R.drawable.bg_tag_blue
        )
    }

    private fun setStrategyTag(textView: TextView?, strategy: String?, idLong: Int, idShort: Int, idOther: Int) {
        textView ?: return
        if (strategy.isNullOrBlank()) {
            textView.visibility = View.GONE
            return
        }
        textView.visibility = View.VISIBLE
        textView.text = strategy.replaceFirstChar { it.uppercase() }
        val idBackground = when {
            strategy.equals("long", true) -> idLong
            strategy.equals("short", true) -> idShort
            else -> idOther
        }
        textView.setBackgroundResource(idBackground)
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.ch_white))
    }

    /**
     * Asks to confirm msg; onYes runs only when the user taps yes. Nothing is shown without a
     * context.
     */
    fun showConfirmDialog(context: Context?, msg: String, onYes: () -> Unit) {
        context ?: return
        if (context is Activity && context.isFinishing) return
        val dialog = Dialog(context)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_ask_confirm)
        dialog.findViewById<TextView>(R.id.messageTxt)?.text = msg
        dialog.findViewById<TextView>(R.id.title_message)?.text = context.getString(R.string.confirmation)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.findViewById<Button>(R.id.btnCancel)?.setOneTimeClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.btnYes)?.setOneTimeClickListener {
            dialog.dismiss()
            onYes()
        }
        dialog.show()
    }

    /**
     * Shows a help text with one OK button. With autoDismissMs the dialog also closes by itself
     * after that many milliseconds.
     */
    fun showHelpDialog(context: Context?, msg: String, title: String? = null, autoDismissMs: Long? = null) {
        if (context is Activity && context.isFinishing) return
        val dialog = UIUtils.showMessageDialog(context, msg, title) ?: return
        autoDismissMs?.let {
            Handler(Looper.getMainLooper()).postDelayed({
                if (dialog.isShowing) dialog.dismiss()
            }, it)
        }
    }

    /** Parses a server date (UTC) with pattern, then with the usual server forms; null if none fits. */
    private fun parseServerDate(value: String, pattern: String): java.util.Date? {
        // Fractions finer than milliseconds are cut to three digits, as the formats read milliseconds.
        val trimmed = value.replace(Regex("(:\\d{2}\\.\\d{3})\\d+"), "$1")
        for (item in arrayOf(pattern, *serverFallbackPatterns)) {
            try {
                val format = SimpleDateFormat(item, Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                format.isLenient = false
                return format.parse(trimmed) ?: continue
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * A UTC server date shown in the app's time zone with outPattern. A text that is no date comes
     * back unchanged.
     */
    fun convertToLocalDate(dateUtc: String?, outPattern: String, inPattern: String = SERVER_DATE_PATTERN): String {
        dateUtc ?: return ""
        val date = parseServerDate(dateUtc, inPattern) ?: return dateUtc
        val format = SimpleDateFormat(outPattern, Locale.US)
        format.timeZone = TimezoneUtils.timeZoneDefaultApp
        return format.format(date)
    }

    /** Same as convertToLocalDate, but a text that is no date gives "". */
    fun formatDate(value: String?, outFormat: String, inPattern: String = SERVER_DATE_PATTERN): String {
        if (value.isNullOrBlank()) return ""
        val date = parseServerDate(value, inPattern) ?: return ""
        val format = SimpleDateFormat(outFormat, Locale.US)
        format.timeZone = TimezoneUtils.timeZoneDefaultApp
        return format.format(date)
    }

    /** Puts text on the clipboard. */
    fun setClipboard(context: Context?, text: String) {
        context ?: return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /** Puts text on the clipboard and tells the user so. */
    fun copyText(context: Context?, text: String) {
        context ?: return
        setClipboard(context, text)
        Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show()
    }

    /** A QR code of text as a black on white bitmap, or null when it cannot be encoded. */
    fun getQrCode(text: String, size: Int = 512): Bitmap? {
        return try {
            val hints = mapOf(EncodeHintType.MARGIN to 1, EncodeHintType.CHARACTER_SET to "UTF-8")
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
            val pixels = IntArray(matrix.width * matrix.height)
            for (y in 0 until matrix.height) {
                val offset = y * matrix.width
                for (x in 0 until matrix.width) {
                    pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** True when the row at position is the last one of count, so the next page should load. */
    fun checkPositionShouldLoadMore(position: Int, count: Int): Boolean {
        return count > 0 && position >= count - 1
    }

    /**
     * Forgets the signed-in user: the token in both stores, the saved user and settings, the
     * exchange selection, and the exchanges kept in memory. The server settings stay.
     */
    fun removeAllLocalData(activity: BaseActivity) {
        activity.clearToken()
        LocalData.setNeedCheckG2A(activity, false)
        LocalData.removeUserDetail(activity)
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .remove(UserConstant.settingResult)
            .apply()
        activity.getPreferences(Context.MODE_PRIVATE).edit()
            .remove(Constants.KEY_SELECTE_EXCHANGE_ID)
            .remove(Constants.KEY_SELECTE_EXCHANGE_NAME)
            .remove(Constants.KEY_SELECTE_EXCHANGE_FUTURES)
            .apply()
        Constants.userExchanges = null
        Constants.selectedExchange = null
    }

    /** Id of the signed-in user, saved at sign-in; 0 when none. */
    fun getIdUser(context: Context?): Int {
        context ?: return 0
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(UserConstant.id, 0)
    }

    /** The file path behind a content uri, or null when the provider gives none. */
    fun getRealPathFromURI(context: Context?, uri: Uri): String? {
        context ?: return null
        if (uri.scheme == "file") return uri.path
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                val index = it.getColumnIndex(MediaStore.Images.Media.DATA)
                if (index >= 0 && it.moveToFirst()) it.getString(index) else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Paths of the newest images on the device, at most maxNumber of them. */
    fun getAllShownImagesPath(activity: Activity, maxNumber: Int): ArrayList<String> {
        val result = ArrayList<String>()
        try {
            activity.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.DATA),
                null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use {
                val index = it.getColumnIndex(MediaStore.Images.Media.DATA)
                while (index >= 0 && it.moveToNext() && result.size < maxNumber) {
                    it.getString(index)?.let { path -> result.add(path) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /** True when the device has a network that reaches the internet. */
    fun isInternetAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Plays the animation animRes once on view. */
    fun blinkView(context: Context, view: View?, animRes: Int) {
        view?.startAnimation(AnimationUtils.loadAnimation(context, animRes))
    }

    fun isAtLeastVersion(version: Int): Boolean {
        return Build.VERSION.SDK_INT >= version
    }

    /** Records an analytics event without values. */
    fun registerEvent(context: Context, eventName: String) {
        try {
            AppsFlyerLib.getInstance().trackEvent(context, eventName, HashMap<String, Any>())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
