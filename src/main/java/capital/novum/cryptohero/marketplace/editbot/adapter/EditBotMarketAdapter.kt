/*
 * Drives the edit-bot list, where each BaseDataEntity's index is its view type and
 * TypeItemEditBot.getType turns it into a layout and a matching view holder. onCreateViewHolder
 * inflates the layout that getLayoutItem picks, then wraps it in the holder for the same kind, so
 * both when blocks must list the same cases. onBindViewHolder hands each holder its entity. For
 * the holders that raise events, it also passes in delegateView, which must be set before binding
 * for those events to reach it.
 */
package capital.novum.cryptohero.marketplace.editbot.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.adapter.BaseListAdapter
import capital.novum.cryptohero.marketplace.common.adapter.BaseViewHolder
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.marketplace.common.viewholder.ItemCornerViewHolder
import capital.novum.cryptohero.marketplace.common.viewholder.ItemInputSliderView
import capital.novum.cryptohero.marketplace.common.viewholder.ItemInputView
import capital.novum.cryptohero.marketplace.detailbotmarket.view.viewholder.ItemInformationView
import capital.novum.cryptohero.marketplace.editbot.view.viewholder.ItemButtonConfirm
import capital.novum.cryptohero.marketplace.editbot.view.viewholder.ItemSelectBot
import capital.novum.cryptohero.marketplace.editbot.viewmodel.TypeItemEditBot
import capital.novum.cryptohero.marketplace.mydetailbot.view.viewholder.ItemAvatarBotViewHolder
import capital.novum.cryptohero.marketplace.mydetailbot.view.viewholder.TypeDisplayAvatar

class EditBotMarketAdapter : BaseListAdapter() {
    var listData: ArrayList<BaseDataEntity> = arrayListOf()
    /**
     * Copied into the event-raising holders on each bind, so a later change only reaches rows
     * bound after it.
     */
    var delegateView: EditBotMarketDelegate? = null

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        // The bounds check guards positions past the end of listData; those fall back to the base
        // class's view type.
        if (position < listData.size) {
            return listData[position].index
        }
        return super.getItemViewType(position)
    }

    override fun getLayoutItem(viewType: Int): Int {
        // Every branch returns, so a new TypeItemEditBot case needs a layout here and a holder in
        // onCreateViewHolder.
        when (TypeItemEditBot.getType(viewType)) {
            TypeItemEditBot.Information -> {
                return R.layout.item_information_market
            }
            TypeItemEditBot.Avatar -> {
                return R.layout.item_avatar_bot_market
            }
            TypeItemEditBot.Input -> {
                return R.layout.item_input_market
            }
            TypeItemEditBot.SelectBot -> {
                return R.layout.item_select_bot_market
            }
            TypeItemEditBot.ItemCorner -> {
                return R.layout.item_row_shape_corner
            }

            TypeItemEditBot.InputSlider -> {
                return R.layout.item_input_slider
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is still
        // passed so the layout params resolve.
        val view = LayoutInflater.from(parent.context).inflate(getLayoutItem(viewType), parent, false)
        when (TypeItemEditBot.getType(viewType)) {

            TypeItemEditBot.Information -> {
                return ItemInformationView(view)
            }
            TypeItemEditBot.Avatar -> {
                return ItemAvatarBotViewHolder(view)
            }
            TypeItemEditBot.Input -> {
                return ItemInputView(view)
            }
            TypeItemEditBot.SelectBot -> {
                return ItemSelectBot(view)
            }
            TypeItemEditBot.ItemCorner -> {
                return ItemCornerViewHolder(view)
            }

            TypeItemEditBot.InputSlider -> {
                return ItemInputSliderView(view)
            }
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (position < listData.size) {
            val item = listData.get(position)
            holder.bindingData(item)
            // Only these holder kinds receive delegateView; other holders are bound without it.
            when (holder) {
                is ItemAvatarBotViewHolder -> {
                    // A null valueStr selects the empty-avatar display; otherwise EditAvatar gets
                    // valueStr along with the entity's uri.
                    if (listData[position].valueStr == null) {
                        holder.bindingData(TypeDisplayAvatar.EmptyAvatar, listData[position].valueStr)
                    } else {
                        holder.bindingData(TypeDisplayAvatar.EditAvatar, listData[position].valueStr, listData[position].uri)
                    }

                    holder.delegate = delegateView
                }
                is ItemSelectBot -> {
                    holder.delegate = delegateView
                }

                is ItemButtonConfirm -> {
                    holder.delegate = delegateView
                }
            }
        }
    }

}
