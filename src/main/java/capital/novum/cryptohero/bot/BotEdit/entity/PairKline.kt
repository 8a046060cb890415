/*
 * Holds a mutable pair identifier and kline frequency string as one value.
 */
package capital.novum.cryptohero.bot.BotEdit.entity

class PairKline(
    var pairId: String,
    var frequency: String
)
