/*
 * Supplies a view pager with fragments and titles taken from the listData entries, and builds tab
 * header views that show each title. Only the tab at positionTab is drawn fully opaque, and the
 * others are dimmed. Calling updateTabHeader on an existing header view re-applies its title and
 * alpha after positionTab changes.
 */
package capital.novum.cryptohero.marketplace.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import capital.novum.cryptohero.R

class BaseTabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    // contextual presentation
    var context: Context? = null
    // data to insert into view pager
    var listData : ArrayList<DataPagerFragment> = arrayListOf()

    // current selected index
    var positionTab: Int = 0

    override fun getCount() = listData.size

    override fun getItem(position: Int) : Fragment {
        if ( position < listData.size ) {
            // Positions past the end of the list, and entries without a fragment, get a new empty
            // Fragment instead of failing.
            return listData[position].fragment ?: Fragment()
        }
        return Fragment()
    }

    // updating tab header
    fun updateTabHeader(view: View, position: Int) {
        // position must be a valid index into listData. For example, with positionTab 0, tab 0
        // gets alpha 1 and tab 1 gets 0.46.
        view.findViewById<TextView>(R.id.item_title_tab).text = listData[position].title
        if (positionTab == position) view.alpha = 1f
        else view.alpha = 0.46f
    }

    fun getTabView(position: Int): View {
        val tab = LayoutInflater.from(context).inflate(layoutItemHeader, null)
        updateTabHeader(tab, position)
        return tab
    }

    override fun getPageTitle(position: Int) : CharSequence {
        if ( position < listData.size ) return listData[position].title
        return "Empty"
    }

    // layout used for the tab header view
    val layoutItemHeader: Int
        get() = R.layout.item_base_tab_header
}
