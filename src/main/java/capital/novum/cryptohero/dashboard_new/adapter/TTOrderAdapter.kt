/*
 * Shows a list of orders, one item_tt_order row each, filled through ItemTtOrderBinding. When
 * isOpen is set, ongoing orders get a cancel button that passes the order to listener. Every other
 * row shows a coloured status card that toasts its status when tapped. loadData replaces the list
 * and redraws all rows.
 */
package capital.novum.cryptohero.dashboard_new.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemTtOrderBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.Order
import capital.novum.cryptohero.model.StatusOrder
import capital.novum.cryptohero.util.UIUtils

class TTOrderAdapter : RecyclerView.Adapter<TTOrderAdapter.ViewHolder>() {
    var data: List<Order>? = null
    var isOpen = false
    /**
     * Because this is lateinit, it must be assigned before any cancel button is tapped, or the
     * click throws.
     */
    lateinit var listener: OnCancelOrderClickListener

    override fun getItemCount(): Int {
        // Null data counts as an empty list.
        return data?.size ?: 0
    }

    fun loadData(data: List<Order>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_tt_order, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = data!![position]
        val itemview = holder.itemView
        // The binding is rebuilt from the recycled row view on each bind instead of being kept in
        // ViewHolder.
        val binding = ItemTtOrderBinding.bind(itemview)
        binding.txtOrderName.text = "${order.side} ${order.order_type}"
        binding.txtPairname.text = order.symbol
        binding.txtQuantity.text = order.quantity.toString()
        binding.txtPrice.text = order.price.toString()
        binding.txtOrderTime.text = order.time

        // Both branches set the visibility of both views, since a recycled row may still show the
        // other state. For example, "ongoing" with isOpen false takes the status-card branch.
        if (order.status == "ongoing" && isOpen) {
            binding.lnrStatus.visibility = View.GONE
            binding.btnOrderCancel.visibility = View.VISIBLE
            binding.btnOrderCancel.setOneTimeClickListener {
                listener.onCancelClick(order)
            }
        } else {
            binding.lnrStatus.visibility = View.VISIBLE
            binding.btnOrderCancel.visibility = View.GONE
            binding.cardViewStatus.setOneTimeClickListener {
                UIUtils.showMessageToast(itemview.context, order.status)
            }
            // The card colour comes from the raw status string through StatusOrder.
            val typeStatus = StatusOrder.getTypeStatusOrder(order.status)
            binding.cardViewStatus.setCardBackgroundColor(typeStatus.getColorStatusInTradeList(itemview.context))
        }


    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    interface OnCancelOrderClickListener {
        fun onCancelClick(order: Order)
    }

}
