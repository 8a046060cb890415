/*
 * Lists the bot rental periods, each with a string key. The companion object maps keys back to
 * periods, gives the lowest allowed fee per period in two tiers, builds the warning text for that
 * limit, and returns the color resources for a period.
 */
package capital.novum.cryptohero.marketplace.detailbotmarket.viewmodel

import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.formatCurrency

enum class TypeFee(val type: String){
    monthly(type = "monthly"),
    quarterly(type = "quarterly"),
    yearly(type = "yearly");

    companion object{
        /**
         * Unknown keys fall back to monthly. For example, "weekly" gives monthly.
         */
        fun getTypeItem(type: String): TypeFee{
            return values().firstOrNull {
                it.type == type
            } ?: monthly
        }

        /**
         * isSpecical picks the higher tier. For example, quarterly gives 16.95 when it is true and
         * 10.88 when it is false. The final return covers the compiler's need for a result after
         * the if chain.
         */
        fun getMinValue(typeFee: TypeFee, isSpecical:Boolean = false): Double{
            val listMin = arrayListOf<Double>()
            if(isSpecical){
                listMin.add(5.95)
                listMin.add(16.95)
                listMin.add(58.95)
            }else{
                listMin.add(3.88)
                listMin.add(10.88)
                listMin.add(28.88)
            }
            if(typeFee == monthly){
                return listMin[0]
            }
            if(typeFee == quarterly){
                return listMin[1]
            }
            if(typeFee == yearly){
                return listMin[2]
            }
            return listMin[0]
        }

        /**
         * For example, yearly with the default tier gives "The yearly fee must be at least "
         * followed by 28.88 as formatted by formatCurrency.
         */
        fun showWarningMin(typeFee: TypeFee, isSpecical:Boolean = false): String{
            val min = getMinValue(typeFee, isSpecical).formatCurrency()
            return "The ${typeFee.type} fee must be at least $min"
        }

        /**
         * Returns the same text as the period's type key.
         */
        fun getKeyParmaPayment(typeFee: TypeFee): String{
            return when(typeFee){
                monthly ->{
                    "monthly"
                }
                quarterly ->{
                    "quarterly"
                }
                yearly ->{
                    "yearly"
                }
            }
        }

        /**
         * The when covers every constant, so it needs no else branch, and all three periods map to
         * the same color.
         */
        fun getIdResourceBackgroundColorMyDetailRent(typeFee: TypeFee): Int{
            return when(typeFee){
                monthly->{
                    R.color.background_type_fee
                }
                quarterly ->{
                    R.color.background_type_fee
                }
                yearly ->{
                    R.color.background_type_fee
                }
            }
        }

        fun getIdResourceTextColorMyDetailRent(typeFee: TypeFee): Int{
            return when(typeFee){
                monthly->{
                    R.color.text_type_fee
                }
                quarterly ->{
                    R.color.text_type_fee
                }
                yearly ->{
                    R.color.text_type_fee
                }
            }
        }
    }
}
