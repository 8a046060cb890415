/*
 * Adapts the bot edit form to exit bots. It fixes the order type to static, with a 100 percent
 * base order and no extra orders. It hides the oscillator box and shows an explanation in its
 * place. Parameters are filled through the exit variants of the parameter view model's layout
 * methods.
 */
package capital.novum.cryptohero.bot.BotEdit

import android.view.View

import capital.novum.cryptohero.model.Bot

class ExitBotFragment: SimpleBotFragment() {
    override var botType : String  = "exit"

    override fun buildLayoutParameter() {
        parameterBotViewModel.buildLayoutExitParameter()
    }

    override fun updateLayoutParameter(bot: Bot) {
        //set initial fund
        view?.findViewById<android.widget.EditText>(capital.novum.cryptohero.R.id.edt_initial_fund)?.setText(bot.initial_fund.toString())
        updateLayoutFrequency()
        parameterBotViewModel.updateExitLayoutParameter(bot)
    }

    override fun buildLayoutForOnlyMe() {

    }

    override fun getParamBoType(): String {
        return "static"
    }

    override fun getParmBaseOrderPercentage(): String {
        return "100"
    }

    override fun getParamExtraOrderPercentage(): String {
        return "0"
    }

    override fun buildLayoutEntry() {
        entryBinding.lnrOscBox.visibility = View.GONE
        entryBinding.txtExplain.visibility = View.VISIBLE
        entryBotViewModel.buildBaseLayoutEntry()
    }

    override fun updateLayoutEntry(bot: Bot) {

    }
}
