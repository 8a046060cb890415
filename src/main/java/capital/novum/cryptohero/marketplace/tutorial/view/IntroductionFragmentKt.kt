@file:JvmName("IntroductionFragmentKt")

package capital.novum.cryptohero.marketplace.tutorial.view

import capital.novum.cryptohero.R

/**
 * Page layouts in display order; the adapter's page count is this array's size.
 */
val introductionLayouts = arrayOf(
    R.layout.item_introduction_1,
    R.layout.item_introduction_2,
    R.layout.item_introduction_3,
    R.layout.item_introduction_4
)
