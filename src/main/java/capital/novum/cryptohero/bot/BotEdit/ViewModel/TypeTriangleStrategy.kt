/*
 * Names the long, short and both strategy choices and maps them to a selector index and to display
 * text. It also turns a server value or a shown label back into a choice.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.content.Context
import capital.novum.cryptohero.R

enum class TypeTriangleStrategy (val type: String){
    long ("Long"), short("Short"), both("Both");

    /**
     * Index follows declaration order: long 0, short 1, both 2.
     */
    fun getIndexTriangleStrategy(): Int{
        return when (this) {
            long -> 0
            short -> 1
            both -> 2
        }
    }

    fun getLocalize(context: Context? = null) : String{
        return when (this){
            // Without a Context the type string itself is returned.
            long -> context?.getString(R.string.strategy_long) ?: long.type
            short -> context?.getString(R.string.strategy_short) ?: short.type
            both -> context?.getString(R.string.strategy_both_long_short) ?: both.type
        }
    }

    companion object {
        fun getTypeTriangleStrategy(typeServer: String): TypeTriangleStrategy {
            // Matching is exact and case-sensitive, and an unknown value yields both.
            return values().find { typeServer == it.type } ?: both
        }

        fun getTypeTriangleStrategy(context: Context?, contentLocalize: String): TypeTriangleStrategy {
            // Compares against each label made with the same context, so a null context matches
            // the raw type strings. No match yields both.
            return values().find { contentLocalize == it.getLocalize(context) } ?: both
        }
    }
}
