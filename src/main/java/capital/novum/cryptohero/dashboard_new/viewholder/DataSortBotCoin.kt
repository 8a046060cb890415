/*
 * Holds the asset list header's sort state: sort key, highlighted control and amount direction.
 */
package capital.novum.cryptohero.dashboard_new.viewholder

class DataSortBotCoin() {
    var isSortCoin = true
    var isFocusCoin = false
    var isSortAscAmout = false
}
