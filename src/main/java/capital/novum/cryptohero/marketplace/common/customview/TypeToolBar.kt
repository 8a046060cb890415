/*
 * Toolbar display modes, each paired with an integer code; none uses 2.
 */
package capital.novum.cryptohero.marketplace.common.customview

enum class TypeToolBar(val type: Int) {
    normal(0),
    menuBot(1),
    rightButtonCreate(3),
    menuBotNotCreate(4)
}
