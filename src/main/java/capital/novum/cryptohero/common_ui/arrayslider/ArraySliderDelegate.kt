package capital.novum.cryptohero.common_ui.arrayslider

/**
 * Callback that receives the slider's shared DataArraySlider after every progress change it
 * reports.
 */
interface ArraySliderDelegate {
    fun valueChanged(data: DataArraySlider)
}
