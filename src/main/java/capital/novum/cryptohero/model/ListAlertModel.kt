/*
 * Extends Result with a mutable ArrayList of alerts that starts empty.
 */
package capital.novum.cryptohero.model

import java.util.ArrayList

class ListAlertModel : Result() {
    var alerts: ArrayList<AlertModel> = arrayListOf()
}
