package capital.novum.cryptohero.authen.common.view

/**
 * Receives the keyboard's current value, and each action together with its value.
 */
interface DelegateKeyBoard {
    fun updateStateValueRecently(value: String)
    fun updateAction(action: ActionKeyboard, value: String)
}
