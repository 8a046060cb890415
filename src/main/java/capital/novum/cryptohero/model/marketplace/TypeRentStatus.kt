/*
 * Maps a rent status string to one of three states, and gives each state a background colour
 * resource and a display label.
 */
package capital.novum.cryptohero.model.marketplace

import capital.novum.cryptohero.R

enum class TypeRentStatus(val status: String) {
    none("none"),
    waiting("waiting"),
    renting("renting");

    companion object {
        fun getType(status: String?): TypeRentStatus {
            return status?.let {
                // Null or unmatched strings fall back to none, so "paid" gives none.
                values().firstOrNull { it.status == status } ?: none
            } ?: none
        }

        fun getResourceColorBackground(type: TypeRentStatus): Int {
            // none falls to the else branch and gets red.
            return when(type) {
                waiting -> R.color.ch_yellow
                renting -> R.color.ch_blue3
                else -> R.color.ch_red
            }
        }

        fun getContentStatus(type: TypeRentStatus): String {
            return when(type) {
                // Only waiting gets a longer label; the others show their raw status string.
                waiting -> "waiting for payment confirmation"
                else -> type.status
            }
        }
    }
}
