/*
 * Parses a billing period string into a TypeSubcriptionApp and turns a period and tier pair into
 * display text. Localized period names come from string resources, and prices come from a fixed
 * table in getFee. getContentTitleSub depends on getFee for every non-free tier.
 */
package capital.novum.cryptohero.model

import android.content.Context
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.isHaveChild

enum class TypeSubcriptionApp(val type: String){
    /**
     * The constant quaterly holds the type "quarterly", so isHaveChild matching in getType uses
     * the correct spelling.
     */
    monthly("monthly"), quaterly("quarterly"), yearly("yearly");

    companion object{
        /**
         * Returns the first period whose type passes isHaveChild with tier. Unmatched input
         * defaults to monthly.
         */
        fun getType(tier: String): TypeSubcriptionApp{
            return values().firstOrNull { it.type.isHaveChild(tier) } ?: monthly
        }

        /**
         * Each branch falls back to an English literal when context is null.
         */
        fun getContentLocalize(context: Context?, type: TypeSubcriptionApp): String{
            return when(type){
                monthly -> context?.getString(R.string.monthly) ?: "Monthly"
                quaterly -> context?.getString(R.string.quarterly) ?: "Quarterly"
                yearly -> context?.getString(R.string.yearly) ?: "Yearly"
            }
        }

        fun getContentTitleSub(context: Context?, type: TypeSubcriptionApp, tier: TypeTierSubscription): String {
            val content = context?.getString(R.string.monthly)

            // The free tier shows "FREE" for every period. Other tiers get a dollar sign before
            // the getFee string, so yearly with pro yields "$299.99".
            return when(tier){
                TypeTierSubscription.free -> "FREE"
                else -> "$${getFee(type, tier)}"
            }
        }

        /**
         * Prices are display strings looked up by period and then by tier. Free is "0" in every
         * period, and both whens cover every constant, so no else branch is needed.
         */
        fun getFee(type: TypeSubcriptionApp, tier: TypeTierSubscription): String{
            return when(type){
                monthly -> {
                    when(tier){
                        TypeTierSubscription.free -> "0"
                        TypeTierSubscription.premium -> "13.99"
                        TypeTierSubscription.pro -> "29.99"
                        TypeTierSubscription.master -> "99.99"
                    }
                }
                quaterly -> {
                    when(tier){
                        TypeTierSubscription.free -> "0"
                        TypeTierSubscription.premium -> "39.99"
                        TypeTierSubscription.pro -> "88.99"
                        TypeTierSubscription.master -> "289.99"
                    }
                }
                yearly -> {
                    when(tier){
                        TypeTierSubscription.free -> "0"
                        TypeTierSubscription.premium -> "139.99"
                        TypeTierSubscription.pro -> "299.99"
                        TypeTierSubscription.master -> "999.99"
                    }
                }
            }
        }
    }
}
