/*
 * Maps an integer tab code to a detail tab, falling back to Information when no code matches.
 */
package capital.novum.cryptohero.marketplace.mydetailbot.viewmodel

enum class TypeTabDetail(val type: Int){
    Information(0),
    BotPerformance(1),
    Payment(2);

    companion object{
        fun getType(type:Int): TypeTabDetail {
            return values().find { it.type == type } ?: Information
        }
    }
}
