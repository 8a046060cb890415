/*
 * Graph variants, each carrying an integer code; the codes do not follow declaration order.
 */
package capital.novum.cryptohero.common_ui.grapview.GraphicView

enum class TypeGraphic(public val type: Int){
    botMenu(1),
    creatBotRealized(2),
    creatBotTradeCompleted(3),
    detailBot(5),
    marketplace(4),
}
