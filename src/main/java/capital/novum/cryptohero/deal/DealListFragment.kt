/*
 * Shows the deals of one bot as a list and opens a deal's detail screen when a row is tapped. The
 * bot id and the optional status filter must be set through the setters before the list loads.
 * buildLayout wires the adapter to the view and then calls loadDealList. The response callback of
 * loadDealList fills the adapter and switches between the list and the empty message.
 */
package capital.novum.cryptohero.deal

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.FragmentDealsBinding
import capital.novum.cryptohero.deal.adapter.DealListAdapter
import capital.novum.cryptohero.main.fragment.BaseFragment
import capital.novum.cryptohero.model.DealPagination
import capital.novum.cryptohero.util.Constants

class DealListFragment : BaseFragment(), DealListAdapter.OnDealClickListener {
   private lateinit var binding: FragmentDealsBinding
   lateinit var adapter: DealListAdapter
   private var status : String? = null
   private var botId : Int = 0
   override fun getLayoutId(): Int {
      return R.layout.fragment_deals
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      binding = FragmentDealsBinding.bind(view)
   }

   override fun updateFooter() {
      mainActivity.updateFooter(R.id.lnr_footer2)
   }

   /**
    * Relies on binding having been set in onViewCreated. The adapter is created before
    * loadDealList because the response callback writes into it.
    */
   override fun buildLayout() {
      binding.rclDealList.layoutManager = LinearLayoutManager((mainActivity))
      adapter = DealListAdapter();
      adapter.delegate = this;
      binding.rclDealList.adapter = adapter;
      loadDealList();
   }

   fun setStatus(status : String?) {
      this.status = status
   }
   fun getStatus () : String? {
      return this.status
   }
   fun getBotId () : Int {
      return this.botId
   }

   fun setBotId(botId: Int) {
      this.botId = botId
   }

   fun setBotId(botId: Int?) {
      // A null id throws here, so callers must pass a value.
      this.botId = botId!!
   }

   /**
    * The status is sent to the server only when it is non-empty, and it is applied again to the
    * returned page on the client. An empty status keeps every deal.
    */
   fun loadDealList() {
      var param: HashMap<String, String> =
          hashMapOf("bot_id" to this.botId.toString(),
              "page_size" to Constants.PAGE_SIZE_MAX.toString())
      if(!status.isNullOrEmpty()){
         param["status"] = status.toString()

      }
      mainActivity.requestHttp("api/deals", param) {
         // "working" also lists cancelled and waiting deals
         val data = (it as DealPagination).deals.data.filter({
            (status.isNullOrEmpty()) or when (status) {
               "working" -> ((it.status == status) or (it.status == "cancelled") or (it.status == "waiting"))
               else -> it.status == status
            }
         })
         adapter.loadData(data);
         // Exactly one of the empty message and the list is visible after each load.
         if(data.size > 0){
            binding.txtNoDeal.visibility = View.GONE
            binding.rclDealList.visibility = View.VISIBLE
         }else {
            binding.txtNoDeal.visibility = View.VISIBLE
            binding.rclDealList.visibility = View.GONE
         }

      };
   }

   override fun onDealClick(dealId: Int?) {
      var fragment = DealDetailFragment();
      fragment.setDealId(dealId)
      mainActivity.gotoFragment(fragment);
   }
}
