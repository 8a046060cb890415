/*
 * Citizenship and country lists, each empty until filled.
 */
package capital.novum.cryptohero.model

class Nationality : Result() {

    var citizenships: List<Citizenship> = listOf()
    var countries: List<Country> = listOf()
}
