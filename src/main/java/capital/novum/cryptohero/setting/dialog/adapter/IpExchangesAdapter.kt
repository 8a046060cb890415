/*
 * Lists IP strings one per row, reusing OptionBotTypeAdaper's ViewHolder. Tapping a row copies its
 * text through Utils.copyText. bindingData swaps in a new list and redraws every row.
 */
package capital.novum.cryptohero.setting.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.typebot.apdater.OptionBotTypeAdaper
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.util.Utils

class IpExchangesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until data is bound.
     */
    public var listIp: ArrayList<String> = ArrayList<String>()
    var parentContext : Context? = null

    public fun bindingData(listIp: ArrayList<String>) {
        // Keeps the caller's list object rather than its current contents.
        this.listIp = listIp
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionBotTypeAdaper.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_ip_exchange, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Leaves the row unchanged, rather than throwing, when position is past the end of the
        // list.
        if (position >= listIp.size) {
            return
        }
        holder.itemView.findViewById<TextView>(R.id.txt_content_ip).text =
            listIp.get(position)
        holder.itemView.setOneTimeClickListener {
            // Uses parentContext when set, otherwise the row view's own context.
            Utils.copyText( parentContext?:holder.itemView.context, listIp.get(position))
        }
    }

    override fun getItemCount(): Int = listIp.size
}
