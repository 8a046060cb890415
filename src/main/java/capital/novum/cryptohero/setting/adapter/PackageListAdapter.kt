/*
 * Shows one row per store subscription product, with its price, a name with the "(CryptoHero)" tag
 * removed, and a description chosen by tier. A row is labelled "Current Plan" when it matches the
 * user's active Android subscription. Taps go to PackageSelectListener. The caller must set data
 * and listener before the list is shown or tapped, because both are lateinit; subscription and
 * context may stay null.
 */
package capital.novum.cryptohero.setting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemPackageBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.model.TypeTierSubscription
import capital.novum.cryptohero.model.UserSubscription
import capital.novum.cryptohero.util.UIUtils
import com.android.billingclient.api.SkuDetails

class PackageListAdapter : RecyclerView.Adapter<PackageListAdapter.ViewHolder>() {
    /**
     * Must be assigned before the RecyclerView calls getItemCount, or the lateinit access throws.
     */
    lateinit var data : List<SkuDetails>
    /**
     * While null, no row is labelled as the current plan.
     */
    var subscription : UserSubscription? = null
    lateinit var listener : PackageSelectListener
    /**
     * Only used to look up the tier description; if that lookup returns null, the product's own
     * description is shown.
     */
    var context : Context? = null

    interface PackageSelectListener {
        fun onPackageSelected(skuDetail : SkuDetails)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_package, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val skuDetail = data[position]
        with(ItemPackageBinding.bind(holder.itemView)) {
            // Example: "Pro Monthly (CryptoHero)" becomes "Pro Monthly ", and the tier, period and
            // "Pro" checks below all work on this stripped name.
            val packageName = skuDetail.title.replace("(CryptoHero)", "")
            txtPackageName.text = packageName
            txtPackagePrice.text = skuDetail.price
            // The tier comes from a case-insensitive "Pro" in the name; every other title counts
            // as premium.
            val typeTier = if (packageName.contains("Pro", true)) {
                TypeTierSubscription.pro
            } else {
                TypeTierSubscription.premium
            }
            txtPackageDescription.text = UIUtils.getDescriptionSubcription(typeTier, context)?: skuDetail.description
            // Mark the package that matches the user's active Android subscription
            subscription?.run {
                // Example: an android subscription with period "Monthly" and tier "pro" marks the
                // row "Pro Monthly"; with tier "premium" it marks a "Monthly" row without "Pro".
                if (payment_method == "android") {
                    if (packageName.contains(period, true)) {
                        if (tier == "pro" && packageName.contains("Pro", true)) {
                            btnPackageSubscribe.text = "Current Plan"
                        } else if (tier == "premium" && !packageName.contains("Pro", true)) {
                            btnPackageSubscribe.text = "Current Plan"
                        }
                    }
                }
            }
            btnPackageSubscribe.setOneTimeClickListener {
                // Disabling the button on the first tap stops the same row from sending a second
                // selection.
                btnPackageSubscribe.isEnabled = false
                listener.onPackageSelected(skuDetail)
            }
        }
    }


    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView)
}
