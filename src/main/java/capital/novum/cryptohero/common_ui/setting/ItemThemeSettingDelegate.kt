/*
 * Callback through which the theme setting view hands a newly picked theme to whatever hosts it.
 */
package capital.novum.cryptohero.common_ui.setting

import capital.novum.cryptohero.util.themes.ThemeLocal

interface ItemThemeSettingDelegate {
    fun requestChangeTheme(newTheme: ThemeLocal)
}
