/*
 * Holds a time zone's display fields and resolves tzCode to a TimeZone, using the device default
 * when that lookup throws.
 */
package capital.novum.cryptohero.util

import java.util.TimeZone

class MyTimeZone(var offset: String = "",
                 var label: String = "",
                 var tzCode: String = "",
                 var rawOffset: Float = 0f) {
    fun getTimeZoneSystem(): TimeZone{
        return try{
            TimeZone.getTimeZone(tzCode)
        }catch (e: Exception){
            TimeZone.getDefault()
        }
    }
}
