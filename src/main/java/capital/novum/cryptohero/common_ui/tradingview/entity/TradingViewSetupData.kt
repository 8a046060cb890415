/*
 * Extends the signal model with an editor-side tag and a grid-bot check, and supplies the copy,
 * factory and lookup helpers used while a list of signals is edited. The factories stamp a fresh
 * checksum. copyValueFromServer derives the mandatory flag from the server's validity seconds.
 * getData and getDataJson reduce an item to the base fields for upload and zero valid_sec when the
 * signal is not mandatory.
 */
package capital.novum.cryptohero.common_ui.tradingview.entity

import android.content.Context
import android.preference.PreferenceManager

import capital.novum.cryptohero.extension.isBotType
import capital.novum.cryptohero.extension.md5
import capital.novum.cryptohero.model.BotType
import capital.novum.cryptohero.model.UserConstant

class TradingViewSetupData : TradingViewData() {
    var tag = 0

    /**
     * False when typeBot is null; otherwise the isBotType extension decides.
     */
    val isGridBot: Boolean
        get() {
            typeBot?.let {
                return it.isBotType(BotType.Grid)
            }
            return false
        }

    /**
     * The copy includes tag, which copyValue alone leaves untouched.
     */
    fun clone(): TradingViewSetupData {
        val data = TradingViewSetupData()
        data.tag = this.tag
        data.copyValue(this)
        return data
    }

    fun copyAllValue(data: TradingViewSetupData) {
        this.tag = data.tag
        this.copyValue(data)
    }

    fun copyValueFromServer(data: TradingViewData) {
        this.copyValue(data)
        // Replaces the copied flag: valid_sec 30 gives 1, while 0 or a negative value gives 0.
        this.is_compulsory = if (data.valid_sec > 0) 1 else 0
    }

    fun copyValue(data: TradingViewData) {
        this.checksum = data.checksum
        this.type = data.type
        this.order = data.order
        this.typeBot = data.typeBot
        this.valid_sec = data.valid_sec
        this.is_compulsory = data.is_compulsory
    }

    /**
     * typeBot and tag are not copied into the result.
     */
    fun getData(): TradingViewData {
        val trading = TradingViewData().also {
            it.checksum = this.checksum
            it.type = this.type
            it.order = this.order
            it.valid_sec = this.valid_sec
            it.is_compulsory = this.is_compulsory
        }

        // Example: is_compulsory 0 with valid_sec 30 yields valid_sec 0, so a period is only sent
        // for mandatory signals.
        if (trading.is_compulsory == 0) {
            trading.valid_sec = 0
        }
        return trading
    }

    fun getDataJson(): TradingViewData {
        return getData().also {
            if (it.is_compulsory == 0) {
                it.valid_sec = 0
            }
        }
    }

    companion object {
        /**
         * Hashes "<user id>_<current millis>" with the md5 extension, using -1 when no id is
         * stored. A null context gives "". Calls made in different milliseconds give different
         * checksums.
         */
        fun initCheckSum(ctx: Context?): String {
            ctx?.let {
                PreferenceManager.getDefaultSharedPreferences(ctx)
                    .getInt(UserConstant.id, -1).let {
                        return "${it}_${System.currentTimeMillis()}".md5()
                    }
            }
            return ""
        }

        fun createTradingViewData(ctx: Context?) : TradingViewSetupData {
            val data = TradingViewSetupData()
            data.checksum = initCheckSum(ctx)
            return data
        }

        fun createTradingViewDataExit(ctx: Context?) : TradingViewSetupData {
            val data = TradingViewSetupData()
            data.checksum = initCheckSum(ctx)
            // Exit signals also set order to "exit", matching what contentTypeOrder emits for
            // exits.
            data.type = "exit"
            data.order = "exit"
            return data
        }

        fun isHaveExitTradingView(list: List<TradingViewData>) : Boolean {
            return list.any { !it.isEntry }
        }

        fun isHaveEntryTradingView(list: List<TradingViewData>) : Boolean {
            return list.any { it.isEntry }
        }

        /**
         * Every overload tests isEntry with any, so an empty list gives false for both the entry
         * and exit checks.
         */
        fun isHaveEntryTradingView(list: ArrayList<TradingViewSetupData>) : Boolean {
            return list.any { it.isEntry }
        }

        fun isHaveExitTradingView(list: ArrayList<TradingViewSetupData>) : Boolean {
            return list.any { !it.isEntry }
        }
    }
}
