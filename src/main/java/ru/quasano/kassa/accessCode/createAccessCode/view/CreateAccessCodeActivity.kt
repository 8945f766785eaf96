/*
 * Hosts the code-creation screen layout and reports its outcome to the caller as an activity
 * result.
 */
package ru.quasano.kassa.accessCode.createAccessCode.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.R
import ru.quasano.kassa.core.auth.view.NotRequiringAccessCodeScreen

@AndroidEntryPoint
class CreateAccessCodeActivity : ru.quasano.kassa.accessCode.createAccessCode.view.Hilt_CreateAccessCodeActivity(), NotRequiringAccessCodeScreen {

    companion object {

        /**
         * Explicit intent; the caller only sees RESULT_OK or RESULT_CANCELED if it starts this for
         * a result.
         */
        fun createIntent(context: Context): Intent =
                Intent(context, CreateAccessCodeActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_access_code)
    }

    /**
     * Does not call super, so back always sets RESULT_CANCELED and closes, whatever step the
     * screen is at.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
