/*
 * The values 0 to 4 match the section order in NewBotAdapter.rootAdapterDisplay.
 */
package capital.novum.cryptohero.bot.newbot.adapter

enum class TypeAdapter(val position:Int){

    asset(0),
    tradeParameter(1),
    entry(2),
    exit(3),
    backtest(4),
}
