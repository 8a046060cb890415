/*
 * Parses a subscription tier string into a TypeTierSubscription and answers which paid level a
 * tier belongs to. It also supplies a display title for each tier, and an unmatched or absent tier
 * always ends up treated as free or Basic.
 */
package capital.novum.cryptohero.model

import android.content.Context
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.isHaveChild

enum class TypeTierSubscription(val type: String){
    free("free"), premium("premium"), pro("pro"), master("master");

    companion object{

        /**
         * A null tier counts as not advanced; otherwise this gives the same result as
         * isSubscribedApp.
         */
        fun isAdvanceType(type: TypeTierSubscription?): Boolean{
            return type != null && isSubscribedApp(type)
        }

        fun isSubscribedApp(type: TypeTierSubscription): Boolean{
            return type != free
        }

        fun isPremium(type: TypeTierSubscription): Boolean{
            return type == premium
        }

        fun isPro(type: TypeTierSubscription): Boolean{
            // master also counts as pro, so isPro(master) is true.
            return type == pro || type == master
        }

        fun getType(tier: String): TypeTierSubscription{
            // Tier text that matches no constant through isHaveChild becomes free.
            return values().firstOrNull { it.type.isHaveChild(tier) } ?: free
        }

        /**
         * Only free is localized. A null tier reaches the else branch and shows "Basic".
         */
        fun getTitleTierSub(context: Context?, tier: TypeTierSubscription?): String {
            return when(tier){
                TypeTierSubscription.free -> context?.getString(R.string.basic) ?: "Basic"
                TypeTierSubscription.premium -> "Premium"
                TypeTierSubscription.pro -> "Professional"
                TypeTierSubscription.master -> "Master"
                else -> "Basic"
            }
        }
    }

    /**
     * Same check as isSubscribedApp, called on the instance.
     */
    fun isSubcribed(): Boolean{
        return this != free
    }

}
