/*
 * Declares the server's routes as Retrofit methods, each returning an RxJava 2 Observable that
 * emits the JSON answer as parsed by Gson into the named model, and builds the client that runs
 * them. Setup takes two steps that share baseUrl. First, createOkHttpClient reads the server
 * address from preferences, gives it a trailing slash, stores it and returns a client. Then create
 * builds Retrofit from that stored value and that client. Unless baseUrl is set some other way,
 * calling create first leaves the service on the localhost default. Every request through the
 * built client carries an Accept header for JSON, added by an interceptor.
 */
package capital.novum.cryptohero.service

import android.content.Context
import capital.novum.cryptohero.R
import capital.novum.cryptohero.model.*
import capital.novum.cryptohero.model.marketplace.*
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.*
import java.util.concurrent.TimeUnit

/**
 * The app's REST routes. BaseActivity.callApi picks the method by route key; each method answers
 * with the Result subclass its callers read. The token is the stored "<token_type> <access_token>"
 * string, sent as the Authorization header. GET and DELETE carry the params as the query string,
 * POST as form fields; the template routes with an image send a multipart body instead.
 */
interface CryptoNetworkService {

    @DELETE
    fun requestDelete(@Url url: String, @Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<Result>

    /**
     * Static paths have no leading slash, so they keep any path part of baseUrl. Retrofit
     * URL-encodes QueryMap keys and values, and an empty map adds no query string.
     */
    @GET("api/dashboard/app")
    fun getDashboard(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<Dashboard>

    /**
     * A non-2xx HTTP status makes the Observable end in an HttpException with no parsed body. The
     * code field of a Result is therefore only ever read from 2xx replies.
     */
    @GET("api/portfolio/app")
    fun getPortfolio(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<PortfolioResult>

    @GET("api/portfolio_old")
    fun getPortfolioOld(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<PortfolioOldResult>

    @GET("api/portfolio/detail")
    fun getPortfolioDetail(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<PortfolioDetail>

    @GET("api/bot")
    fun getBot(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<BotResult>

    @GET("api/deal")
    fun getDeal(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<DealResult>

    /**
     * The answer is typed as plain Result, so Gson fills only code and message and drops any other
     * field of the reply.
     */
    @GET("api/klines")
    fun getKline(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<Result>

    @GET("api/coins")
    fun getCoins(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<CoinList>

    @GET("api/get_exchanges")
    fun exchange_list(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<ExchangeListResult>

    /**
     * exchange_pairs and exchangePairs parse into the same ExchangePairsResult but call different
     * paths (api/user/pair_list and api/exchange_pairs). Choose between them by path, not by
     * result type.
     */
    @GET("api/user/pair_list")
    fun exchange_pairs(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<ExchangePairsResult>

    @GET("api/user/exchanges/connected")
    fun getExchangesConnected(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<UserExchangeListResult>

    @GET("api/account")
    fun getAccount(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<AccountResult>

    /**
     * Form routes send the map as an application/x-www-form-urlencoded body, and Retrofit encodes
     * each key and value.
     */
    @FormUrlEncoded
    @POST("api/bots")
    fun addBot(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<BotResult>

    /**
     * Posts the same kind of form as addBot, but to a path the caller builds, resolved as for
     * requestDelete. The answer parses as BotResult.
     */
    @FormUrlEncoded
    @POST
    fun updateBot(@Url url: String, @Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<BotResult>

    @GET("api/bots")
    fun getBots(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<BotList>

    /**
     * This deletion goes as a POST form to a fixed path, not through the DELETE routes that take a
     * caller-built URL.
     */
    @FormUrlEncoded
    @POST("api/deal/delete")
    fun deleteDeal(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/delete_bot")
    fun deleteBot(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/update_bot_status")
    fun updateBotStatus(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<BotResult>

    /**
     * api/deals parses as DealPagination, while api/deal in getDeal parses as a single DealResult.
     */
    @GET("api/deals")
    fun getDeals(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<DealPagination>

    @FormUrlEncoded
    @POST("api/deal/refresh")
    fun refreshDeal(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<DealResult>

    @GET("api/bot_profit")
    fun getProfit(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<BotProfitResult>

    @FormUrlEncoded
    @POST("api/update_deal_status")
    fun updateDeal(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/settings")
    fun updateSetting(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    /**
     * Sends a GET to api/checkOrderStatus. As with getKline, only code and message survive
     * parsing.
     */
    @GET("api/checkOrderStatus")
    fun refreshBots(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<Result>

    @GET("api/get_currency")
    fun getCurrency(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<CurrencyResult>

    @GET("api/indicators")
    fun getIndicators(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<IndicatorsResult>

    @GET("api/order/list_open")
    fun order_list_open(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<OrderListResult>

    @FormUrlEncoded
    @POST("api/order/place")
    fun placeOrder(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<OrderPlaceResult>

    @GET("api/order/history")
    fun order_history(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<OrderListPagedResult>

    @FormUrlEncoded
    @POST("api/order/cancel")
    fun cancel_order(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    /**
     * Parses into the same OrderListResult as order_list_open.
     */
    @GET("api/order/detail")
    fun order_detail(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<OrderListResult>

    @FormUrlEncoded
    @POST("api/subscribe/crypto")
    fun subscribeAppWithUsdt(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/subscribe/android")
    fun subscribe(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<SubscribeResult>

    @GET("api/exchange_pair/list")
    fun exchange_pair_list(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<ExchangePairListResult>

    @GET("api/exchange_pairs")
    fun exchangePairs(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<ExchangePairsResult>

    /**
     * loginSocial, resetPasswordEmail, register, resend, getOtp, resetPassword and login take only
     * params and send no Authorization header.
     */
    @FormUrlEncoded
    @POST("login/social")
    fun loginSocial(@FieldMap params: Map<String, String>): Observable<MyLoginResult>

    @FormUrlEncoded
    @POST("api/register/otp")
    fun registerOtp(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/register/verify_otp")
    fun registerVerifyOtp(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/reset_password_email")
    fun resetPasswordEmail(@FieldMap params: Map<String, String>): Observable<Result>

    /**
     * Gson uses its default field naming here, so each JSON key such as access_token maps to a
     * model field of exactly that name. Renaming a field silently leaves it empty.
     */
    @FormUrlEncoded
    @POST("api/register")
    fun register(@FieldMap params: Map<String, String>): Observable<RegisterResult>

    @FormUrlEncoded
    @POST("api/delete_exchange")
    fun delete_exchange(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/add_exchange")
    fun add_exchange(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<UserExchangeResult>

    @FormUrlEncoded
    @POST("api/logout")
    fun logout(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/resend")
    fun resend(@FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/get_back_test_data")
    fun getBackTestData(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<BotResult>

    @GET("api/get_settings")
    fun getSettings(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<SettingResult>

    @FormUrlEncoded
    @POST("api/get_otp")
    fun getOtp(@FieldMap params: Map<String, String>): Observable<UrlResult>

    @FormUrlEncoded
    @POST("api/reset_password")
    fun resetPassword(@FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/login")
    fun login(@FieldMap params: Map<String, String>): Observable<MyLoginResult>

    @FormUrlEncoded
    @POST("api/alerts")
    fun createAlert(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    /**
     * api/alerts is both a POST form (createAlert) and a GET with a query (getListAlert). Only the
     * HTTP verb selects the action.
     */
    @GET("api/alerts")
    fun getListAlert(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<ListAlertModel>

    @FormUrlEncoded
    @POST
    fun updateAlert(@Url url: String, @Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    /**
     * Has the same signature and answer type as requestDelete.
     */
    @DELETE
    fun requestDeleteAlert(@Url url: String, @Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/web/subscribe")
    fun subscribeAppWithStripe(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/web/subscribe/cancel")
    fun cancelSubscribeApp(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    /**
     * api/templates is reached in three ways: this form POST, the RequestBody POST below, and the
     * GET list in mpTemplates.
     */
    @FormUrlEncoded
    @POST("api/templates")
    fun mpTemplateCreate(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<TemplateDetailResult>

    @POST("api/templates")
    fun mpTemplateCreateWithFile(@Header(AUTHORIZATION) token: String, @Body body: RequestBody): Observable<TemplateDetailResult>

    @GET("api/templates")
    fun mpTemplates(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<TemplatesResult>

    /**
     * The detail path is built by the caller and resolved as in requestDelete.
     */
    @GET
    fun mpTemplateDetail(@Url url: String, @Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<TemplateDetailResult>

    /**
     * An update goes only as a RequestBody POST; there is no form variant for it.
     */
    @POST("api/templates/update")
    fun mpTemplateUpdate(@Header(AUTHORIZATION) token: String, @Body body: RequestBody): Observable<TemplateDetailResult>

    @GET("api/templates/candidates")
    fun mpCandidates(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<CandidateListResult>

    @FormUrlEncoded
    @POST("api/templates/payments")
    fun mpCreateRenewRent(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    /**
     * mpCreateRenewRent (POST) and mpPayments (GET) share this path, and only the verb differs.
     */
    @GET("api/templates/payments")
    fun mpPayments(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<PaymentListResult>

    @FormUrlEncoded
    @POST("api/templates/android-products")
    fun mpCreateRequestGooglePay(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<PaymentGooglePay>

    @FormUrlEncoded
    @POST("api/templates/thumbs-up")
    fun thumbsUpTemplate(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/rents")
    fun mpCreateRent(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    /**
     * api/rents likewise pairs the POST in mpCreateRent with this GET.
     */
    @GET("api/rents")
    fun mpRents(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<RentsPagination>

    /**
     * Whatever URL is passed, Gson parses the answer into RentDetailResult. Keys in the reply that
     * the model lacks are dropped.
     */
    @GET
    fun requestGetDetail(@Url url: String, @Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<RentDetailResult>

    @FormUrlEncoded
    @POST("api/rents/bots")
    fun mpCreateRentBot(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    /**
     * Posts a form to a caller-built path, resolved as in requestDelete.
     */
    @FormUrlEncoded
    @POST
    fun mpPlaceOrderBot(@Url url: String, @Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @GET("api/marketplace/summary")
    fun mpSummary(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<MarketplaceSummaryResult>

    @FormUrlEncoded
    @POST("api/marketplace/redeems")
    fun mpRedeem(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    /**
     * Shares api/marketplace/redeems with the POST in mpRedeem.
     */
    @GET("api/marketplace/redeems")
    fun mpListRedeem(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<ListRequestPaymentResult>

    @FormUrlEncoded
    @POST("api/bot/reset")
    fun resetBot(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @GET("api/get_paper_settings")
    fun getPaperSettings(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<PaperTradingResult>

    /**
     * Both reading and updating the paper settings parse into PaperTradingResult.
     */
    @FormUrlEncoded
    @POST("api/update_paper_settings")
    fun updatePaperSettings(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<PaperTradingResult>

    @GET("api/user/google2fa")
    fun getGoogle2fa(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<Google2faModel>

    @FormUrlEncoded
    @POST("api/user/google2fa/verify")
    fun verifyGoogle2fa(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Google2faVerify>

    /**
     * verifyGoogle2fa and verifySettingGoogle2fa post to different paths but parse into the same
     * Google2faVerify.
     */
    @FormUrlEncoded
    @POST("api/user/google2fa/setting/verify")
    fun verifySettingGoogle2fa(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Google2faVerify>

    @FormUrlEncoded
    @POST("api/account/transfer")
    fun transfer(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/account/withdraw")
    fun withDrawPaper(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/account/repay")
    fun repay(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @GET("api/get_notification_settings")
    fun getNotificationSettings(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<NotificationSettingResult>

    @FormUrlEncoded
    @POST("api/update_notification_settings")
    fun updateNotificationSettings(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/user/profile_update")
    fun updateName(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @FormUrlEncoded
    @POST("api/user/password")
    fun updatePassword(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    /**
     * api/currencies here and api/get_currency in getCurrency both parse into CurrencyResult.
     */
    @GET("api/currencies")
    fun getCurrencies(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<CurrencyResult>

    @FormUrlEncoded
    @POST("api/update_paper_balance")
    fun updatePaperBalance(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @GET("api/arbitrage/inter")
    fun getPartnersInterArbitrage(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<ListPartnersResult>

    @FormUrlEncoded
    @POST("api/update_currency")
    fun updateCurrency(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @GET("api/arbitrage/intra")
    fun getListPairIntraArbitrage(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<ExchangePairResult>

    @GET("api/languages")
    fun getLanguages(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<LanguageResult>

    @FormUrlEncoded
    @POST("api/seen_notice_lite")
    fun seenNotice(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    /**
     * Shares CandidateListResult with mpCandidates, although the path differs.
     */
    @GET("api/daisy_chain")
    fun getListDaisyChain(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<CandidateListResult>

    @GET("api/bot/overall_performance")
    fun getBotsPerformance(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<BotPerformance>

    @GET("api/bot/performance")
    fun bot_discovery(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<BotDiscovery>

    @GET("api/events")
    fun getEvents(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<EventResultModel>

    @FormUrlEncoded
    @POST("api/user/watch_list")
    fun watchlist(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    @GET("api/user/affiliate/summary")
    fun affiliateSummary(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<AffiliateSummaryResult>

    @FormUrlEncoded
    @POST("api/user/affiliate/friend/send_invitation")
    fun affiliateSendEmail(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>

    /**
     * The v2 dashboard routes sit under api/v2/ on the same baseUrl, so they need no separate
     * client.
     */
    @GET("api/v2/dashboard/assets")
    fun dashboard_asset(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<AssetsResultOverview>

    @GET("api/v2/dashboard/daily_pnl")
    fun daily_pnl(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<DailyPnlResult>

    @GET("api/v2/dashboard/assets_summary")
    fun asset_summary(@Header(AUTHORIZATION) token: String, @QueryMap params: Map<String, String>): Observable<AssetsSummaryResult>

    /**
     * Posts the form to api/user/roles, and only code and message are parsed from the answer.
     */
    @FormUrlEncoded
    @POST("api/user/roles")
    fun updateRole(@Header(AUTHORIZATION) token: String, @FieldMap params: Map<String, String>): Observable<Result>
    companion object {
        // This is a const val because annotation arguments must be compile-time constants. Every
        // @Header above names its header through it.
        const val AUTHORIZATION = "Authorization"

        /** SharedPreferences file and keys of the settings that point the app at its server. */
        const val PREF_FILE = "_TEST_"
        // This key is read only when createOkHttpClient runs. Changing it later leaves an already
        // built service on the old base URL.
        const val KEY_SERVER_URL = "server_url"
        // Within this interface, only getTickerUrl reads this key; the HTTP client setup does not.
        const val KEY_TICKER_URL = "ticker_url"

        /**
         * Base URL of the server, read from the setting by createOkHttpClient. Until then it is
         * the default of the string resource server_url.
         */
        @Volatile
        var baseUrl: String = "http://localhost:8080/"

        /** The server URL from the "_TEST_" setting, else the string resource server_url. */
        fun getServerUrl(context: Context): String {
            // The file is opened in MODE_PRIVATE, and a missing key yields null, which leads to
            // the resource value.
            val url = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                .getString(KEY_SERVER_URL, null)
            // isNullOrBlank also sends "" and whitespace such as "  " to the resource value, so a
            // cleared setting falls back instead of producing an empty URL.
            return if (url.isNullOrBlank()) context.getString(R.string.server_url) else url
        }

        /** The ticker stream URL from the "_TEST_" setting, else the string resource ticker_url. */
        fun getTickerUrl(context: Context): String {
            val url = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                .getString(KEY_TICKER_URL, null)
            // Follows the same blank rule as getServerUrl. Unlike the server URL, this value gets
            // no trailing slash added here.
            return if (url.isNullOrBlank()) context.getString(R.string.ticker_url) else url
        }

        // Besides building the client, this writes baseUrl. Calling it again after the stored URL
        // changes updates baseUrl but not any service already created.
        fun createOkHttpClient(context: Context): OkHttpClient? {
            val url = getServerUrl(context)
            baseUrl = if (url.endsWith("/")) url else "$url/"
            // The timeouts apply to each connect, read or write step. No call timeout is set, so
            // OkHttp's default of no limit applies, and a slowly trickling reply can run long. The
            // interceptor's header() replaces, rather than adds to, any Accept header a request
            // already has.
            return OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .build())
                }
                .build()
        }

        // RxJava2CallAdapterFactory.create() makes synchronous Observables with no scheduler, so
        // each request runs on the thread that subscribes. Callers must subscribe off the main
        // thread, or Android raises NetworkOnMainThreadException.
        fun create(client: OkHttpClient): CryptoNetworkService {
            // baseUrl is read once here. Retrofit.Builder.baseUrl throws IllegalArgumentException
            // if the stored setting is not a valid http or https URL.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            // Returns a proxy whose methods have their annotations parsed on first call. An
            // invalid route declaration therefore fails at that call, not here.
            return retrofit.create(CryptoNetworkService::class.java)
        }
    }
}
