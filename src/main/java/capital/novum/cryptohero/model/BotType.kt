/*
 * Lists the kinds of trading bot, each pairing a wire string with a display name and an icon
 * drawable. The companion maps raw strings back to entries, falling back to Simple for unknown
 * values. It also turns entries or raw strings into labels, taken from string resources when a
 * Context is given and fixed English text otherwise.
 */
package capital.novum.cryptohero.model

import android.content.Context
import capital.novum.cryptohero.R
import java.util.Locale

/**
 * type is the lowercase string that get matches; Advanced's type is "advance", so get finds it for
 * "advance" but not for "advanced".
 */
enum class BotType(val type: String) {
    Simple(type = "simple") {
        override fun getNameOptionType() = "Simple"

        override fun getIconId() = R.drawable.ic_bot_simple
    },
    Advanced(type = "advance") {
        override fun getNameOptionType() = "Advanced"

        override fun getIconId() = R.drawable.ic_bot_advance
    },
    DCA(type = "dca") {
        override fun getNameOptionType() = "DCA"

        override fun getIconId() = R.drawable.ic_bot_dca
    },
    Exit(type = "exit") {
        override fun getNameOptionType() = "Exit"

        override fun getIconId() = R.drawable.ic_bot_exit
    },
    Price(type = "price") {
        override fun getNameOptionType() = "Price"

        override fun getIconId() = R.drawable.ic_bot_price
    },
    Grid(type = "grid") {
        override fun getNameOptionType() = "Grid"

        override fun getIconId() = R.drawable.ic_bot_grid
    },
    Sell(type = "sell") {
        override fun getNameOptionType() = "Sell"

        override fun getIconId() = R.drawable.ic_sell_bot
    },
    InterArbitrage(type = "inter_arbitrage") {
        override fun getNameOptionType() = "Inter Arbitrage"

        override fun getIconId() = R.drawable.ic_inter_arbitrage
    },
    IntraArbitrage(type = "intra_arbitrage") {
        override fun getNameOptionType() = "Intra Arbitrage"

        override fun getIconId() = R.drawable.ic_intra_arbitrage
    };

    abstract fun getNameOptionType(): String
    abstract fun getIconId(): Int

    companion object {

        /**
         * Returns all nine entries in declaration order, the same order values() gives.
         */
        fun getAllTypeBot(): Array<BotType> {
            return arrayOf(
                Simple,
                Advanced,
                DCA,
                Exit,
                Price,
                Grid,
                Sell,
                InterArbitrage,
                IntraArbitrage
            )
        }

        fun get(type: String): BotType {
            // The input is lowercased before matching, so "DCA" finds DCA; any string that matches
            // no type, such as "advanced", yields Simple.
            var typeBot = BotType.values().find { it.type == type.lowercase(Locale.getDefault()) }
            typeBot = typeBot ?: Simple
            return typeBot
        }

        /**
         * Only the two arbitrage types count as beta.
         */
        fun isShowBetaType(type: BotType): Boolean {
            val betaTypes = arrayOf(InterArbitrage, IntraArbitrage)
            return betaTypes.contains(type)
        }

        /**
         * With a null context each label falls back to its English text; DCA is never taken from
         * resources.
         */
        fun getNameOptionSelectTypeBot(botType: BotType, context: Context? = null) =
            when (botType) {
                Simple -> context?.getString(R.string.simple_bot_type) ?: "Simple"
                Advanced -> context?.getString(R.string.advanced_bot_type) ?: "Advanced"
                DCA -> "DCA"
                Grid -> context?.getString(R.string.grid_bot_type) ?: "Grid"
                Exit -> context?.getString(R.string.exit_bot_type) ?: "Exit"
                Price -> context?.getString(R.string.price_bot_type) ?: "Price"
                Sell -> context?.getString(R.string.sell_bot_type) ?: "Sell"
                InterArbitrage -> context?.getString(R.string.inter_arbitrage) ?: "Inter Arbitrage"
                IntraArbitrage -> context?.getString(R.string.intra_arbitrage) ?: "Intra Arbitrage"
                else -> context?.getString(R.string.rented_bot_type) ?: "Rented"
            }

        fun getBotTypeName(botType: String?, context: Context? = null): String {
            return when {
                // A null or empty type means a rented bot, checked here before get would otherwise
                // map it to Simple.
                botType.isNullOrEmpty() -> context?.getString(R.string.rented_bot_type) ?: "Rented"
                else -> {
                    // Unknown non-empty strings resolve to Simple here, so they are labelled
                    // Simple rather than Rented.
                    val type = get(botType)
                    getNameOptionSelectTypeBot(type, context)
                }
            }
        }
    }
}
