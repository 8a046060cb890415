/*
 * Defines the ordered steps of an in-app tutorial, each with a 1-based position that drives both
 * navigation and the choice of popup layout. Neighbouring steps are found by adding or subtracting
 * one from the position. Each step's layout is inflated from an Activity or a Fragment, and its
 * back, next and quit buttons are wired to a ViewIntroductionDelegate, which decides what to show
 * next.
 */
package capital.novum.cryptohero.introduction.view

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import capital.novum.cryptohero.R
import capital.novum.cryptohero.extension.setOneTimeClickListener

enum class StateIntroduction(val position : Int){
    dashboard(1),
    portfolio(2),
    bots(3),
    createBots(4),
    openSimple(5),
    openSimpleTradePairAsset(6),
    openSimpleTradeParameters(7),
    openSimpleEntry(8),
    openSimpleExit(9),
    openSimpleBacktest(10),
    openSimpleCreateFinish(11),
    openActive(12),
    openInActive(13),
    openDeal(14),
    openDeal2(15),
    openRent(16),
    openCompletedDeal(17),
    openListDealComplete(18),
    openTerminal(19),
    openPortfolio(20),
    finishTutorial(21);

    companion object {
        /**
         * Indexed by position minus one, so the order here decides which layout each step shows.
         * openDeal (14) gets item_poup_introduction_15, openDeal2 (15) gets _16 and openRent (16)
         * gets _14. openPortfolio and finishTutorial both get _20.
         */
        val listLayoutIntroduction = arrayListOf(R.layout.item_poup_introduction_1,
            R.layout.item_poup_introduction_2, R.layout.item_poup_introduction_3, R.layout.item_poup_introduction_4,
            R.layout.item_poup_introduction_5, R.layout.item_poup_introduction_6, R.layout.item_poup_introduction_7,
            R.layout.item_poup_introduction_8, R.layout.item_poup_introduction_9, R.layout.item_poup_introduction_10,
            R.layout.item_poup_introduction_11, R.layout.item_poup_introduction_12, R.layout.item_poup_introduction_13,
            R.layout.item_poup_introduction_15, R.layout.item_poup_introduction_16, R.layout.item_poup_introduction_14,
            R.layout.item_poup_introduction_17, R.layout.item_poup_introduction_18, R.layout.item_poup_introduction_19,
            R.layout.item_poup_introduction_20, R.layout.item_poup_introduction_20)

        fun getState(position : Int) : StateIntroduction{
            // An unknown position falls back to openTerminal, not to an error. For example,
            // getNextState(finishTutorial) asks for 22 and gets openTerminal (19).
            return values().find { it.position == position } ?: openTerminal
        }
        fun getNextState(state : StateIntroduction) : StateIntroduction{
            return getState(state.position + 1)
        }
        fun getPreviousState(state : StateIntroduction) : StateIntroduction{
            val previousPosition = state.position - 1
            // Clamps at the first step, so going back from dashboard (1 - 1 = 0) stays on
            // dashboard.
            return if(previousPosition <= 0) dashboard
            else getState(previousPosition)
        }
        fun getLayoutId(state: StateIntroduction) : Int{
            val index = state.position - 1
            // Returns 0 for a position outside the list, and inflate receives that value
            // unchanged.
            return if(index < 0 || index >= listLayoutIntroduction.size) 0 else listLayoutIntroduction[index]
        }
        fun getViewTutorial(activity : Activity, state: StateIntroduction, delegate : ViewIntroductionDelegate) : View{
            val view = activity.layoutInflater.inflate(getLayoutId(state), null)
            return setupViewTutorial(view, state, delegate)
        }
        fun getViewTutorial(fragment : Fragment, state: StateIntroduction, delegate : ViewIntroductionDelegate) : View{
            val view = fragment.layoutInflater.inflate(getLayoutId(state), null)
            return setupViewTutorial(view, state, delegate)
        }

        fun setupViewTutorial(view : View, state: StateIntroduction,
                              delegate : ViewIntroductionDelegate) : View{
            // Each lookup uses ?., so a layout without one of these buttons simply gets no
            // listener for it. Back and next pass the neighbouring state already computed from
            // this step.
            view.findViewById<View>(R.id.btn_back)?.setOneTimeClickListener {
                delegate.requestBack(getPreviousState(state))
            }
            view.findViewById<View>(R.id.btn_next)?.setOneTimeClickListener {
                delegate.requestNextState(getNextState(state))
            }
            view.findViewById<View>(R.id.id_quit)?.setOneTimeClickListener {
                delegate.requestSkip()
            }
            return view
        }
    }

}
