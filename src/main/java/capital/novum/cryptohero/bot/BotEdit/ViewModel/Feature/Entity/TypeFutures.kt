/*
 * Maps futures margin kinds between server strings, display labels and enum values. Any unmatched
 * or null input becomes usdsm. getContentTypeDisplay chains a bot's pair future_type through
 * getType and then getContentDisplay to produce its label.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity

import capital.novum.cryptohero.extension.isHaveChild
import capital.novum.cryptohero.model.Bot

enum class TypeFutures(val type: String) {
    usdsm("usd_m"), coinm("coin_m");

    companion object{
        fun getType(type: String): TypeFutures {
            return values().firstOrNull {
                it.type.isHaveChild(type)
            }?: usdsm
        }

        fun getTypeWithContentDisplay(content: String?): TypeFutures {
            // Only the exact label "COIN-M" gives coinm; null, "USD(S)-M" or any other text gives
            // usdsm.
            return if (content == "COIN-M") coinm else usdsm
        }

        fun getContentDisplay(type: TypeFutures): String {
            return when (type) {
                usdsm -> "USD(S)-M"
                coinm -> "COIN-M"
            }
        }

        fun getTypeServerDisplay(typeFutureServer: String?): String {
            // Null is passed on as an empty string, so getType and its usdsm fallback decide the
            // result.
            return getContentDisplay(getType(typeFutureServer?: ""))
        }

        fun getContentTypeDisplay(bot: Bot): String {
            return getTypeServerDisplay(bot.exchange_pair?.future_type)
        }
    }
}
