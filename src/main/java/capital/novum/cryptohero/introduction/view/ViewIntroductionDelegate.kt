/*
 * Callbacks that tutorial popups use to ask their host to advance, go back or skip.
 */
package capital.novum.cryptohero.introduction.view

interface ViewIntroductionDelegate{
    fun requestNextState(newState: StateIntroduction)
    fun requestBack(oldState: StateIntroduction)
    fun requestSkip()
}
