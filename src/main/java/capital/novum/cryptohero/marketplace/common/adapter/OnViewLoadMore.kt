package capital.novum.cryptohero.marketplace.common.adapter

/*
 * a generic interface that provides a request for data update in case of a new activity
 */
interface OnViewLoadMore {
    /**
     * This may be called on many binds in a row, so repeated calls must be tolerated.
     */
    fun requestCheckAndLoadMore()
}
