/*
 * Two-value enum marking a mode, New or Edit, with integer codes 0 and 1.
 */
package capital.novum.cryptohero.marketplace.editbot.viewmodel

enum class TypeEditBotMarket(val type: Int) {

    New(0),
    Edit(1)
}
