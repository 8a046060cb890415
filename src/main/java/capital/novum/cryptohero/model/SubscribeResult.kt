/*
 * A Result subclass that adds a token string, which stays empty until assigned.
 */
package capital.novum.cryptohero.model

class SubscribeResult : Result(){
    var token : String = ""
}
