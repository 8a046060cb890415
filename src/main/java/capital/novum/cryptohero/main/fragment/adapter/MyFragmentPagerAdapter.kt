/*
 * Base pager adapter whose saveState returns null and whose restoreState does nothing, so no pager
 * or fragment state is saved or restored.
 */
package capital.novum.cryptohero.main.fragment.adapter

import android.os.Parcelable

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class MyFragmentPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
}
