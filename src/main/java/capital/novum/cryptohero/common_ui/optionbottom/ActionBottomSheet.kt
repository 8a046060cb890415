/*
 * Builds an action bottom sheet on top of LanguageBottomSheet's layout. The companion first builds
 * a list of BaseDataEntity actions for a TemplateRent, then creates the sheet with a title and
 * stores that list in its ActionBottomAdapter. setupLayout later shows the title and the bottom
 * view and attaches the adapter to the inherited RecyclerView. Callers receive clicks only by
 * setting a delegate on actionAdapter.
 */
package capital.novum.cryptohero.common_ui.optionbottom

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.optionbottom.adapter.ActionBottomAdapter
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import capital.novum.cryptohero.model.marketplace.TemplateRent
import capital.novum.cryptohero.setting.language.LanguageBottomSheet

class ActionBottomSheet() : LanguageBottomSheet() {

    companion object {
        /**
         * Add (index 1) is included only when can_create_bot is 1, while Remove (2) and Details
         * (3) are always added. For example, can_create_bot 0 yields two entries, indexes 2 and 3.
         * A null context leaves every title null.
         */
        fun createListActionForTemplate(template: TemplateRent, context: Context?): ArrayList<BaseDataEntity> {
            val list = ArrayList<BaseDataEntity>()
            val showBtnAdd = (template.can_create_bot == 1)
            var entity = BaseDataEntity()
            if (showBtnAdd) {
                entity.title = context?.getString(R.string.add)
                entity.index = 1
                entity.idResourceImage = R.drawable.ic_plus
                entity.idColorResourceTint = R.attr.button_primary_theme
                list.add(entity)
            }

            entity = BaseDataEntity()
            entity.title = context?.getString(R.string.remove)
            entity.index = 2
            entity.idResourceImage = R.drawable.ic_trash
            entity?.idColorResourceTint = R.attr.text_title_theme
            list.add(entity)

            // Details sets no tint, so the adapter clears the color filter for this row.
            entity = BaseDataEntity()
            entity.index = 3
            entity.title = context?.getString(R.string.details)
            entity.idResourceImage = R.drawable.ic_detail
            list.add(entity)

            return list
        }

        fun createBottomSheet(title: String, listAction: ArrayList<BaseDataEntity>): ActionBottomSheet {
            return ActionBottomSheet().also {
                it.title = title
                it.actionAdapter.listData = listAction
            }
        }
    }


    var title: String? = null
    val actionAdapter = ActionBottomAdapter()

    override fun setupLayout() {
        super.setupLayout()
        view?.findViewById<TextView>(R.id.txt_title)?.apply {
            // A null title falls back to the actions string.
            text = (title ?: String.format(getString(R.string.actions)))
        }
        view?.findViewById<View>(R.id.view_bottom)?.apply {
            visibility = View.VISIBLE
        }
        view?.findViewById<RecyclerView>(R.id.rcl_language_setting)?.apply {
            adapter = actionAdapter
        }
        // Refreshes the rows, since listData is normally assigned before the RecyclerView gets
        // this adapter.
        actionAdapter.notifyDataSetChanged()
    }

}
