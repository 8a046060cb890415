/*
 * Shows the splash layout, then after half a second slides it out and opens LoginActivity when the
 * stored token is blank or LocalData.isNeedCheckG2A holds, otherwise MainActivity.
 */
package capital.novum.cryptohero.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.transition.Slide
import android.view.Gravity
import androidx.core.view.GravityCompat
import capital.novum.cryptohero.R
import capital.novum.cryptohero.authen.login.LoginActivity
import capital.novum.cryptohero.model.LocalData
import capital.novum.cryptohero.model.UserConstant

class SplashScreenActivity : BaseActivity(){
    override fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val accesToken = sharedPreferences.getString(UserConstant.token,"")
        // Blanking the token forces the login route even when an access token is saved.
        val token = if (LocalData.isNeedCheckG2A(this)) "" else accesToken
        if(token.isNullOrBlank())
            switchActivityAfter(500,Intent(applicationContext,LoginActivity::class.java))
        else
            switchActivityAfter(500,Intent(applicationContext,MainActivity::class.java))
    }
    fun switchActivityAfter(delayMs: Int, intent: Intent) {
        val slide = Slide(GravityCompat.getAbsoluteGravity(Gravity.START, resources.configuration.layoutDirection))
        slide.setDuration(500L)
        // This replaces the edge set by the constructor, so the exit slides toward the end edge.
        slide.slideEdge = Gravity.END
        window.exitTransition = slide
        Handler().postDelayed({
            startActivity(intent)
            // Finishing drops the splash from the back stack, so Back never returns here.
            finish()
        }, 500L)
    }
}
