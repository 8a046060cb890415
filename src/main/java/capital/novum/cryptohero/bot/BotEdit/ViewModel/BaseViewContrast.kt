/*
 * Defines the host contract of a MainActivity and a Fragment; the parentActivity and mainFragment
 * extension properties just call the matching getters.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import androidx.fragment.app.Fragment
import capital.novum.cryptohero.main.MainActivity

interface BaseViewContrast {
    fun getParentActivity(): MainActivity
    fun getMainFragment(): Fragment
}

val BaseViewContrast.parentActivity: MainActivity
    get() = getParentActivity()

val BaseViewContrast.mainFragment: Fragment
    get() = getMainFragment()
