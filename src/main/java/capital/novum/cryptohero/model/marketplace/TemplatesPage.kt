/*
 * One page of templates, with its paging numbers and total count.
 */
package capital.novum.cryptohero.model.marketplace

data class TemplatesPage(
    val last_page: Int,
    val current_page: Int,
    val total: Int,
    val data: List<Template>
)
