/*
 * Binds a list of BaseDataEntity actions into rows of the item_bot_type layout, reusing
 * OptionBotTypeAdaper's ViewHolder. A row click reports that row's entity to the
 * ActionBottomDelegate.
 */
package capital.novum.cryptohero.common_ui.optionbottom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.typebot.apdater.OptionBotTypeAdaper
import capital.novum.cryptohero.databinding.ItemBotTypeBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.util.themes.ThemeManager

class ActionBottomAdapter : RecyclerView.Adapter<OptionBotTypeAdaper.ViewHolder>() {

    var delegate: ActionBottomDelegate? = null
    var listData = ArrayList<BaseDataEntity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionBotTypeAdaper.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bot_type, parent, false)
        return OptionBotTypeAdaper.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: OptionBotTypeAdaper.ViewHolder, position: Int) {
        val view = holder.itemView
        val binding = ItemBotTypeBinding.bind(view)
        val data = listData[position]

        binding.txtBotName.text = data.title
        binding.imgTypeBot.setImageResource(data.idResourceImage ?: 0)
        // The filter is cleared when no tint is set, because a recycled holder would otherwise
        // keep the tint of the row it showed before.
        data.idColorResourceTint?.also {
            binding.imgTypeBot.setColorFilter(ThemeManager.getColorTheme(view.context, it))
        } ?: binding.imgTypeBot.clearColorFilter()
        // The listener is replaced on every bind, so it captures the entity now at this position.
        // With no delegate set, clicks do nothing.
        view.setOneTimeClickListener {
            delegate?.onClikAction(data)
        }
    }


    override fun getItemCount(): Int {
        return listData.size
    }
}
