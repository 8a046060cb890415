/*
 * Result carrying one Performance; reading it while unset throws at runtime.
 */
package capital.novum.cryptohero.model

class BotPerformance : Result() {
    lateinit var performance: Performance
}
