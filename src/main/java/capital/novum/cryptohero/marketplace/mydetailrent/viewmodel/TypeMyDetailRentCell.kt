/*
 * Maps integer cell types to enum entries; getType scans values() in declaration order and returns
 * information for any unmatched number, such as 7.
 */
package capital.novum.cryptohero.marketplace.mydetailrent.viewmodel

enum class TypeMyDetailRentCell(val type: Int) {
    information(0),
    subscription(1),
    bot(2),
    thumbsUp(3),
    ;

    companion object {
        fun getType(type: Int): TypeMyDetailRentCell {
            values().forEach {
                if (type == it.type) {
                    return it
                }
            }
            return information
        }
    }
}
