/*
 * Maps perpetual or delivery contract kinds between server strings, display labels and enum
 * values. getContentDisplay uses a localized label when a Context is given and an English literal
 * otherwise.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity

import android.content.Context
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.isHaveChild

enum class TypeTradePairFutures(val type: String) {
    perpetual("perpetual"), delivery("deliver");

    companion object{
        fun getType(type: String): TypeTradePairFutures {
            return values().firstOrNull {
                it.type.isHaveChild(type)
            }?: perpetual
        }

        fun getTypeWithContentDisplay(content: String?): TypeTradePairFutures {
            // This is a case-sensitive substring test. Null or any text without "Perpetual" gives
            // delivery, whereas getType falls back to perpetual.
            return if (content?.contains("Perpetual") == true) perpetual else delivery
        }

        fun getContentDisplay(type: TypeTradePairFutures, context: Context?): String {
            return when (type) {
                perpetual -> context?.getString(R.string.perpetual)?: "Perpetual"
                delivery -> context?.getString(R.string.delivery)?: "Delivery"
            }
        }
    }
}
