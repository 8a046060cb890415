/*
 * Builds the avatar choices: a list of numbered template image URLs and a capped list of device
 * image paths, then asks the view to redraw every list.
 */
package capital.novum.cryptohero.marketplace.chooseavatar.viewmodel

import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.marketplace.common.viewmodel.TypeUpdateList
import capital.novum.cryptohero.util.Utils

class ChooseAvatarViewModel : BaseViewModel() {
    var dataTemptlates = ArrayList<String>()
    var dataAlbums = ArrayList<String>()
    val numberImageTemplate = 18
    val maxNumberShowAlbums = 9


    override fun initData() {
        super.initData()
        // Clearing first stops repeated initData calls from doubling the list, so with 18 it
        // yields bot1 through bot18.
        dataTemptlates.clear()
        for (i in 1..numberImageTemplate) {
            dataTemptlates.add("https://assets.example/public/templates/production/bot$i.png")
        }
        // Without an attached view or activity, dataAlbums keeps its earlier contents.
        viewListener?.getViewFragment()?.mainActivity?.let {
            dataAlbums = Utils.getAllShownImagesPath(
                it,
                maxNumberShowAlbums
            )
        }
        viewListener?.updateView(TypeUpdateList.All.type, null)
    }
}
