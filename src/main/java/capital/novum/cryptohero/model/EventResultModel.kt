/*
 * Adds a list of events, empty by default, to the fields inherited from Result.
 */
package capital.novum.cryptohero.model

class EventResultModel : Result() {
    var events: List<EventModel> = listOf()
}
