/*
 * View-type codes for filter rows, also stored in each entity's index field.
 */
package capital.novum.cryptohero.marketplace.filter.adapter

enum class TypeItemFilter(val viewType: Int) {
    selectButton(0),
    spinner(1)
}
