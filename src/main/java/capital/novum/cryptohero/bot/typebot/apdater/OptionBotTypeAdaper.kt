/*
 * Shows bot types in a RecyclerView. Each row has a name, an icon, an optional beta label and a
 * tier label picked from the user's subscription. The owner sets context, delegate and typeUser,
 * then supplies the list through bindingData. Clicking a row passes that row's type to
 * delegate.onViewClicked.
 */
package capital.novum.cryptohero.bot.typebot.apdater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemBotTypeBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.TypeTierSubscription

class OptionBotTypeAdaper : RecyclerView.Adapter<OptionBotTypeAdaper.ViewHolder>() {

    var data: List<BotType>? = null
    var context: Context? = null
    var delegate: OnViewListener? = null
    var typeUser = TypeTierSubscription.free
    /**
     * Returns zero rows until bindingData has supplied a list.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    fun bindingData(data: List<BotType>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_bot_type, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // data is non-null here, because rows exist only once bindingData has set a list.
        val type = data!![position]
        val view = holder.itemView
        val nameSelected = BotType.getNameOptionSelectTypeBot(type, context)
        with(ItemBotTypeBinding.bind(view)) {
            txtBotName.text = nameSelected
            imgTypeBot.setImageResource(type.getIconId())
            // Each click listener captures the type of the row it was bound with.
            view.setOneTimeClickListener { delegate?.onViewClicked(type) }
            if (BotType.isShowBetaType(type)) {
                txtBeta.visibility = View.VISIBLE
            } else {
                txtBeta.visibility = View.GONE
            }

            // The shown name is mapped back through BotType.get. The tier label is changed only
            // when the resulting type is in getAllTypeBot.
            if (BotType.getAllTypeBot().contains(BotType.get(nameSelected))) {
                // For premium users, only the Grid row is set to "Pro". Every other row keeps
                // whatever txtTier already shows.
                if (TypeTierSubscription.isPremium(typeUser)) {
                    if (BotType.Grid.getNameOptionType() == txtBotName.text) {
                        txtTier.text = "Pro"
                        txtTier.visibility = View.VISIBLE
                    }
                } else if (TypeTierSubscription.isAdvanceType(typeUser)) {
                    txtTier.visibility = View.GONE
                } else {
                    if (BotType.Grid.getNameOptionType() == txtBotName.text) {
                        txtTier.text = "Pro"
                        txtTier.visibility = View.VISIBLE
                    } else if (BotType.Simple.getNameOptionType() == txtBotName.text) {
                        txtTier.visibility = View.GONE
                    } else {
                        txtTier.text = "Premium"
                        txtTier.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    interface OnViewListener {
        fun onViewClicked(type: BotType)
    }
}
