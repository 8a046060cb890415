/*
 * Describes one exchange: identity, image, connection state, API key, status flags, optional
 * minimum notional and allowed IPs, with getters for some of these fields.
 */
package capital.novum.cryptohero.model

import java.math.BigDecimal

/**
 * require_param is the only constructor parameter without a default, so every caller must pass it,
 * even as null.
 */
data class Exchange(
    var id: Int = 0,
    var name: String = "",
    var image: String = "",
    var is_connected: Boolean = false,
    var api_key: String = "",
    var require_param: String?,
    var status: String = "",
    var active: Int = 0,
    var ch_min_notional: BigDecimal? = null,
    var is_future: Int = 0,
    var ip_list: ArrayList<String> = arrayListOf()

) {
    fun getNameExchange(): String {
        return name ?: ""
    }

    fun getImageExchange(): String {
        return image ?: ""
    }
    fun getListIp(): ArrayList<String> {
        return ip_list ?: arrayListOf()
    }

    fun getValueIsFuture():Int{
        return is_future
    }
}
