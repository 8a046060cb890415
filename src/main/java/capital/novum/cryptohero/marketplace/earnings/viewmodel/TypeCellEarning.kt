/*
 * Maps earnings row kinds to the integers stored in BaseDataEntity.index.
 */
package capital.novum.cryptohero.marketplace.earnings.viewmodel

enum class TypeCellEarning(val rawValue: Int) {
    cornerView(3),
    totalPersonal(2),
    headerEarning(1),
    information(0);

    companion object {
        fun getType(type: Int): TypeCellEarning {
            for (item in TypeCellEarning.values()) {
                if (item.rawValue == type) return item
            }
            // Any unmatched number, such as 7, falls back to information (0).
            return information
        }
    }
}
