/*
 * Pairs a nationality's numeric id with its displayed nationality name.
 */
package capital.novum.cryptohero.model

data class Citizenship(val nationalityId: Int, val nationality: String)
