/*
 * Declares a view model that adds nothing to BaseNewBotViewModel.
 */
package capital.novum.cryptohero.bot.newbot.viewmodel

class AssetBotViewModel : BaseNewBotViewModel()
