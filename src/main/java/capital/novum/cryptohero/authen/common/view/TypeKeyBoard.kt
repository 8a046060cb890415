/*
 * Lists the two keyboard kinds a code entry screen can use.
 */
package capital.novum.cryptohero.authen.common.view

enum class TypeKeyBoard {
    googleAuthen,
    otpCode
}
