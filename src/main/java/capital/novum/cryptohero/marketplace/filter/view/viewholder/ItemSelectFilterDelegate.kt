/*
 * Reports which of a row's two options was tapped, with the row tag.
 */
package capital.novum.cryptohero.marketplace.filter.view.viewholder

interface ItemSelectFilterDelegate {

    fun onClickButton(isSelectOne: Boolean, tag: Int)
}
