/*
 * Callback for a back press forwarded from the hosting activity.
 */
package capital.novum.cryptohero.authen.login

interface ActionBackpressMain {
    fun onBackpressFromMain()
}
