/*
 * View helpers: a Done-key callback for text inputs, RecyclerView refresh, debounced clicks, and a
 * button enabled state paired with dimmed alpha.
 */
package capital.novum.cryptohero.extension

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText

inline fun TextInputEditText.setOnDone(crossinline callback: () -> Unit) {
    imeOptions = EditorInfo.IME_ACTION_DONE
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback()
        }
        // Returning false leaves the action unconsumed, so the default Done handling still runs.
        return@setOnEditorActionListener false
    }
}

fun RecyclerView.reloadData(isForceReloadUI: Boolean = false) {
    val _adapter = adapter
    if (isForceReloadUI) {
        // Detaching and reattaching the same adapter makes the list drop its views and bind them
        // again.
        adapter = null
        adapter = _adapter
    }
    _adapter?.notifyDataSetChanged()
}

fun View.setOneTimeClickListener(intervalMillis: Long = 500, doClick: (View) -> Unit) {
    setOnClickListener(
        DebouncingOnClickListener(
            intervalMillis = intervalMillis,
            doClick = doClick
        )
    )
}

fun Button.setEnableAlpla(isEnable: Boolean) {
    // Disabled buttons are drawn at 60% opacity.
    alpha = if (isEnable) 1.0f else 0.6f
    isEnabled = isEnable
}
