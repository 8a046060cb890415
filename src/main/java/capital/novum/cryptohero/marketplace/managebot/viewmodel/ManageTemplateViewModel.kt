/*
 * Fetches the user's templates into a private root list, then fills the visible list by tab. Every
 * tab change ends by asking the listener to redraw. initData sets up the toolbar and starts the
 * load. changeTab filters the cached list again without a new request. Deleting goes through a
 * companion function that only reports success or failure.
 */
package capital.novum.cryptohero.marketplace.managebot.viewmodel

import capital.novum.cryptohero.R
import capital.novum.cryptohero.main.MainActivity
import capital.novum.cryptohero.marketplace.common.customview.DataToolBar
import capital.novum.cryptohero.marketplace.common.customview.TypeToolBar
import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel
import capital.novum.cryptohero.model.Result
import capital.novum.cryptohero.model.marketplace.Template
import capital.novum.cryptohero.model.marketplace.TemplatesResult
import capital.novum.cryptohero.util.Utils

class ManageTemplateViewModel : BaseViewModel(){
    var positonTab = 0
    var dataToolBar = DataToolBar.getDataToolbarBotTabs()
    var listTemplate = ArrayList<Template>()
    /**
     * Unfiltered server result. listTemplate is rebuilt from it on each tab change, so edits to
     * listTemplate do not survive a switch.
     */
    private var listTemplateRoot = ArrayList<Template>()

    override fun initData() {
        super.initData()
        context?.let {
            dataToolBar.title = it.getString(R.string.manage_bot)
        }
        dataToolBar.typeToolbar = TypeToolBar.rightButtonCreate
        dataToolBar.idDrawableImageLeft = R.drawable.img_back
        loadDataFromServer()
    }

    fun loadDataFromServer(){
        // No request is made while the listener, fragment or activity is null.
        viewListener?.viewFragment?.mainActivity?.let {
            val map = hashMapOf<String, String>()
            map["owner_id"] = Utils.getIdUser(it).toString()
            it.callApi("api/templates",
                map, true, "",
                callback200 = {res->
                    listTemplateRoot = ArrayList((res as TemplatesResult).templates.data)
                    changeTab(positonTab)
                }, positiveCb = {})
        }
    }
    fun changeTab(position:Int){
        positonTab = position
        // Tab 0 shows approved templates, any other tab the rest
        if(position==0)
            listTemplate =ArrayList( listTemplateRoot.filter {
                it.status == StatusTemplate.Approved.status
            })
        else
            listTemplate = ArrayList(listTemplateRoot.filter {
                // This matches every status other than approved, including waitting.
                it.status != StatusTemplate.Approved.status
            })
        viewListener?.updateView(-1,null)
    }

    companion object{
        fun requestDeleteTemplate(mainActivity: MainActivity?, idTemplate:String,
                                  didFinish:((isOk:Boolean) ->Unit)?=null){
            val map = hashMapOf("id" to (idTemplate))
            mainActivity?.requestDeleteHttp("api/templates",
                map){
                // The callback gets isCallSuccess of the response. With a null mainActivity,
                // nothing is sent and didFinish is never called.
                didFinish?.invoke((it as Result).isCallSuccess)
            }
        }
    }
}
