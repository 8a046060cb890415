/*
 * Lists the supported app languages with their stored codes. It maps each language to a flag
 * drawable and a display name, and turns the saved language setting back into an enum value.
 */
package capital.novum.cryptohero.util

import android.content.Context
import capital.novum.cryptohero.R

enum class LanguageLocal(val type: String) {
    en("en"),
    vi("vi"),
    id("id"),
    es("es");

    /**
     * The when is exhaustive over the enum, so adding a constant will not compile until a flag is
     * added here.
     */
    val idFlagLanguage get(): Int{
        return when(this){
            en -> R.drawable.ic_flag_en
            vi -> R.drawable.ic_flag_vn
            id -> R.drawable.ic_flag_id
            es -> R.drawable.ic_flag_sp
        }
    }

    /**
     * Context.getString never returns null, so each fallback name is used only when context is
     * null.
     */
    fun getNameLanguage(context: Context?): String {
        return when(this){
            en -> context?.getString(R.string.language_en) ?: "English"
            vi -> context?.getString(R.string.language_vi) ?: "Viet Nam"
            id -> context?.getString(R.string.language_in) ?: "India"
            es -> context?.getString(R.string.language_sp) ?: "Spain"
        }
    }

    companion object{
        fun getDataLanguageLocal(context: Context?): LanguageLocal{
            val data = LanguageUtils.getDataLanguage(context)
            // If the stored code matches no constant, including when it is null, the result is en.
            return values().find { it.type == data } ?: en
        }

        /**
         * This list is kept separately from values(), so a new constant must also be added here.
         */
        val listAllLanguage = arrayListOf(en, vi, id, es)
    }
}
