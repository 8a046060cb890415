/*
 * Maps integer codes to item kinds; no constant uses code 4.
 */
package capital.novum.cryptohero.marketplace.editbot.viewmodel

enum class TypeItemEditBot(val type: Int) {

    Information(0),
    Avatar(1),
    SelectBot(2),
    Input(3),
    InputSlider(5),
    ItemCorner(6);

    companion object {
        /**
         * Does a linear scan over values(). Any unmatched code, such as 4 or -1, returns
         * Information instead of throwing.
         */
        fun getType(type: Int): TypeItemEditBot {
            for (item in values()){
                if (item.type == type){
                    return item
                }
            }
            return Information
        }
    }
}
