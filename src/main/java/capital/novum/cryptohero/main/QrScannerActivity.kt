package capital.novum.cryptohero.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import capital.novum.cryptohero.util.themes.ThemeManager
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView

class QrScannerActivity : Activity(), ZXingScannerView.ResultHandler {
    private var mScannerView: ZXingScannerView? = null

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        updateTheme()
        mScannerView = ZXingScannerView(this)   // Programmatically initialize the scanner view
        setContentView(mScannerView)                // Set the scanner view as the content view
    }

    fun updateTheme() {
        val typeTheme = ThemeManager.getTypeTheme(baseContext)
        val idTheme = ThemeManager.getTypeThemeIdResource(typeTheme)
        setTheme(idTheme)
    }

    override fun onResume() {
        super.onResume()
        mScannerView!!.setResultHandler(this) // Register ourselves as a handler for scan results.
        mScannerView!!.startCamera()          // Start camera on resume
    }

    override fun onPause() {
        super.onPause()
        mScannerView!!.stopCamera()           // Stop camera on pause
    }

    override fun handleResult(rawResult: Result) {
        // Return the scanned text to the caller
        val returnIntent = Intent()
        returnIntent.putExtra("qrCode",rawResult.text)
        setResult(Activity.RESULT_OK,returnIntent)
        finish()
    }
}
