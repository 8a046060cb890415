/*
 * Extends Result with a list of partners that starts empty until assigned.
 */
package capital.novum.cryptohero.model

class ListPartnersResult : Result() {
    var partners: List<PartnersModel> = emptyList()
}
