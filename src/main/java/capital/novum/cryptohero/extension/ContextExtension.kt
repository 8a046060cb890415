/*
 * Hides the soft keyboard via a view's window token, and checks that a fragment holds every listed
 * runtime permission.
 */
package capital.novum.cryptohero.extension

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * An empty array gives true; requireContext throws when the fragment is not attached.
 */
fun Fragment.isAllPermissionsGranted(permissions: Array<String>) = permissions.all {
    ContextCompat.checkSelfPermission(requireContext(), it) ==
            PackageManager.PERMISSION_GRANTED
}
