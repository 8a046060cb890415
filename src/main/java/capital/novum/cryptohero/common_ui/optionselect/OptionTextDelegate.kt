/*
 * Receives the index and option data when an option is clicked.
 */
package capital.novum.cryptohero.common_ui.optionselect

interface OptionTextDelegate {
    fun onClickItem(index: Int, data: DataOptionText)
}
