/*
 * Shows a setup panel where the user picks an order type and a requirement type, enters a validity
 * period, and copies a fixed link and a content string built by TradingViewSetupData. bindingData
 * stores the data object, adds click and text listeners that write the user's choices back into
 * it, then fills the views from its current values. The popup handlers and the text watcher all
 * change the shared data field, and updateStateCheckSum redraws the content string. binding is
 * assigned in the two-argument constructor, so bindingData relies on that constructor having run
 * first.
 */
package capital.novum.cryptohero.common_ui.tradingview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import capital.novum.cryptohero.common_ui.tradingview.entity.TradingViewData
import capital.novum.cryptohero.common_ui.tradingview.entity.TradingViewSetupData
import capital.novum.cryptohero.common_ui.tradingview.entity.TypeOrder
import capital.novum.cryptohero.common_ui.tradingview.entity.TypeRequiredTradingView
import capital.novum.cryptohero.databinding.TradingViewSetupBinding
import capital.novum.cryptohero.extension.setOneTimeClickListener
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItem
import capital.novum.cryptohero.marketplace.common.customview.poupmenu.adapter.IconPowerMenuItemDelegate
import capital.novum.cryptohero.util.UIUtils
import capital.novum.cryptohero.util.Utils

class TradingViewSetup : LinearLayout {
    lateinit var binding: TradingViewSetupBinding
    var data = TradingViewSetupData()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(capital.novum.cryptohero.R.layout.trading_view_setup, this, true)
        binding = TradingViewSetupBinding.bind(rootView)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {

    }

    /**
     * Replaces the data reference, so every listener added below writes into the new object; each
     * call also adds one more text watcher to the same EditText.
     */
    fun bindingData(data: TradingViewSetupData) {
        this.data = data


        binding.linkTradingView.text = "https://web.trading-app.example/tvapi"

        binding.lnrSelectOrder.setOneTimeClickListener {
            UIUtils.showPoupMenu(
                context,
                binding.txtTypeOrder,
                TypeOrder.getListContentType(context),
                object : IconPowerMenuItemDelegate {
                    override fun onClickItem(index: Int, model: IconPowerMenuItem) {
                        // An out-of-range index falls back to the first entry: an index of -1, or
                        // one equal to the entry count, selects position 0.
                        val position =
                            if (index < 0 || index >= TypeOrder.values().size) 0
                            else index
                        val type = TypeOrder.values()[position]
                        // The order is stored before the refresh so that the redrawn content
                        // reflects the new choice.
                        data.order = type.type
                        updateStateCheckSum()
                        binding.txtTypeOrder.text = TypeOrder.getContentDisplayType(context, type)
                    }
                })
        }

        binding.edtValidityPeriod.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads the EditText itself rather than s; both hold the same text once the edit
                // is done.
                val text = binding.edtValidityPeriod.text
                data.updateTextRequired(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.lnrSelectRequired.setOneTimeClickListener {
            UIUtils.showPoupMenu(
                context,
                binding.txtTypeRequired,
                TypeRequiredTradingView.getListContentType(context),
                object : IconPowerMenuItemDelegate {
                    override fun onClickItem(index: Int, model: IconPowerMenuItem) {
                        val position =
                            if (index < 0 || index >= TypeRequiredTradingView.values().size) 0
                            else index
                        val typeTradingView = TypeRequiredTradingView.values()[position]
                        updateTypeRequired(typeTradingView)
                    }
                })
        }

        // Runs after the watcher is attached, so the setText calls inside updateTypeRequired also
        // pass the shown period to data.updateTextRequired.
        updateTypeRequired(TypeRequiredTradingView.getTypeRequired(data.is_compulsory))

        binding.lnrCopy.setOneTimeClickListener {
            Utils.copyText(context, binding.txtChecksum.text.toString())
        }

        binding.lnrCopyLink.setOneTimeClickListener {
            Utils.copyText(context, binding.linkTradingView.text.toString())
        }

        updateStateCheckSum()

        // Uses data.typeOrder for the initial label, while a popup choice writes data.order.
        binding.txtTypeOrder.text = TypeOrder.getContentDisplayType(context, data.typeOrder)

        // The order selector is shown only when isEntry is true and isGridBot is false, so a grid
        // bot entry hides it.
        binding.lnrSelectOrder.visibility =
            if (data.isEntry && !data.isGridBot) View.VISIBLE else View.GONE
    }

    /**
     * Saves the chosen type's code in is_compulsory, shows the period field only for
     * validityPeriod, and puts valid_sec into that field.
     */
    private fun updateTypeRequired(typeRequired: TypeRequiredTradingView) {
        data.is_compulsory = typeRequired.type
        binding.lnrEdtRequired.visibility =
            if (typeRequired == TypeRequiredTradingView.validityPeriod) View.VISIBLE else View.GONE
        binding.txtTypeRequired.text = TypeRequiredTradingView.getContentDisplayType(
            context,
            typeRequired
        )
        binding.edtValidityPeriod.setText(data.valid_sec.toString())

        // For example, with validityPeriod selected and valid_sec 0, the field is first set to "0"
        // and then overwritten with TradingViewData.defaultSeconds; each setText reaches the
        // watcher.
        if (typeRequired == TypeRequiredTradingView.validityPeriod) {
            if (data.valid_sec <= 0) {
                binding.edtValidityPeriod.setText(TradingViewData.defaultSeconds.toString())
            }
        }
    }

    fun updateStateCheckSum() {
        // Both text views get the same string, and the copy button reads txtChecksum.
        binding.txtChecksum.text = data.contentTradingView
        binding.txtChecksumInvisiable.text = data.contentTradingView
    }
}
