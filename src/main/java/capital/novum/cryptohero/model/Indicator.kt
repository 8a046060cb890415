/*
 * Data class for one indicator's name, description, numeric parameters and type, with
 * is_compulsory, value7 and value8 defaulting to 0.
 */
package capital.novum.cryptohero.model

data class Indicator(
    var name: String,
    var description: String,
    var id: Int,
    var period_num: Int,
    var value2: Float,
    var value3: Float,
    var value4: Int,
    var value5: Float,
    var value6: Float,
    var created_at: String,
    var type: String,
    var is_compulsory: Int = 0,
    var value7: Int = 0,
    var value8: Int = 0
){
    /**
     * True only when value7 and value8 are both nonzero, so with their defaults of 0 it returns
     * false.
     */
    fun isAverageIndicator(): Boolean {
        return (value7 != 0 && value8 != 0)
    }
}
