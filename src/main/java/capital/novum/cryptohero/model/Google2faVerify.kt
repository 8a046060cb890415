/*
 * Reports a two-factor check with an integer result that defaults to zero.
 */
package capital.novum.cryptohero.model

class Google2faVerify : Result() {
    var result: Int = 0
}
