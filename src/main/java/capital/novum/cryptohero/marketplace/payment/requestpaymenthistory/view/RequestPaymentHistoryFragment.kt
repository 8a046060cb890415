/*
 * Flattens grouped request-payment results into the adapter's mixed-type list and shows them in a
 * vertical list. Each group adds a selected BaseDataEntity, its date header, its items and a plain
 * BaseDataEntity. A group with 3 items therefore gives 6 rows, and an empty group still gives 3.
 */
package capital.novum.cryptohero.marketplace.payment.requestpaymenthistory.view

import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.view.BaseListFragment
import capital.novum.cryptohero.marketplace.payment.requestpaymenthistory.adapter.RequestPaymentHistoryAdapter
import capital.novum.cryptohero.model.marketplace.RequestPaymentItemResult

class RequestPaymentHistoryFragment : BaseListFragment() {

    val adapter = RequestPaymentHistoryAdapter()
    var datas: List<RequestPaymentItemResult> = arrayListOf()
    var titleStateAmount = "Amount Paid"

    override fun updateDataForUpdateView() {
        adapter.titleAmount = titleStateAmount
        // Clearing first keeps repeated updates from appending duplicate rows.
        adapter.datas.clear()
        for (data in datas) {
            val mBaseEntity = BaseDataEntity().apply {
                isSelect = true
            }
            adapter.datas.add(mBaseEntity)
            adapter.datas.add(data.date)
            // apply changes the group's first item in place, so isShowLine stays false on the
            // stored model and not only in this list.
            adapter.datas.addAll(data.data.apply { this.firstOrNull()?.isShowLine = false })
            adapter.datas.add(BaseDataEntity())
        }
    }

    override fun buildLayout() {
        super.buildLayout()
        setupVerticalListView(adapter)
        adapter.notifyDataSetChanged()
    }
}
