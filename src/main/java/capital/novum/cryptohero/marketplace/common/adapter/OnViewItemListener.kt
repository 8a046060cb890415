package capital.novum.cryptohero.marketplace.common.adapter

/*
 * interface which aids in touch actions monitoring within the adapter
 */
interface OnViewItemListener {
    /**
     * position is the adapter index captured when the item was bound.
     */
    fun onItemClicked(position: Int)
}
