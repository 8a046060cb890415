/*
 * Links a filter key to the name shown for that filter.
 */
package capital.novum.cryptohero.model

data class Filter (
	var key: String,
	var name: String
)
