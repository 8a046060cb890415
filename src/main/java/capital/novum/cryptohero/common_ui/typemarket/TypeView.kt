/*
 * Names the three option groups and maps each one to the localized title and help text shown above
 * the picker, and a null context yields empty strings.
 */
package capital.novum.cryptohero.common_ui.typemarket

import android.content.Context

import capital.novum.cryptohero.R

enum class TypeView(public val type: String){
    marginMode("Margin Mode"),
    typeOrder("Order Type"),
    typePrice("Price Type");

    companion object {
        public fun getTitle(type: TypeView, context: Context?) : String {
            return when(type) {
                marginMode -> context?.getString(R.string.margin_mode) ?: ""
                typeOrder -> context?.getString(R.string.order_type) ?: ""
                typePrice -> context?.getString(R.string.price_type) ?: ""
            }
        }

        /**
         * Only typeOrder has its own help string, and the other two reuse their title strings.
         */
        public fun getContentHelp(type: TypeView, context: Context?) : String {
            return when(type) {
                marginMode -> context?.getString(R.string.margin_mode) ?: ""
                typeOrder -> context?.getString(R.string.help_limit_order) ?: ""
                typePrice -> context?.getString(R.string.price_type) ?: ""
            }
        }
    }
}
