/*
 * Names five themes, each tied to a key string that is saved and read back; the companion maps a
 * theme to a hex color string, turns a saved key back into a theme, and reports whether a theme is
 * the light one.
 */
package capital.novum.cryptohero.util.themes

enum class ThemeLocal(val type: String) {
    light("LightTheme"),
    dark("DarkTheme"),
    pink("PinkTheme"),
    purple("PurpleTheme"),
    blue("BlueTheme");

    companion object {
        fun getColorSetting(type: ThemeLocal): String {
            // Dark is the one value left for the else branch, so it gets #171A1E.
            return when (type) {
                light -> {
                    "#FFFFFF"
                }
                pink -> {
                    "#E7444F"
                }
                purple -> {
                    "#CA88FF"
                }
                blue -> {
                    "#2CA6FF"
                }
                else -> {
                    "#171A1E"
                }
            }
        }

        fun getTypeTheme(keyType: String): ThemeLocal {
            values().forEach {
                if (it.type == keyType) {
                    return it
                }
            }
            // A key that matches no entry, such as "RedTheme" or an empty string, falls back to
            // light.
            return light
        }

        fun isLightThemeSystem(type: ThemeLocal): Boolean {
            return when (type) {
                light -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

    }
}
