/*
 * Holds the summary chart state: earning and renter points, current earning, its change, and the
 * selected time-frame index.
 */
package capital.novum.cryptohero.marketplace.managebot.viewmodel

import capital.novum.cryptohero.marketplace.common.entity.BaseDataEntity
import com.github.mikephil.charting.data.Entry
import java.math.BigDecimal

class DataGrapMarket:BaseDataEntity() {
    var valueChange =0.0
    var listFrame = arrayOf("3D","1W","1M","3M","1Y","ALL")
    var selectId = 2
    var equities = ArrayList<Entry>()
    var renters = ArrayList<Entry>()
    var currentEarn: BigDecimal = BigDecimal.ZERO

    /**
     * An index past the end of listFrame falls back to "ALL"; the default index 2 gives "1M".
     */
    fun getTimeFrameSelect():String{
        return if(selectId < listFrame.size){
            listFrame[selectId]
        }else
            "ALL"
    }
}
