/*
 * Extends the simple bot form with extra request parameters for stopping after closed deals, the
 * do-not-deactivate option and daisy chaining, added to the map built by SimpleBotFragment.
 */
package capital.novum.cryptohero.bot.BotEdit

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import capital.novum.cryptohero.R

import java.util.HashMap

open class AdvanceBotFragment : SimpleBotFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getParamAdditional(): HashMap<String, String> {
        val list = super.getParamAdditional()

        // Non-numeric or empty input becomes "0"; parsing and reprinting also turns text such as
        // "007" into "7".
        list["off_after_close_deal"] = ieOptionsBinding.edtNumberDealClose.text.toString().toIntOrNull()?.toString() ?: "0"
        // Sends "0" when the view or checkbox is absent, as well as when it is unchecked.
        list["do_not_deactivate"] = if (view?.findViewById<CheckBox>(R.id.cb_do_not_deactivate)?.isChecked == true) "1" else "0"

        if (entryBotViewModel.isDaisyChain){
            list["daisy_chain"] = "1"
            list["first_in_daisy_chain"] = if (entryBinding.swFirstDaisyChain.isChecked) "1" else "0"
            // Defaults to "0" and is overwritten below with the chosen exit bot's id when one is
            // set.
            list["trigger_bot_in_daisy_chain"] = "0"

            if (exitBotViewModel.botDaisyChain != null){
                list["trigger_bot_in_daisy_chain"] = exitBotViewModel.botDaisyChain!!.id.toString()
            }
        }else{
            list["daisy_chain"] = "0"
        }

        return  list
    }

    override fun buildLayoutForOnlyMe() {
        view?.findViewById<LinearLayout>(R.id.lnr_do_not_deactive)?.visibility = View.VISIBLE
    }
}
