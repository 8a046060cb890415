/*
 * Saves the chosen theme as its key string in the default shared preferences, then turns it back
 * into style resources, dialog styles, colors and drawables. Every read goes through getTypeTheme,
 * so a null context, a missing entry or an unknown key all yield light. The color and drawable
 * helpers resolve theme attributes against the context's current theme.
 */
package capital.novum.cryptohero.util.themes

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.preference.PreferenceManager
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import capital.novum.cryptohero.R

object ThemeManager {
    private const val SELECTED_THEME = "Locale.Helper.Selected.Theme"

    fun getTypeTheme(context: Context?): ThemeLocal {
        if (context != null) {
            // The elvis covers a null result from getString, so the enum lookup always receives a
            // string.
            val key = PreferenceManager.getDefaultSharedPreferences(context).getString(
                SELECTED_THEME,
                ThemeLocal.light.type
            ) ?: ThemeLocal.light.type
            return ThemeLocal.getTypeTheme(key)
        }
        return ThemeLocal.light
    }

    fun getTypeThemeIdResource(theme: ThemeLocal) = when (theme) {
        ThemeLocal.light -> {
            R.style.LightTheme
        }
        ThemeLocal.pink -> {
            R.style.PinkTheme
        }
        ThemeLocal.purple -> {
            R.style.PurpleTheme
        }
        ThemeLocal.blue -> {
            R.style.BlueTheme
        }
        else -> {
            R.style.DarkTheme
        }
    }
    fun getTypeThemeIdResourceRencently(context: Context?) = getTypeThemeIdResource(getTypeTheme(context))

    /**
     * Only light and blue use the light dialog style; dark, pink and purple get the dark one.
     */
    fun getTypeThemeDialogIdResourceRencently(context: Context?) = when (getTypeTheme(context)) {
        ThemeLocal.light -> R.style.AlertDialogThemeLight
        ThemeLocal.blue -> R.style.AlertDialogThemeLight
        else -> R.style.AlertDialogThemeDark
    }

    fun updateTheme(context: Context?, theme: ThemeLocal): Boolean {
        if (context != null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = preferences.edit()
            editor.putString(SELECTED_THEME, theme.type)
            // commit writes synchronously, so a getTypeTheme call right after sees the new key;
            // its Boolean result is ignored, and true is returned whenever a context exists.
            editor.commit()
            return true
        }
        return false
    }

    @ColorInt
    fun Context.getColorFromAttr(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
    ): Int {
        // If the attribute does not resolve, typedValue keeps what it held, so a fresh TypedValue
        // yields 0.
        theme.resolveAttribute(attrColor, typedValue, resolveRefs)
        return typedValue.data
    }

    fun getColorTheme(context: Context?, idAttribute: Int): Int {
        return try {
            // For any non-null context getColorFromAttr returns an Int, so getColor here is
            // reached only through the catch; a null context gives Color.RED.
            context?.getColorFromAttr(idAttribute) ?: context?.getColor(idAttribute) ?: Color.RED
        } catch (e: java.lang.Exception) {
            context?.getColor(idAttribute) ?: Color.RED
        }
    }

    fun getDrawable(context: Context?, idAttribute: Int): Drawable? {
        return try {
            val value = TypedValue()
            context?.theme?.resolveAttribute(idAttribute, value, true)
            // If resolution fails, resourceId stays 0 and the drawable lookup fails; the catch
            // turns any exception into null.
            context?.let { ContextCompat.getDrawable(context, value.resourceId) }
        } catch (e: java.lang.Exception) {
            null
        }
    }
}
