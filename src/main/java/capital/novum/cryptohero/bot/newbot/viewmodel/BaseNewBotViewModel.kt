/*
 * An open base for the new-bot view models, which adds nothing to BaseViewModel.
 */
package capital.novum.cryptohero.bot.newbot.viewmodel

import capital.novum.cryptohero.marketplace.common.viewmodel.BaseViewModel

open class BaseNewBotViewModel : BaseViewModel()
