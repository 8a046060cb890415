package capital.novum.cryptohero

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Not a test (Surefire's default includes skip this name): the README's start command.
 * Starts the stand-in server and ticker, opens the app from its launcher activity, prints what is on
 * screen and writes target/screenshots/launcher.png.  Run: mvn -B test -Dtest=AppLauncher
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher : AppTest() {
    @Test
    fun start() {
        val screen = launch()
        println("stand-in server: ${server.baseUrl}  ticker: ${server.tickerUrl}")
        println("screen: ${screen.javaClass.simpleName}")
        dump(screen.window.decorView, "")
        val decor = screen.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/screenshots/launcher.png").apply { parentFile.mkdirs() }
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }

    private fun dump(v: View, indent: String) {
        if (!v.isShown) return
        val text = if (v is TextView && v.text.isNotEmpty()) " \"${v.text}\"" else ""
        println(indent + v.javaClass.simpleName + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
