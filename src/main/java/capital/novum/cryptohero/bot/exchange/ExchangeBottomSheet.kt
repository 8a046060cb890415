/*
 * Reuses the language picker sheet's layout to list exchanges instead, changing its title,
 * revealing a bottom view and binding the exchange adapter to its list.
 */
package capital.novum.cryptohero.bot.exchange

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.exchange.adapter.SelectExchangeAdapter
import capital.novum.cryptohero.setting.language.LanguageBottomSheet

class ExchangeBottomSheet : LanguageBottomSheet() {

    /**
     * Created with the sheet, so callers can fill its list and set its delegate before the view
     * exists.
     */
    val optionExchangeAdapter = SelectExchangeAdapter()

    override fun setupLayout() {
        super.setupLayout()

        val title = view?.findViewById<TextView>(R.id.txt_title)

        title?.text = String.format(getString(R.string.select_exchange))

        view?.findViewById<View>(R.id.view_bottom)?.visibility = View.VISIBLE
        // add adapter
        view?.findViewById<RecyclerView>(R.id.rcl_language_setting)?.adapter = optionExchangeAdapter
        optionExchangeAdapter.notifyDataSetChanged()
    }
}
