/*
 * Callback through which InputView reports each accepted input value.
 */
package capital.novum.cryptohero.common_ui.input

interface InputViewDelegate {
    fun valueChanged(data: DataInputView)
}
