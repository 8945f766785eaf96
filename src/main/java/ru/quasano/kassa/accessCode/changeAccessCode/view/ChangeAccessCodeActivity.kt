/*
 * Android screen that hosts the access-code change flow by inflating its layout; it gets Hilt
 * injection, is marked NotRequiringAccessCodeScreen, and callers open it through the companion's
 * intent.
 */
package ru.quasano.kassa.accessCode.changeAccessCode.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import ru.quasano.kassa.R
import ru.quasano.kassa.core.auth.view.NotRequiringAccessCodeScreen

@AndroidEntryPoint
class ChangeAccessCodeActivity : Hilt_ChangeAccessCodeActivity(), NotRequiringAccessCodeScreen {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_access_code)
    }

    companion object {

        /**
         * Explicit intent with no extras, so the screen takes no input arguments.
         */
        fun createIntent(context: Context): Intent = Intent(context, ChangeAccessCodeActivity::class.java)
    }
}
