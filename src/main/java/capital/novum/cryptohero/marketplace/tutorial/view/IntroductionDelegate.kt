/*
 * Callbacks for the two buttons on the last introduction page.
 */
package capital.novum.cryptohero.marketplace.tutorial.view

interface IntroductionDelegate {
    fun onClickConnectApi()
    fun onClickTakeATour()
}
