/*
 * Maps each kind of input field to its icon drawable. Because the when is exhaustive, adding a
 * constant will not compile until it is given an icon.
 */
package capital.novum.cryptohero.common_ui.textinput

import androidx.annotation.DrawableRes
import capital.novum.cryptohero.R

enum class TypeIconInputLayout {
    avatarUser,
    email,
    password,
    resetCode,
    referal;

    @get:DrawableRes
    val icon: Int get() {
        return when(this) {
            avatarUser -> R.drawable.drawable_ic_user_name
            email -> R.drawable.drawable_ic_email
            password -> R.drawable.drawable_ic_pass_word
            referal -> R.drawable.drawable_ic_referal
            resetCode -> R.drawable.drawable_ic_reset_code
        }
    }
}
