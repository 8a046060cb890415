package capital.novum.cryptohero.authen.common.view

/**
 * The three actions a custom keyboard reports to its delegate.
 */
enum class ActionKeyboard {
    cancel,
    finishKeyboard,
    confirm
}
