/*
 * Maps integer row-update codes to named kinds, falling back to All.
 */
package capital.novum.cryptohero.marketplace.common.viewmodel

enum class TypeUpdateList(val type: Int) {
    Update(1),
    Insert(2),
    Delete(3),
    All(-1);

    companion object {
        /**
         * A null or unmatched code returns All; for example 2 gives Insert and 7 gives All.
         */
        fun init(type: Int?): TypeUpdateList {
            for (item in values()) {
                if (type != null) {
                    if (item.type == type)
                        return item
                }
            }
            return All
        }
    }
}
