/*
 * Callback contract through which a slider reports its changed data object.
 */
package capital.novum.cryptohero.common_ui.inputslider

interface InputSliderDelegate {
    fun valueChanged(data: DataInputSlider)
}
