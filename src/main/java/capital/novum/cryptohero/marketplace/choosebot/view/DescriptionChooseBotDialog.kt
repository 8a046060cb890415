package capital.novum.cryptohero.marketplace.choosebot.view

import capital.novum.cryptohero.R
import capital.novum.cryptohero.common_ui.dialog.BaseBottomSheetFragment

/**
 * Bottom sheet that explains which of the user's bots can be made into a template. The text is
 * static and lives in the layout.
 */
class DescriptionChooseBotDialog : BaseBottomSheetFragment() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_description_choose_bot
    }
}
