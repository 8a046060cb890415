/*
 * Describes a toolbar's title, type, drawable and color resource ids, and an integer tag. Two
 * companion factories return preset configurations.
 */
package capital.novum.cryptohero.marketplace.common.customview

import capital.novum.cryptohero.R

class DataToolBar {

    // factory set of entity attributes
    var title: String = ""
    var typeToolbar = TypeToolBar.normal
    var idDrawableImagePlus: Int? = null

    /**
     * Defaults to the back image, so getDefault keeps it. Only getDataToolbarBotTabs swaps in the
     * menu icon and switches the type from normal to menuBot.
     */
    var idDrawableImageLeft: Int = R.drawable.img_back
    var idDrawableImageRight: Int? = null
    var idAttributeColor: Int? = null

    // possible personalization
    var tag: Int = 0

    companion object {
        // base factory toolbar
        fun getDefault(): DataToolBar {
            val data = DataToolBar()
            data.title = "Title"
            data.idDrawableImageRight = null
            return data
        }

        // factory toolbar into tab header
        fun getDataToolbarBotTabs(): DataToolBar {
            val data = DataToolBar()
            data.title = "Paper"
            data.idDrawableImageRight = null
            data.typeToolbar = TypeToolBar.menuBot
            data.idDrawableImageLeft = R.drawable.ic_menu

            return data
        }
    }
}
