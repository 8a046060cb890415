package capital.novum.cryptohero.model

import java.io.Serializable

/**
 * Base of every answer from the server. code 200 means the request was done; any other code comes
 * with a readable message.
 */
open class Result : Serializable {
    var code: Int = 0
    var message: String = ""

    val isCallSuccess: Boolean
        get() = code == 200
}
