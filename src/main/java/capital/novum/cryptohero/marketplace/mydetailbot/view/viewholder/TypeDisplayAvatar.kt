package capital.novum.cryptohero.marketplace.mydetailbot.view.viewholder

enum class TypeDisplayAvatar(val type: Int) {
    /** view only avatar */
    OnlyAvatar(0),

    /** view edit (avatar,icon clear) */
    EditAvatar(1),

    /** view "no photo" */
    EmptyAvatar(2);

    companion object{
        /**
         * Unknown codes fall back to OnlyAvatar, so getType(5) returns OnlyAvatar and never null.
         */
        fun getType(type: Int): TypeDisplayAvatar{
            for(avatar in values()){
                if(avatar.type == type){
                    return avatar
                }
            }
            return OnlyAvatar
        }
    }
}
