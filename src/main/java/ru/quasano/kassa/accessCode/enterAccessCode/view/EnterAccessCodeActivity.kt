/*
 * Hosts the access-code entry screen by inflating its layout. Implementing
 * NotRequiringAccessCodeScreen marks it as a screen that is not itself gated behind an access
 * code.
 */
package ru.quasano.kassa.accessCode.enterAccessCode.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import ru.quasano.kassa.R
import ru.quasano.kassa.core.auth.view.NotRequiringAccessCodeScreen

@AndroidEntryPoint
internal class EnterAccessCodeActivity : Hilt_EnterAccessCodeActivity(), NotRequiringAccessCodeScreen {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, EnterAccessCodeActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_access_code)
    }

    /**
     * Back presses are swallowed, so the back key cannot close this screen.
     */
    @Suppress("EmptyFunctionBlock")
    override fun onBackPressed() {
    }
}
