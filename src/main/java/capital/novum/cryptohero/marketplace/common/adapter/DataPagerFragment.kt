package capital.novum.cryptohero.marketplace.common.adapter

import androidx.fragment.app.Fragment

/*
 * An object which conveys basic information for use in index-based pager tabs
 */
open class DataPagerFragment {
    // fragment content
    var fragment : Fragment? = null
    // its title
    var title : String = "Title"
}
