/*
 * Lists a bot's orders in a vertical RecyclerView through an OpenOrderAdapter, taking its data
 * from the enclosing BotOrderFragment's bot. It must be hosted as a child of a BotOrderFragment
 * whose bot is already set; otherwise the cast or the bot access throws. The back arrow pops the
 * activity's back stack, not the parent's child stack.
 */
package capital.novum.cryptohero.bot.BotDetail

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.adapter.OpenOrderAdapter
import capital.novum.cryptohero.databinding.FragmentOpenOrdersBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.main.fragment.BaseFragment

class OrderListFragment : BaseFragment() {
    private lateinit var binding : FragmentOpenOrdersBinding
    lateinit var adapter : OpenOrderAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOpenOrdersBinding.bind(view)
    }

    override fun updateFooter() {
        val footer = R.id.lnr_footer1
        // Shows footer lnr_footer1, whereas the parent BotOrderFragment hides the footer.
        getMainActivity().updateFooter(footer)
    }

    override fun buildLayout() {
        binding.imgIconBack.setOneTimeClickListener {
            getMainActivity().supportFragmentManager.popBackStack()
        }

        binding.rcvOpenOrders.layoutManager = LinearLayoutManager(getMainActivity())
        // A new adapter is created on each buildLayout call, replacing any earlier one.
        adapter = OpenOrderAdapter()

        val pb =  (parentFragment as BotOrderFragment).bot
        adapter.data = pb.open_orders
        adapter.exchangePair = pb.exchange_pair

        binding.rcvOpenOrders.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_open_orders
    }
}
