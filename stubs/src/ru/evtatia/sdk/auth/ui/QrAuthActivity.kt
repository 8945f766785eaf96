// Stand-in for the outside sign-in SDK's QR sign-in screen: it asks the user to confirm the sign-in
// process read from a QR code and answers RESULT_OK (confirmed) or RESULT_CANCELED (declined).
package ru.evtatia.sdk.auth.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R

class QrAuthActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val config = intent.getParcelableExtra<Config>(EXTRA_CONFIG)
        config?.themeScheme?.themeRes?.takeIf { it != 0 }?.let(::setTheme)
        super.onCreate(savedInstanceState)
        val qr = config?.qrAuthConfig
        val space = resources.getDimensionPixelSize(R.dimen.ym_spaceM)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(space, space, space, space)
            qr?.icon?.takeIf { it != 0 }?.let { icon ->
                addView(ImageView(context).apply { setImageResource(icon) })
            }
            addView(TextView(context).apply {
                text = qr?.title ?: getString(R.string.auth_stub_qr_title)
                textSize = 20f
            })
            addView(TextView(context).apply {
                text = qr?.subtitle ?: intent.getStringExtra(EXTRA_PROCESS_ID)
            })
            addView(Button(context).apply {
                id = R.id.qr_auth_accept
                text = getString(R.string.auth_stub_qr_accept)
                setOnClickListener { finishWith(Activity.RESULT_OK) }
            })
            addView(Button(context).apply {
                id = R.id.qr_auth_decline
                text = getString(R.string.auth_stub_qr_decline)
                setOnClickListener { finishWith(Activity.RESULT_CANCELED) }
            })
        })
    }

    private fun finishWith(resultCode: Int) {
        setResult(resultCode, Intent().putExtra(EXTRA_PROCESS_ID, intent.getStringExtra(EXTRA_PROCESS_ID)))
        finish()
    }

    companion object {
        private const val EXTRA_CONFIG = "config"
        const val EXTRA_PROCESS_ID = "processId"

        fun createIntent(context: Context, config: Config, processId: String): Intent =
            Intent(context, QrAuthActivity::class.java)
                .putExtra(EXTRA_CONFIG, config)
                .putExtra(EXTRA_PROCESS_ID, processId)
    }
}
