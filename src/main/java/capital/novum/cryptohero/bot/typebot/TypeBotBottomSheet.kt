/*
 * Reuses the language bottom sheet to offer a choice of bot types. Callers set delegate, nameTitle
 * and typeUser before the sheet is laid out. setupLayout then copies delegate and typeUser into a
 * new OptionBotTypeAdaper. It attaches that adapter to the sheet's list view and fills it with
 * every bot type.
 */
package capital.novum.cryptohero.bot.typebot

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.typebot.apdater.OptionBotTypeAdaper
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.TypeTierSubscription
import capital.novum.cryptohero.setting.language.LanguageBottomSheet

class TypeBotBottomSheet : LanguageBottomSheet() {
    var delegate: OptionBotTypeAdaper.OnViewListener? = null

    /**
     * passing name about the title name
     */
    var nameTitle: String? = null

    var typeUser: TypeTierSubscription = TypeTierSubscription.free

    override fun setupLayout() {
        super.setupLayout()
        // When nameTitle is null, the title falls back to the selected_name_for string formatted
        // with "Paper".
        view?.findViewById<TextView?>(R.id.txt_title)?.text =
            nameTitle ?: String.format(getString(R.string.selected_name_for), "Paper")

        // Makes the view_bottom view of the inherited layout visible.
        view?.findViewById<View?>(R.id.view_bottom)?.visibility = View.VISIBLE

        // The adapter takes copies of delegate and typeUser at this point. Changing them on the
        // sheet later does not change the adapter.
        val adaper = OptionBotTypeAdaper().apply {
            this.context = getContext()
            this.delegate = this@TypeBotBottomSheet.delegate
            this.typeUser = this@TypeBotBottomSheet.typeUser
        }

        view?.findViewById<RecyclerView?>(R.id.rcl_language_setting)?.adapter =
            adaper

        adaper.bindingData(BotType.getAllTypeBot().toList())
        adaper.notifyDataSetChanged()
    }
}
