/*
 * Maps integer view types to grid item kinds; any unknown integer becomes ItemImage.
 */
package capital.novum.cryptohero.marketplace.chooseavatar.adapter

enum class TypeItemChooseAvatar(val type: Int) {
    Header(0),
    ItemImage(1);

    companion object {
        fun getType(type: Int): TypeItemChooseAvatar {
            return values().firstOrNull { it.type == type } ?: ItemImage
        }
    }
}
