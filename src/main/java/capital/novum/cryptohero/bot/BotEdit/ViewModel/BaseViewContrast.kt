package capital.novum.cryptohero.bot.BotEdit.ViewModel

import androidx.fragment.app.Fragment
import capital.novum.cryptohero.main.MainActivity

interface BaseViewContrast {
    val parentActivity: MainActivity
    val mainFragment: Fragment
}
