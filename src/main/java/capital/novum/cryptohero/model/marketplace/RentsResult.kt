/*
 * Pagination page of TemplateRent items, starting with an empty list and the inherited page
 * counters.
 */
package capital.novum.cryptohero.model.marketplace

class RentsResult : Pagination() {
    var data: List<TemplateRent> = emptyList()
}
