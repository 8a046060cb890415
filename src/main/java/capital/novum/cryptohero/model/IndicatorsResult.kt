/*
 * Extends Result with a list of indicators that starts empty until assigned.
 */
package capital.novum.cryptohero.model

class IndicatorsResult : Result() {
    var indicators: List<Indicator> = emptyList()
}
