/*
 * Callbacks from the bot row for opening the picker or showing information.
 */
package capital.novum.cryptohero.marketplace.editbot.view.viewholder

interface ItemSelectBotDelegate {
    fun requestChooseBot()
    fun requestViewInformation()
}
