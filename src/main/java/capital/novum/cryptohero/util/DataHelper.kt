/*
 * Turns server models for bots, deals, back tests, indicators, marketplace templates, rentals and
 * subscriptions into display strings, chart data and yes/no flags. The object holds no mutable
 * state, but two helpers change their inputs: getListDataDealTest writes deal_id into trade
 * histories, and sortHistoryDealGridBot replaces a deal's history list. The subscription tier is
 * worked out in a chain: getTypeTierUser(SettingResult) calls getTypeTierUser(UserSubscription),
 * which calls isExpiredDateSub, which calls compareToDateNow. The chart axis label lists are both
 * thinned by getListStringReduce.
 */
package capital.novum.cryptohero.util

import android.content.Context

import capital.novum.cryptohero.R
import capital.novum.cryptohero.bot.BotEdit.ViewModel.Feature.Entity.TypeTradePairFutures
import capital.novum.cryptohero.common_ui.tradingview.entity.TradingViewData
import capital.novum.cryptohero.common_ui.tradingview.entity.TradingViewSetupData
import capital.novum.cryptohero.extension.convertLocalToDate
import capital.novum.cryptohero.extension.convertToValueDate
import capital.novum.cryptohero.extension.formatDate
import capital.novum.cryptohero.extension.formatString
import capital.novum.cryptohero.extension.isBotType
import capital.novum.cryptohero.extension.isHaveChild
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.marketplace.detailbotmarket.viewmodel.TypeFee
import capital.novum.cryptohero.marketplace.payment.mypaymenthistory.viewmodel.TypePaymentHistory
import capital.novum.cryptohero.model.BackTest
import capital.novum.cryptohero.model.BackTestPos
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.BotIndicator
import capital.novum.cryptohero.model.BotProfitHistory
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.Deal
import capital.novum.cryptohero.model.DealTradeHistory
import capital.novum.cryptohero.model.DealTradeTest
import capital.novum.cryptohero.model.ExchangePair
import capital.novum.cryptohero.model.Indicator
import capital.novum.cryptohero.model.Pair
import capital.novum.cryptohero.model.SettingResult
import capital.novum.cryptohero.model.TypeSubcriptionApp
import capital.novum.cryptohero.model.TypeTierSubscription
import capital.novum.cryptohero.model.UserSubscription
import capital.novum.cryptohero.model.marketplace.MpPoint
import capital.novum.cryptohero.model.marketplace.Pagination
import capital.novum.cryptohero.model.marketplace.Template
import capital.novum.cryptohero.model.marketplace.TemplatePayment
import capital.novum.cryptohero.model.marketplace.TemplateRent
import capital.novum.cryptohero.model.marketplace.TemplatesPage

import com.github.mikephil.charting.data.Entry

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Collections
import java.util.Date

object DataHelper {


    /**
     * True only for a non-null template whose is_featured flag is exactly 1; any other value, or a
     * null template, gives false.
     */
    fun isTemplateFutured(template: Template?) : Boolean{
        if(template != null){
            if(template.is_featured == 1){
                return true
            }
        }
        return false
    }

    /**
     * Looks through the rental's template, then its bot, then that bot's exchange; a null at any
     * step gives false, as does an is_future value other than 1.
     */
    fun isTemplateFutures(template: TemplateRent?) : Boolean{
        if(template != null){
            val templateExchange = template.template?.bot?.exchange
            if(templateExchange != null && templateExchange.is_future == 1){
                return true
            }
        }
        return false
    }

    /**
     * Live deal analysis wins over the back test, so a bot that has both reports the live Sharpe
     * ratio; a bot with neither reports 0.0.
     */
    fun getDataSharpeRatio(bot : Bot) : Double{
        return if(bot.deals_analysis != null){
            bot.deals_analysis.sharpe_ratio
        }else if(bot.back_test != null){
            bot.back_test.sharpe_ratio
        }else{
            0.0
        }
    }

    /**
     * Null in gives null out; a null description, created_at or type becomes an empty string in
     * the copy, so the copy never carries those nulls.
     */
    fun copy(indicator: Indicator?) : Indicator? {
        if(indicator != null){
            return Indicator(indicator.name, indicator.description ?: "", indicator.id, indicator.period_num, indicator.value2, indicator.value3, indicator.value4, indicator.value5, indicator.value6, indicator.created_at ?: "", indicator.type ?: "", indicator.is_compulsory, indicator.value7, indicator.value8)
        }
        return null
    }

    /**
     * Works like the Indicator copy: null osc_values and created_at become empty strings and every
     * other field is passed through as is.
     */
    fun copy(botIndicator: BotIndicator?) : BotIndicator? {
        if(botIndicator != null){
            return BotIndicator(botIndicator.name, botIndicator.type, botIndicator.indicator_id, botIndicator.period_num, botIndicator.value2, botIndicator.value3, botIndicator.value4, botIndicator.value5, botIndicator.value6, botIndicator.osc_values ?: "", botIndicator.created_at ?: "", botIndicator.is_compulsory, botIndicator.value7, botIndicator.value8)
        }
        return null
    }

    /**
     * Builds an Indicator from a bot indicator with an empty description and created_at; value7
     * and value8 are not passed to the constructor and are set on the new object afterwards.
     */
    fun getIndicator(botIndicator: BotIndicator?) : Indicator?{
        if(botIndicator == null){
            return null
        }
        val indicator = Indicator(botIndicator.name, "", botIndicator.indicator_id, botIndicator.period_num, botIndicator.value2, botIndicator.value3, botIndicator.value4, botIndicator.value5, botIndicator.value6, "", botIndicator.type, botIndicator.is_compulsory)
        indicator.value7 = botIndicator.value7
        indicator.value8 = botIndicator.value8
        return indicator
    }

    /**
     * Prefers the nested pair's name and falls back to the exchange pair's own name; only a null
     * exchange pair gives an empty string.
     */
    fun getNamePair(exchangePair: ExchangePair?) : String?{
        if(exchangePair != null){
            if(exchangePair.pair != null){
                return exchangePair.pair.name
            }
            return exchangePair.name
        }
        return ""
    }

    fun getNamePair(pair: Pair?) : String?{
        return pair?.name ?: ""
    }


    /**
     * Null when there is no nested pair or it has no contract_type; otherwise
     * TypeTradePairFutures.getType maps the string.
     */
    fun getPairType(exchangePair: ExchangePair?) : TypeTradePairFutures?{
        if(exchangePair != null && exchangePair.pair != null){
            val type = exchangePair.pair.contract_type
            if(type != null){
                return TypeTradePairFutures.getType(type)
            }
        }
        return null
    }

    /**
     * A null deal or null bot_type falls back to BotType.Simple, so callers always get a type.
     */
    fun getBotType(deal: Deal?): BotType{
        if (deal != null && deal.bot_type != null && deal.bot_type != null){
            return BotType.get(deal.bot_type)
        }
        return BotType.Simple
    }

    fun isSellPosition(deal: DealTradeTest) : Boolean{
        if(deal.side != null){
            return deal.side.isHaveChild("sell")
        }
        return false
    }

    /**
     * Uses only the first trade history of the position for the time label; a position with no
     * histories gives an empty string.
     */
    fun getTimePoint(backTestPos: BackTestPos) : String?{
        val item = backTestPos.deal_trade_histories.firstOrNull()
        if(item != null){
            return item.created_at.formatDate(TimezoneUtils.timeFormatDateMonth)
        }
        return ""
    }

    /**
     * Histories with a null date, or whose formatted time comes out empty, are dropped before the
     * list is thinned to at most 6 labels.
     */
    fun getListTimeHistory(
        histories: List<BotProfitHistory>,
        typeFormat: TypeFormatTime
    ): ArrayList<String> {
        val result = ArrayList<String>()
        for (it in histories){
            if(it.date != null){
                val time = it.date.formatDate(typeFormat.timeFormat)
                if(time.isNotEmpty()){
                    result.add(time)
                }
            }
        }
        return getListStringReduce(result, 6)
    }

    /**
     * Makes one blank label plus one per position (3 positions give 4 blanks), then thins them to
     * at most 6; the labels only set the number of axis slots.
     */
    fun getListTimeTest(backTests: BackTest) : ArrayList<String>{
        val result = ArrayList<String>()
        result.add("")
        for (i in backTests.positions ){
            result.add("")
        }
        return getListStringReduce(result, 6)
    }

    // Thins the labels out to evenly spaced ones, always keeping the first and the last
    fun getListStringReduce(labels: ArrayList<String>, maxPoint : Int?) : ArrayList<String>{
        // A null maxPoint becomes 0, so the list is returned unchanged; this also happens for 1 or
        // 2, or when there are already no more labels than the limit.
        val count = maxPoint ?: 0
        if(count <= 2 || count >= labels.size){
            return labels
        }
        else {
            // Step between kept labels, with the first and last held back. Example: 10 labels and
            // a limit of 6 give floor(8 / 4) = 2.
            val d =  Math.floor((labels.size - 2).toDouble() / (count - 2.0)).toInt()
            val result = ArrayList<String>()
            // c counts labels already reserved, starting at 2 for the first and the last.
            var c = 2
            result.add(labels[labels.size - 1])
            // Walks backward from the last label. With the example above, it takes indexes 9, then
            // 6, 4 and 2, stops before 0, adds 0, and the reversal gives 0, 2, 4, 6, 9.
            var i = labels.size - 2 - d
            while(i >= 1 ){
                c++
                if(c > count){
                    break
                }
                result.add(labels[i])
                i -= d
            }
            result.add(labels[0])
            // Labels were gathered from the end, so reversing puts them back in ascending order.
            return result.reversed() as ArrayList<String>
        }
    }

    /**
     * Applies the percentage drop time times: 3 steps from 100 at 0.1 give 100 × 0.9 × 0.9 × 0.9 =
     * 72.9. A time of 1, 0 or less still applies one drop.
     */
    fun getPrice(time: Int, priceRoot: Double, percent: Double): Double {
        return if (time <= 1) {
            priceRoot * (1 - percent)
        } else {
            getPrice(time - 1, priceRoot, percent) * (1 - percent)
        }
    }

    fun isTrade5m(bot: Bot?) : Boolean{
        return if (bot != null){
            // Counts a bot as trading every 5 minutes when its frequency is 5 or less.
            bot.frequency <= 5
        }else{
            false
        }
    }

    /**
     * Each alert is wrapped in a fresh setup item whose tag is its 1-based position in tv_alerts;
     * null alerts give an empty list.
     */
    fun getListTradingView(bot : Bot): ArrayList<TradingViewSetupData> {
        val result = ArrayList<TradingViewSetupData>()
        bot.tv_alerts?.forEachIndexed { index, it ->
            val item = TradingViewSetupData()
            item.tag = index + 1
            item.copyValueFromServer(it)
            result.add(item)
        }
        return result
    }

    fun needOscEntry(botType: BotType) : Boolean{
        // Every bot type except Exit and Price needs an oscillator entry.
        return botType != BotType.Exit && botType != BotType.Price
    }

    fun isExitIndicator(indicator : BotIndicator) : Boolean{
        if (indicator.type != null){
            return indicator.type.isHaveChild("exit")
        }
        return false
    }

    fun isExitIndicator(indicator : Indicator) : Boolean{
        if (indicator.type != null){
            return indicator.type.isHaveChild("exit")
        }
        return false
    }

    fun isToBTC(pair: Pair?) : Boolean{
        if(pair != null){
            // True when isHaveChild finds "btc" in the pair's quote side; a null pair gives false.
            return pair.to.isHaveChild("btc")
        }
        return false
    }


    fun isStrategyLong(strategy : String) : Boolean{
        // Matches "long" without regard to case, but only as the whole string.
        val strategyLower = strategy.lowercase()
        return strategyLower == "long"
    }

    fun isLongBot(bot: Bot?) : Boolean{
        if(bot != null){
            return isStrategyLong(bot.strategy)
        }
        return false
    }

    /**
     * Numbers the positions from 1 and writes that number into each of their trade histories, so
     * trades in the merged list can still be grouped by position.
     */
    fun getListDataDealTest(backTest : BackTest?) : List<DealTradeTest>{
        val all = ArrayList<DealTradeTest>()
        if (backTest != null) {
            var i = 0
            for (item in backTest.positions) {
                i++
                for (it in item.deal_trade_histories) {
                    it.deal_id = i
                }
                all.addAll(item.deal_trade_histories)
            }
        }
        // Sorts all trades by time, earliest first; a created_at that will not parse counts as 0
        // and sorts to the front. Comparing the Long difference with zero gives the sign without
        // narrowing to Int.
        Collections.sort(all) { first, second ->
            ((first.created_at.convertToValueDate() ?: 0L) - (second.created_at.convertToValueDate() ?: 0L)).compareTo(
                0L
            )
        }
        return all
    }

    fun getDescriptionDealTest(item : DealTradeTest, pairFrom : String, pairTo : String) : String{
        // Prints up to five decimals with no trailing zeros, giving for example "buy 0.12345 BTC @
        // 30000 USDT".
        val decimalFormat = DecimalFormat("#.#####")
        val quantity = decimalFormat.format(item.quantity)
        val price = decimalFormat.format(item.price)
        return "${item.side} $quantity $pairFrom @ $price $pairTo"
    }

    /**
     * Takes the pair from exchange_pair first; when that or its nested pair is null, uses bot.pair
     * instead. Output is "from/to", or an empty string when neither pair is present.
     */
    fun getContentPair(bot : Bot?) : String?{
        var pair : Pair? = null
        if(bot != null){
            bot.exchange_pair?.let {exchangePair ->
                pair = exchangePair.pair
            }
            if(bot.exchange_pair == null || pair == null){
                pair = bot.pair
            }
        }
        pair?.let {
            return "${it.from}/${it.to}"
        }
        return ""
    }

    fun getContentPair(pair : Pair?) : String?{
        pair?.let {
            return "${it.from}/${it.to}"
        }
        return ""
    }

    /**
     * Point x values are list positions 0, 1, 2…, not times, and values are narrowed to Float for
     * the chart.
     */
    fun convertMpPointToEntry(datas : List<MpPoint>) : ArrayList<Entry>{
        val entries = ArrayList<Entry>()
        var count = 0
        for(data in datas){
            entries.add(Entry(count.toFloat(), data.value.toFloat()))
            count++
        }
        return entries
    }

    /**
     * Picks the template's fee field that matches the billing period.
     */
    fun getValueFee(template : Template, type : TypeFee) : BigDecimal{
        return when(type){
            TypeFee.monthly ->{
                template.monthly_fee
            }
            TypeFee.quarterly ->{
                template.quarterly_fee
            }
            TypeFee.yearly ->{
                template.yearly_fee
            }
        }
    }

    /**
     * Every template is priced in USD; the template argument is not read.
     */
    fun getFamily(template : Template) : String{
        return "USD"
    }

    /**
     * Builds, for example, "10 USD / monthly"; yearly fees are labeled "annual", not "yearly".
     */
    fun getDisplayValueFee(template : Template, type: TypeFee) : String{
        val str = " ${getFamily(template)} / "
        return when(type){
            TypeFee.monthly ->{
                "${template.monthly_fee}${str}monthly"
            }
            TypeFee.quarterly ->{
                "${template.quarterly_fee}${str}quarterly"
            }
            TypeFee.yearly ->{
                "${template.yearly_fee}${str}annual"
            }
        }
    }

    /**
     * With no template, shows the placeholder "Nan USD" instead of an amount.
     */
    fun getDisplayAmountValueFee(template : Template?, type: TypeFee) : String{
        return if(template != null){
            "${getValueFee(template, type)} ${getFamily(template)}"
        }else{
            "Nan USD"
        }
    }

    /**
     * Null shows as "0"; otherwise formatString gets 2 as its argument.
     */
    fun getContentValueMarket(value : Double?) : String{
        return if(value != null){
            value.formatString(2)
        }else{
            "0"
        }
    }

    fun getContentValueMarket(value : BigDecimal?) : String{
        return if(value != null){
            value.formatString(2)
        }else{
            "0"
        }
    }

    /**
     * Copies only the paging fields last_page, current_page and total from the page response.
     */
    fun getPagination(data : TemplatesPage) : Pagination{
        val page = Pagination()
        page.last_page = data.last_page
        page.current_page = data.current_page
        page.total = data.total
        return page
    }



    fun getFeeNotTypeRencently(data : TemplateRent) : String{
        return "${data.fee.formatString()} USD"
    }

    fun getShowRentStatus(data : TemplateRent) : String{
        // Only the status "waiting" is replaced with a longer phrase; any other status is shown as
        // it is.
        if(data.status.equals("waiting")){
            return "waiting for payment confirmation"
        }
        return data.status
    }

    /**
     * True only when can_create_bot is exactly 1.
     */
    fun canCreateBot(data : TemplateRent, activity : MainActivity?) : Boolean{
        return if(data.can_create_bot == 1 ){
                true
        }else{
            false
        }
    }

    fun onlyCanCreateBot(data : TemplateRent) : Boolean{
        return data.can_create_bot == 1
    }

    fun isRentUsdt(data : TemplateRent) : Boolean{
        return data.payment_method == "usdt"
    }

    /**
     * A payment counts as successful only when its status equals the success entry's status
     * string.
     */
    fun isPaymentSuccess(data : TemplatePayment) : Boolean{
        return data.status == TypePaymentHistory.success.status
    }

    fun isPaymentStripe(data : TemplatePayment) : Boolean{
        // Any payment method other than "usdt" counts as Stripe, including a blank one.
        return data.payment_method != "usdt"
    }

    fun isBotRent(bot: Bot?) : Boolean{
        bot?.let {
            // A bot counts as rented whenever it has a rent_id.
            return it.rent_id != null
        }
        return false
    }

    /**
     * A null setting, or a subscription_status in which isHaveChild finds "free", gives the free
     * tier; otherwise the tier comes from the user's subscription.
     */
    fun getTypeTierUser(userSetting : SettingResult?) : TypeTierSubscription{
        userSetting?.let {
            if(it.subscription_status.isHaveChild("free")){
                return TypeTierSubscription.free
            }else{
                return getTypeTierUser(it.user_subscription)
            }
        }
        return TypeTierSubscription.free
    }

    /**
     * A null user counts as expired, an end date that will not parse counts as not expired, and
     * otherwise the subscription is expired once end_date is earlier than the current time.
     */
    fun isExpiredDateSub(user : UserSubscription?) : Boolean{
        user?.let {
            val diff = compareToDateNow(it.end_date)
            if(diff == -1995){
                return false
            }
            return diff < 0
        }
        return true
    }

    fun isAllowMarketplace(userSetting : SettingResult?) : Boolean{
        // Any tier other than free opens the marketplace, so an expired or missing subscription
        // keeps it closed.
        return getTypeTierUser(userSetting) != TypeTierSubscription.free
    }

    // Returns -1995 when the server date cannot be parsed
    fun compareToDateNow(dateUTCServer : String) : Int{
        // Reads the server time into local time, then back into a Date; a negative result from
        // compareTo means the end date has already passed.
        val date = Utils.convertToLocalDate(dateUTCServer, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss").convertLocalToDate("yyyy-MM-dd HH:mm:ss")
        date?.let {
            return it.compareTo(Date())
        }
        return -1995
    }

    /**
     * Null, expired and tierless subscriptions all fall back to free; only a live subscription
     * with a tier is mapped by TypeTierSubscription.getType.
     */
    fun getTypeTierUser(user : UserSubscription?) : TypeTierSubscription{
        user?.let{
            if(isExpiredDateSub(user)){
                return TypeTierSubscription.free
            }
            it.tier?.let {
                return  TypeTierSubscription.getType(it)
            }
        }
        return TypeTierSubscription.free
    }

    private fun isAllowMarketplace(user : UserSubscription?) : Boolean{
        return getTypeTierUser(user) != TypeTierSubscription.free
    }

    /**
     * Returns the first enum constant, in declaration order, whose type isHaveChild matches
     * against the user's period; null when no constant matches or there is no period.
     */
    fun getTypePeriodUser(user: UserSubscription?) : TypeSubcriptionApp?{
        user?.let{
            if(user.period != null){
                for( type in TypeSubcriptionApp.values()){
                    if(type.type.isHaveChild(user.period)){
                        return type
                    }
                }
            }
        }
        return null
    }

    /**
     * False when the bot or its type is null; otherwise isBotType decides.
     */
    fun isTypeBot(bot : Bot?, botType: BotType) : Boolean{
        bot?.let {
            it.type?.let {type ->
                return type.isBotType(botType)
            }
        }
        return false
    }

    fun isTypeBot(deal : Deal?, botType: BotType) : Boolean{
        deal?.let {
            it.bot_type?.let {type ->
                return type.isBotType(botType)
            }
        }
        return false
    }

    val currencyMarketPlace = "$"

    /**
     * Maps the four known no-trade action keys to localized strings; an unknown key, or a null
     * context, returns the raw key.
     */
    fun getContentNoTrade(value : String, context: Context?) : String{
        context?.let {
            when(value){

                "keep_running" -> {
                    return context.getString(R.string.keep_running)
                }

                "restart_bot" -> {
                    return context.getString(R.string.restart_bot)
                }

                "cancel_restart" -> {
                    return context.getString(R.string.cancel_restart)
                }

                "stop_bot" -> {
                    return context.getString(R.string.stop_bot)
                }

                else -> {

                }
            }
        }
        return value
    }

    /**
     * Keeps only the alerts whose isEntry flag equals the one requested; a null bot or null alerts
     * give an empty list.
     */
    fun getListStradingView(isEntry : Boolean, bot : Bot?) : ArrayList<TradingViewData>{
        val result = ArrayList<TradingViewData>()
        bot?.let {
            it.tv_alerts?.forEach { item ->
                if(item.isEntry){
                    if(isEntry){
                        result.add(item)
                    }
                }else{
                    if(!isEntry){
                        result.add(item)
                    }
                }
            }
        }
        return result
    }


    fun isHistoryDealSell(dealHistory : DealTradeHistory) : Boolean{
        // Compares the side after lowercasing, so "SELL" and "Sell" both count.
        return dealHistory.side.lowercase().equals("sell")
    }

    /**
     * Only grid bot deals are reordered. Sells move ahead of other sides, and trades with the same
     * side keep their order because sortWith does not reorder equal elements; the sorted copy
     * replaces the list on the same deal object, which is also returned.
     */
    fun sortHistoryDealGridBot(deal : Deal) : Deal{
        if(deal.bot_type.isBotType(BotType.Grid)){
            val copyDeal = deal.deal_trade_histories.toMutableList()

            copyDeal.sortWith(Comparator<DealTradeHistory> { data1, data2 ->
                return@Comparator if(data1.side.equals(data2.side)){
                    0
                }else{
                    if(isHistoryDealSell(data1)){
                        -1
                    }else{
                        1
                    }
                }
            })
            deal.deal_trade_histories = copyDeal
        }
        return deal
    }

    val minAmountTradeBot = 11.0

    /**
     * Titles for the marketplace tooltips; each pairs with the tooltip body of the same topic
     * below.
     */
    val titleApyToolTip = "APY"
    val titlePerformanceToolTip = "Performance"
    val titleWlRatioTooltip = "Win/Loss Ratio"
    val titleAssetTooltip = "Asset Traded"
    val titleTotalDealTooltip = "Total Deal"


    val apyToolTip = "Annual Percentage Yield. The actual return measured over a one year period. If a bot has been operating for less than a year, the APY will be extrapolated based on a one year period using its Performance figure."
    val performanceToolTip = "Compare each bot's performance side-by-side, and determine which bots have the most effective ratio"
    val wlRatioTooltip = "Win Loss Ratio. The number of profitable deals over losses. The higher the ratio the better."
    val assetTooltip = "Available cryptocurrency assets on selected exchange."
    val totalDealTooltip = "A deal consists of a series of trades (entry to exit) performed by a bot. If a bot executes a buy order and sells at a profit, the deal is considered profitable"

}
