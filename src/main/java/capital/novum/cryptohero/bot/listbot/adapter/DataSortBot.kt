/*
 * Holds the sort state shown by the bot list header and turns it into request parameters.
 * focusTypeSort is the active field, and listSortAscUi keeps one ascending flag per header
 * position. getParamSort reads the flag for the active field and returns sort_by and
 * sort_direction entries.
 */
package capital.novum.cryptohero.bot.listbot.adapter

class DataSortBot{

    var focusTypeSort : TypeSortBot = TypeSortBot.updateAt
    var listSortAscUi : ArrayList<Boolean> = createListSortAscUiDefault()

    fun getTypeSort(): TypeSortBot {
        return focusTypeSort
    }

    fun getParamSort() : HashMap<String,String>{
        val paramMap = HashMap<String,String>()
        var isSortAsc : Boolean = false;
         // The flag is looked up by index in TypeSortBot.allType order (nameBot, apy, updateAt,
         // createAt), the order the header rows toggle it in.
         TypeSortBot.allType.forEachIndexed { index, typeSortBot ->
            if(typeSortBot == getTypeSort()){
                isSortAsc = listSortAscUi[index]
            }
        }
        // A false flag, the default for every entry, sends desc; for example, focus updateAt with
        // index 2 true gives sort_direction=asc and sort_by=updated_at.
        paramMap[SORT_DESC] = if(isSortAsc) SORT_BY_ASC else SORT_BY_DESC
        paramMap[SORT_FOR] = getTypeSort().type
        return paramMap
    }



    companion object {
        private const val SORT_DESC = "sort_direction"
        private const val SORT_FOR = "sort_by"
        private const val  SORT_BY_ASC = "asc"
        private const val   SORT_BY_DESC = "desc"

        fun createListSortAscUiDefault(): ArrayList<Boolean> {
            // One false per enum constant, so the size matches the four entries of allType.
            return TypeSortBot.values().map { false } as ArrayList<Boolean>
        }
    }
}
