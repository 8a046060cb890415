/*
 * Status strings compared against Template.status when templates are split by tab.
 */
package capital.novum.cryptohero.marketplace.managebot.viewmodel

enum class StatusTemplate(val status: String){
    Approved("approved"),
    NotActive("waitting")
}
