/*
 * Kinds of rows on the detail screen, each with the integer code stored in BaseDataEntity.index.
 * The codes are not in declaration order, and getTypeItem maps any unknown code to title.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.viewmodel

enum class TypeItemDetail(val type: Int){
    lineView(type = 1),
    description(type = 2),
    authorCount(type = 8),
    information(type = 0),
    title(type = 4),
    titleLineView(type = 5),
    rent(type = 6),
    confirm(type = 7),
    avatar(type = 9),
    livePerformance(type = 11),
    apyPerformance(type = 10);


    companion object{
        fun getTypeItem(type: Int): TypeItemDetail{
            return values().firstOrNull {
                it.type == type
            } ?: title
        }
    }
}
