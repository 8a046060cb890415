/*
 * Gives each trade-parameter field a fixed integer tag from 1 to 4.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

enum class TagTradeParam (val tag: Int){
    rangePriceSell(1), rangePriceBuy(2), numberOrder(3), perOrder(4)
}
