/*
 * Callback through which an input view reports a click, identified by its integer tag.
 */
package capital.novum.cryptohero.authen.common.view

interface OneInputTextDelegate {
    fun onClickOneInputView(tag: Int)
}
