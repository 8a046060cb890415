/*
 * Row kinds for the manage list; get maps a view type or position to its kind, defaulting to
 * itemBot.
 */
package capital.novum.cryptohero.marketplace.managebot.adapter

enum class TypeViewManageBot(val typeView: Int){
    graphic(0),
    headerBot(1),
    emptyData(-3),
    itemBot(2);

    companion object{
        fun get(value: Int): TypeViewManageBot {
            return values().firstOrNull { it.typeView == value } ?: itemBot
        }
    }
}
