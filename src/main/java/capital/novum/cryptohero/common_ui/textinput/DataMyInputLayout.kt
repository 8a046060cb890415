/*
 * Carries per-field settings for the custom text input: a start icon drawable, a password flag,
 * and the theme attribute for the empty-state background.
 */
package capital.novum.cryptohero.common_ui.textinput

import capital.novum.cryptohero.R
import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity

class DataMyInputLayout : BaseDataEntity() {
    var iconDrawableResource = R.drawable.ic_user_name
    var isTypePassword = true
    var idBackgroundMainInput = R.attr.background_main
}
