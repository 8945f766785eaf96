/*
 * Hosts the authorized web view screen: createIntent stores the page parameters as a parcelable
 * extra, and onCreate reads them back and puts a fragment built from them into the container.
 */
package ru.quasano.kassa.authorized_webview.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmStatic

import ru.quasano.kassa.authorized_webview.R
import ru.quasano.kassa.authorized_webview.databinding.ActivityAuthorizedWebviewBinding
import ru.quasano.kassa.authorized_webview.model.PageLoadParams

@AndroidEntryPoint
class AuthorizedWebViewActivity: Hilt_AuthorizedWebViewActivity() {
    companion object {
        const val LOAD_PARAMS = "LOAD_PARAMS"

        @JvmStatic
        fun createIntent(context: Context, pageLoadParams: PageLoadParams): Intent {
            val intent = Intent(context, AuthorizedWebViewActivity::class.java)
            intent.putExtra(LOAD_PARAMS, pageLoadParams)
            return intent

        }
    }

    private lateinit var binding: ActivityAuthorizedWebviewBinding

    private val loadParams: PageLoadParams by lazy {
        // Read lazily on first access; requireNotNull throws if the activity was started without
        // the LOAD_PARAMS extra.
        requireNotNull(intent.getParcelableExtra(LOAD_PARAMS))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAuthorizedWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so replacing again would rebuild it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                AuthorizedWebViewFragment.create(loadParams)
            ).commit()
        }
    }
}
