/*
 * Hosts a WebViewFragment that loads a URL and reports back through Listener callbacks, which this
 * activity turns into results. createIntent packs the URL, return URL, title and app bar flag into
 * extras. onCreate reads them, attaches itself to the fragment and starts loading only on first
 * creation. Success finishes with RESULT_OK, a load error with RESULT_ERROR and the close button
 * with RESULT_CANCELED. Both result intents copy the original extras and add the outcome. The
 * listener is detached in onDestroy, so the fragment stops calling into the destroyed activity.
 */
package ru.quasano.kassa.core.view

import android.app.Activity.RESULT_FIRST_USER
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable
import java.net.URL
import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.databinding.ActivityWebViewBinding
import ru.quasano.kassa.core.extensions.visible

/**
 * Equals the first user-defined result code, so it cannot collide with RESULT_OK or
 * RESULT_CANCELED.
 */
private const val RESULT_ERROR: Int = RESULT_FIRST_USER

/**
 * On the way in this key holds a URL object, but in the success result it holds the String the
 * fragment reported.
 */
internal const val EXTRA_URL = "url"
internal const val EXTRA_RETURN_URL = "return_url"
internal const val EXTRA_TITLE = "cause"
internal const val EXTRA_SHOW_APP_BAR = "showAppBar"
private const val EXTRA_ERROR_CODE = "error_code"
private const val EXTRA_ERROR_DESCRIPTION = "error_description"
private const val EXTRA_ERROR_FAILING_URL = "failing_url"

/**
 * Активити для показа веб-страницы
 */
open class WebViewActivity : AppCompatActivity(), WebViewFragment.Listener {

    /**
     * The URL is cast to Serializable to select that putExtra overload. onCreate reads it back
     * with getSerializableExtra and casts it to URL.
     */
    companion object {

        /**
         * Создание интента для запускаемой активити
         * @param url - ссылка на веб-страницу (URL объект)
         * @param returnUrl - url возврата
         * @param title - заголовок
         * @param showAppBar - показывать topBar
         */
        fun createIntent(
            context: Context,
            url: URL,
            returnUrl: String? = null,
            title: CharSequence? = null,
            showAppBar: Boolean = true,
        ): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url as Serializable)
                .putExtra(EXTRA_RETURN_URL, returnUrl)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SHOW_APP_BAR, showAppBar)
    }

    private lateinit var binding: ActivityWebViewBinding
    private var webViewFragment: WebViewFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The app bar is shown unless the extra is explicitly false. The default of true matches
        // the default in createIntent.
        if (intent.getBooleanExtra(EXTRA_SHOW_APP_BAR, true)) {
            binding.appBar.visible = true
            setSupportActionBar(binding.appBar)

            // Resolves colorPrimary from the current theme and uses its value as the tint for the
            // navigation icon.
            val value = TypedValue()
            theme.resolveAttribute(R.attr.colorPrimary, value, true)
            binding.appBar.setNavigationIconTint(value.data)

            binding.appBar.setNavigationOnClickListener {
                setResult(RESULT_CANCELED)
                finish()
            }
        }

        // This runs only if a support action bar exists, which the block above sets when the app
        // bar is shown.
        supportActionBar?.run {
            setTitle(intent.getCharSequenceExtra(EXTRA_TITLE))
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_m)
        }

        // Requires the URL extra: a missing or non-URL value throws here.
        val url = intent.getSerializableExtra(EXTRA_URL) as URL
        val returnUrl = intent.getStringExtra(EXTRA_RETURN_URL)
        webViewFragment = supportFragmentManager.findFragmentById(R.id.webView) as WebViewFragment
        webViewFragment?.run {
            attach(this@WebViewActivity)
            // Skipping the load when there is saved state keeps the page from loading again after
            // recreation.
            if (savedInstanceState == null) load(url, returnUrl)
        }
    }

    override fun onDestroy() {
        // Clears the listener before destruction so the fragment holds no reference to this
        // activity.
        webViewFragment?.attach(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // NOTE: пробрасывание back в webview
        if (webViewFragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onError(errorCode: Int, description: String?, failingUrl: String?) {
        Log.d("WebViewActivity", "Error with errorCode: $errorCode ($description). FailingUrl: $failingUrl")
        // Only connect, timeout and host lookup failures show the network toast, but every error
        // still ends with RESULT_ERROR.
        when (errorCode) {
            WebViewClient.ERROR_CONNECT,
            WebViewClient.ERROR_TIMEOUT,
            WebViewClient.ERROR_HOST_LOOKUP -> {
                Toast.makeText(
                    this,
                    getString(R.string.error_message_network_connection),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // putExtras(intent) copies the launch extras, so the caller gets the URL, return URL and
        // title back together with the error details.
        setResult(
            RESULT_ERROR,
            Intent()
                .putExtras(intent)
                .putExtra(EXTRA_ERROR_CODE, errorCode)
                .putExtra(EXTRA_ERROR_DESCRIPTION, description)
                .putExtra(EXTRA_ERROR_FAILING_URL, failingUrl)
        )
        finish()
    }

    override fun onSuccess(url: String) {
        // The launch extras are copied here too, and then EXTRA_URL is overwritten with the String
        // URL passed to onSuccess.
        setResult(
            RESULT_OK,
            Intent()
                .putExtras(intent)
                .putExtra(EXTRA_URL, url)
        )
        finish()
    }

}
