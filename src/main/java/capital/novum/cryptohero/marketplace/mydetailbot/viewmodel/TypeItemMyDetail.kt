/*
 * Numbers the row kinds of the bot detail list. getType matches by number, not by declaration
 * order, and any unknown number gives Information.
 */
package capital.novum.cryptohero.marketplace.mydetailbot.viewmodel

enum class TypeItemMyDetail(val type: Int) {
    Information(0),
    Chart(1),
    Avartar(2),
    BoldInformation(3),
    Corner(5),
    TabDetail(4),
    ;
    companion object {
        fun getType(typeView: Int): TypeItemMyDetail {
            return values().firstOrNull{ it.type == typeView } ?: Information
        }
    }
}
