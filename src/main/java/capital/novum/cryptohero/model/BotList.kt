/*
 * A Result subclass whose lateinit bots page throws if read before assignment.
 */
package capital.novum.cryptohero.model

class BotList : Result() {
    lateinit var bots: BotPagination
}
