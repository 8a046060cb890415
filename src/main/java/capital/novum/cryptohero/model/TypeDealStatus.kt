/*
 * Turns a server integer deal status into a TypeDealStatus and gives it a display label and a
 * color resource.
 */
package capital.novum.cryptohero.model

import android.content.Context
import capital.novum.cryptohero.R

enum class TypeDealStatus(val value: Int){
    STATUS_DEAL_IN_PROGRESS(1),
    STATUS_DEAL_WAITING(2),
    STATUS_SL_TRIGGERED(3);

    companion object{
        /**
         * Compares the server code with each value in turn. Any unknown code, such as 0 or 4,
         * falls back to STATUS_SL_TRIGGERED.
         */
        fun getTypeDeal(typeServer: Int): TypeDealStatus{
            return values().firstOrNull { typeServer == it.value } ?: STATUS_SL_TRIGGERED
        }
    }

    /**
     * With a null context, the English literal is returned instead of the localized string.
     */
    fun getNameDisplay(context: Context?): String{
        return when(this){
            STATUS_DEAL_IN_PROGRESS -> context?.getString(R.string.deal_in_progress) ?: "Deal in progress"
            STATUS_DEAL_WAITING -> context?.getString(R.string.waiting_for_entry) ?: "Waiting For Entry"
            STATUS_SL_TRIGGERED -> context?.getString(R.string.stop_loss_triggered) ?: "Stop loss triggered"
        }
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    fun getIdColor(): Int{
        return when(this){
            STATUS_DEAL_IN_PROGRESS -> R.color.status_deal_in_progress
            STATUS_DEAL_WAITING -> R.color.ch_yellow
            STATUS_SL_TRIGGERED -> R.color.status_sl_trigger
        }
    }
}
