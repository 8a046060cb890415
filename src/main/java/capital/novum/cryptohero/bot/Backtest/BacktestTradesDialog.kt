/*
 * Shows a list of backtest deal trades in a dialog. A caller passes a DataDealTrade to setData.
 * When the base dialog runs setupLayout, the list is handed to a BacktestTradesAdapter and an
 * empty-state text is shown or hidden. The OK button dismisses the dialog.
 */
package capital.novum.cryptohero.bot.Backtest

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.Backtest.adapter.BacktestTradesAdapter
import capital.novum.cryptohero.bot.Backtest.adapter.DataDealTrade
import capital.novum.cryptohero.common_ui.dialog.BaseDialogFragment
import capital.novum.cryptohero.databinding.DialogBacktestTradesBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener

class BacktestTradesDialog: BaseDialogFragment() {
    private val adapter: BacktestTradesAdapter = BacktestTradesAdapter()
    /**
     * Starts as an empty DataDealTrade, so if setData is never called the dialog shows the no-data
     * text.
     */
    private var data: DataDealTrade = DataDealTrade()
    private lateinit var binding: DialogBacktestTradesBinding
    override fun getIdLayout() = R.layout.dialog_backtest_trades
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupLayout reads this lateinit binding, so it must not run before this assignment.
        binding = DialogBacktestTradesBinding.bind(view)
    }

    override fun setupLayout() {
        // Passes a height fraction of 1 and a width fraction of 0.9 to the base dialog.
        setPercentHeight(1f)
        setPercentWidth(0.9f)
        binding.rlcLogTrades.layoutManager = LinearLayoutManager(context)
        binding.rlcLogTrades.adapter = adapter
        binding.btnOkTrades.setOneTimeClickListener {
            dismiss()
        }
        this.updateData()
    }

    private fun updateData() {
        adapter.data = this.data
        adapter.notifyDataSetChanged()
        // A null list and an empty list both count as no data; a list of three trades hides the
        // text.
        if (this.data.data == null || (this.data.data?.size == 0))
            binding.textNoData.visibility = View.VISIBLE
        else
            binding.textNoData.visibility = View.GONE


    }

    /**
     * Only stores the value, and nothing reaches the adapter until setupLayout calls updateData.
     * Calling this after setup leaves the shown list unchanged.
     */
    fun setData(data: DataDealTrade) {
        this.data = data
    }
}
