/*
 * Extends Result with a list of bots, which stays empty until assigned.
 */
package capital.novum.cryptohero.model

class BotDiscovery: Result(){
    var rows: List<Bot> = emptyList()
}
