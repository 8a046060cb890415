/*
 * Holds the billing period and tier the user has picked, and derives from them the fee text, the
 * subscribe button's label and state, and the store SKU. Each getter reads both fields on every
 * call, so the results follow whatever values were last assigned. The button content also compares
 * the picked tier with the user's current tier, which DataHelper derives from the
 * UserSubscription.
 */
package capital.novum.cryptohero.setting.subscription.general.view

import android.content.Context

import capital.novum.cryptohero.R
import capital.novum.cryptohero.model.TypeSubcriptionApp
import capital.novum.cryptohero.model.TypeTierSubscription
import capital.novum.cryptohero.model.UserSubscription
import capital.novum.cryptohero.util.DataHelper

class DataSubcriptionApp {

    /**
     * Both fields start as monthly and free, so a new instance reports the free tier until a
     * caller assigns them.
     */
    var periodRecently: TypeSubcriptionApp = TypeSubcriptionApp.monthly
    var typeSubRecently: TypeTierSubscription = TypeTierSubscription.free


    /**
     * Delegates to TypeSubcriptionApp.getFee with the current period and tier, so the result
     * changes whenever either field is reassigned.
     */
    fun getFee(): String {
        return TypeSubcriptionApp.getFee(periodRecently, typeSubRecently)

    }

    /**
     * Returns the button label and a flag that is true only in the Current Plan cases. Labels come
     * from string resources and fall back to English literals when context is null. A picked free
     * tier always gives Included, and a null user always gives Upgrade.
     */
    fun getContentButtonSub(context: Context?, dataUser: UserSubscription?): Pair<String, Boolean> {
        if (this.typeSubRecently == TypeTierSubscription.free) return Pair(
            context?.getString(R.string.included) ?: "Include", false
        )
        if (dataUser != null) {
            val typeUser = DataHelper.getTypeTierUser(dataUser)
            // Tiers rank premium, then pro, then master. A picked tier above the user's tier gives
            // Upgrade, the same tier gives Current Plan, and a lower tier gives Included. For
            // example, a pro user viewing premium reaches the pro branch's else and gets Included
            // with false.
            return when (typeUser) {
                TypeTierSubscription.premium -> {
                    when(this.typeSubRecently){
                        TypeTierSubscription.premium ->{
                            Pair(
                                context?.getString(R.string.current_plan) ?: "Current Plan", true
                            )
                        }
                        TypeTierSubscription.pro ->{
                            Pair(
                                context?.getString(R.string.upgrade) ?: "Upgrade", false
                            )
                        }
                        TypeTierSubscription.master ->{
                            Pair(
                                context?.getString(R.string.upgrade) ?: "Upgrade", false
                            )
                        }
                        else -> {
                            Pair(
                                context?.getString(R.string.included) ?: "Include", false
                            )
                        }
                    }
                }
                TypeTierSubscription.pro -> {
                    when(this.typeSubRecently){
                        TypeTierSubscription.pro ->{
                            Pair(
                                context?.getString(R.string.current_plan) ?: "Current Plan", true
                            )
                        }
                        TypeTierSubscription.master ->{
                            Pair(
                                context?.getString(R.string.upgrade) ?: "Upgrade", false
                            )
                        }
                        else -> {
                            Pair(
                                context?.getString(R.string.included) ?: "Include", false
                            )
                        }
                    }
                }
                TypeTierSubscription.master -> {
                    if (this.typeSubRecently ==  TypeTierSubscription.master){
                        Pair(
                            context?.getString(R.string.current_plan) ?: "Current Plan", true
                        )
                    }else{
                        Pair(
                            context?.getString(R.string.included) ?: "Include", false
                        )
                    }
                }
                else -> {
                    // Any other user tier, such as free, gets Upgrade for every paid tier.
                    Pair(
                        context?.getString(R.string.upgrade) ?: "Upgrade", false
                    )
                }
            }
        }

        return Pair(
            context?.getString(R.string.upgrade) ?: "Upgrade", false
        )
    }

    /**
     * Maps the picked tier and period to a fixed SKU string. The free tier and master yearly both
     * return null, meaning that combination has no product to buy.
     */
    fun getSkuDetail(): String? {
        when (typeSubRecently) {
            TypeTierSubscription.premium -> {
                when (periodRecently) {
                    TypeSubcriptionApp.monthly -> {
                        return "cryptohero_monthly"
                    }
                    TypeSubcriptionApp.yearly -> {
                        return "cryptohero_yearly"
                    }
                    TypeSubcriptionApp.quaterly -> {
                        return "cryptohero_quaterly"
                    }
                }
            }
            TypeTierSubscription.pro -> {
                when (periodRecently) {
                    TypeSubcriptionApp.monthly -> {
                        return "cryptohero_monthly_pro"
                    }
                    TypeSubcriptionApp.yearly -> {
                        return "cryptohero_yearly_pro"
                    }
                    TypeSubcriptionApp.quaterly -> {
                        return "cryptohero_quaterly_pro"
                    }
                }
            }
            TypeTierSubscription.master -> {
                when (periodRecently) {
                    TypeSubcriptionApp.monthly -> {
                        return "cryptohero_monthly_master"
                    }
                    TypeSubcriptionApp.yearly -> {
                        return null
                    }
                    TypeSubcriptionApp.quaterly -> {
                        return "cryptohero_quarterly_master"
                    }
                }
            }
            else -> {
                return null
            }
        }
        // Covers any tier and period combination that the branches above do not return for.
        return null
    }
}
