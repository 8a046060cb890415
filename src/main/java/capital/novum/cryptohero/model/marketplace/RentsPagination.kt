/*
 * Result subtype nesting a paginated RentsResult, preset to an empty instance so it is non-null
 * before assignment.
 */
package capital.novum.cryptohero.model.marketplace

import capital.novum.cryptohero.model.Result

class RentsPagination : Result() {
    var rents: RentsResult = RentsResult()
}
