/*
 * Holds one selectable option: the shown text, a value that defaults to that text, and theme
 * attribute ids for its selected and unselected colors.
 */
package capital.novum.cryptohero.common_ui.optionselect

import capital.novum.cryptohero.R

class DataOptionText {
    companion object {
        fun createDataNormal(text: String, textValue: String? = null): DataOptionText {
            return DataOptionText().also {
                it.textDisplay = text
                it.textValue = (textValue ?: text)
            }
        }
    }

    var textDisplay = ""
    var textValue = ""
    var textColorSelect = R.attr.text_main_theme
    var textColorNotSelect = R.attr.text_title_theme
}
