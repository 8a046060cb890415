/*
 * Extends Result with a list of languages that starts empty until assigned.
 */
package capital.novum.cryptohero.model

class LanguageResult : Result() {
    var languages: List<Language> = emptyList()
}
