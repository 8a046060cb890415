/*
 * Binds a list of user exchanges into rows that reuse the bot type option layout and view holder,
 * each showing the exchange's name and image. A tap on a row passes that row's exchange to the
 * delegate, and nothing happens when no delegate is set. The list is a public field, so whoever
 * replaces or changes it must notify the adapter.
 */
package capital.novum.cryptohero.bot.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.exchange.ExchangeBottomDelegate
import capital.novum.cryptohero.bot.typebot.apdater.OptionBotTypeAdaper
import capital.novum.cryptohero.extension.loadImage
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.UserExchange

class SelectExchangeAdapter : RecyclerView.Adapter<OptionBotTypeAdaper.ViewHolder>() {

    var listExchange: ArrayList<UserExchange> = ArrayList()

    var delegate: ExchangeBottomDelegate? = null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionBotTypeAdaper.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bot_type, parent, false)
        return OptionBotTypeAdaper.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: OptionBotTypeAdaper.ViewHolder, position: Int) {
        val item = holder.itemView
        // RecyclerView passes only positions below getItemCount, so this index stays within
        // listExchange.
        val exchange = listExchange[position]
        item.findViewById<TextView>(R.id.txt_bot_name).setText(exchange.exchange.getNameExchange())
        item.findViewById<ImageView>(R.id.img_type_bot).apply {
            loadImage(exchange.exchange.getImageExchange())
        }
        item.setOneTimeClickListener {
            delegate?.selectExchange(exchange.exchange)
        }
    }

    override fun getItemCount(): Int {
        return listExchange.size
    }
}
