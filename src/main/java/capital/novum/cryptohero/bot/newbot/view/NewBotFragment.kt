/*
 * Shows a list screen for new bots. It builds the base list layout and attaches the adapter as a
 * vertical list. A refresh button sends the adapter a random value and then reloads the list view.
 */
package capital.novum.cryptohero.bot.newbot.view

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.newbot.adapter.NewBotAdapter
import capital.novum.cryptohero.extension.reloadData
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment

class NewBotFragment : BaseListFragment() {

    val adapter = NewBotAdapter()

    override fun getLayoutId() = R.layout.fragment_new_bot

    override fun updateDataForUpdateView() = Unit

    override fun buildLayout() {
        super.buildLayout()
        setupVerticalListView(adapter)
        view?.findViewById<Button>(R.id.btn_refresh)?.setOneTimeClickListener {
            // The range 0..4 includes both ends, so showAdapter gets one of five values: 0, 1, 2,
            // 3 or 4.
            adapter.showAdapter((0..4).random())
            // The list is reloaded after the adapter has received the new value, so the reload
            // uses that value.
            view?.findViewById<RecyclerView>(R.id.rlc_base)?.reloadData(true)
        }
    }
}
