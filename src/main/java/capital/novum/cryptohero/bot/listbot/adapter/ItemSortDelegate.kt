/*
 * Callback that receives a DataSortBot carrying the requested field and direction.
 */
package capital.novum.cryptohero.bot.listbot.adapter

interface ItemSortDelegate {
    fun requestSort(data: DataSortBot)
}
