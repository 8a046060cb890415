/*
 * Shows one row per entry of LanguageLocal.listAllLanguage, each with a flag and a localized name.
 * The entry equal to the context's current language gets a visible check mark and a bold name. A
 * tap passes that row's LanguageLocal to the optional delegate. The adapter itself neither
 * switches the language nor refreshes its rows.
 */
package capital.novum.cryptohero.setting.language.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import capital.novum.cryptohero.R
import capital.novum.cryptohero.databinding.ItemLanguageChooseBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.util.LanguageLocal
import capital.novum.cryptohero.util.themes.ThemeManager

class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    interface LanguageAdapterDelegate {
        fun onItemLanguageSelected(language: LanguageLocal)
    }

    /**
     * While this is null, taps on rows do nothing.
     */
    var delegate: LanguageAdapterDelegate? = null

    /**
     * Holds only the binding of the most recently created row. onBindViewHolder builds its own
     * binding instead of using this one.
     */
    private lateinit var binding: ItemLanguageChooseBinding

    override fun getItemCount(): Int {
        return LanguageLocal.listAllLanguage.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_language_choose, parent, false)
        binding = ItemLanguageChooseBinding.bind(itemView)
        // The check image comes from the theme attribute once per created view. Binding then only
        // toggles its visibility.
        binding.imgChecked.setImageDrawable(
            ThemeManager.getDrawable(itemView.context, R.attr.img_selected)
        )
            return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataLanguageLocal = LanguageLocal.listAllLanguage[position]

        val itemView = holder.itemView
        // Bind against the holder's own view, which may be a recycled one
        val binding = ItemLanguageChooseBinding.bind(itemView)

        binding.imgLanugage.setImageResource(dataLanguageLocal.idFlagLanguage)
        binding.txtNameLanguage.setText(dataLanguageLocal.getNameLanguage(itemView.context))
        // The current language is looked up again for every bound row.
        val dataCurrentLocal = LanguageLocal.getDataLanguageLocal(itemView.context)
        if (dataCurrentLocal == dataLanguageLocal) {
            binding.imgChecked.visibility = View.VISIBLE
            binding.txtNameLanguage.setTypeface(binding.txtNameLanguage.typeface, Typeface.BOLD)
        } else {
            binding.imgChecked.visibility = View.GONE
            // Typeface.create drops the bold style a recycled row may carry. Passing NORMAL to
            // setTypeface with a bold typeface would leave it bold.
            binding.txtNameLanguage.setTypeface(
                Typeface.create(binding.txtNameLanguage.typeface, Typeface.NORMAL)
            )
        }

        // The listener is replaced on each bind, so a recycled row reports the entry it now shows.
        itemView.setOneTimeClickListener {
            delegate?.onItemLanguageSelected(dataLanguageLocal)
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
