/*
 * Pairs a country's numeric id with its country name, read-only.
 */
package capital.novum.cryptohero.model

data class Country(val countryId: Int, val country: String)
