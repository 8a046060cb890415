/*
 * Holds state for the choose-bot screen: the toolbar data and the list of candidate bots. initData
 * sets the toolbar and requests the candidates endpoint. On a 200 response the returned bots
 * replace listData, and the view listener is told to refresh with -1 and null.
 */
package capital.novum.cryptohero.marketplace.choosebot.viewmodel

import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.model.Bot
import capital.novum.cryptohero.model.marketplace.CandidateListResult

class ChooseBotMarketViewModel : BaseViewModel() {
    var dataToolBar = DataToolBar()
    var listData: ArrayList<Bot> = ArrayList()
    override fun initData() {
        super.initData()
        dataToolBar.idDrawableImageRight = null
        dataToolBar.title = "Choose Bot"
        getListDataBot()
    }

    private fun getListDataBot() {
        // The list is emptied before the request, so it stays empty if no main activity is
        // reachable or no 200 response arrives.
        listData = ArrayList()
        val mainActivity = viewListener?.getViewFragment()?.getMainActivity() ?: return
        val params = HashMap<String, Any>()
        mainActivity.callApi(
            "api/templates/candidates",
            params,
            true,
            "",
            callback200 = {
                val resultData = it as CandidateListResult
                val listDataBot = ArrayList<Bot>()
                resultData.let {
                    listDataBot.addAll(it.bots)
                }
                listData = listDataBot
                viewListener?.updateView(-1, null)
            },
            positiveCb = {

            }
        )


    }

}
