/*
 * Click listener that runs the action once, then ignores clicks until intervalMillis later, when a
 * posted runnable re-enables it.
 */
package capital.novum.cryptohero.extension

import android.view.View

class DebouncingOnClickListener(
    private val intervalMillis: Long,
    private val doClick: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        if (enabled) {
            enabled = false
            v.postDelayed(ENABLE_AGAIN, intervalMillis)
            doClick(v)
        }
    }

    companion object {
        /**
         * Shared by every instance, so one debounced click blocks all other debounced views too.
         */
        @JvmStatic
        var enabled = true
        private val ENABLE_AGAIN = Runnable { enabled = true }
    }
}
