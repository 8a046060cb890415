/*
 * Enumerates grid bot entry modes with a position index, and maps selection positions, stored
 * names and display labels to and from them. Unknown positions or names both fall back to imd.
 */
package capital.novum.cryptohero.bot.BotEdit.ViewModel

import android.content.Context
import capital.novum.cryptohero.R

enum class EntryGridBotType(val position: Int) {
    imd(0),
    osc(1),
    range(2);

    companion object {
        fun getTypeEntry(positionSelect: Int): EntryGridBotType {
            for (type in EntryGridBotType.values()) {
                if (positionSelect == type.position)
                    return type
            }
            return imd
        }

        fun getTypeEntry(value: String): EntryGridBotType {
            // Matches exact, case-sensitive enum names, so Range or an empty value yields imd.
            return when (value) {
                imd.name -> imd
                osc.name -> osc
                range.name -> range
                else -> imd
            }
        }

        fun getContentSettingTypeEntry(type: EntryGridBotType, context: Context?): String {
            // A null context gives an empty label instead of a resource string.
            return context?.let { contextSelf ->
                when (type) {
                    imd -> contextSelf.getString(R.string.immediate)
                    osc -> contextSelf.getString(R.string.indicator)
                    range -> contextSelf.getString(R.string.range)
                }
            } ?: ""
        }
    }
}
