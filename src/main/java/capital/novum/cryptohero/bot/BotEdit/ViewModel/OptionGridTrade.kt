/*
 * Maps grid-trade completion options to their request strings.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

enum class OptionGridTrade(private val value: String) {
    cancelRestart("cancel_restart"),
    stopBot("stop_bot"),
    restartBot("restart_bot"),
    keepBot("keep_running");
    fun getValue() : String{
        return value
    }

    companion object {
        fun getOption(value: String): OptionGridTrade {
            // Any unmatched string falls back to cancelRestart; keep_running gives keepBot.
            return values().firstOrNull { it.getValue() == value } ?: cancelRestart
        }
    }
}
