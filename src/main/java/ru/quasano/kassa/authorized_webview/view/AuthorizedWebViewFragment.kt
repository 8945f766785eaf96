/*
 * Shows an authorized web page inside a WebView, with the page link supplied by a view model built
 * from the PageLoadParams in the fragment arguments. onViewCreated configures the WebView, then
 * observes the view model. States switch a state flipper between progress, content and an error
 * panel, and the ShowAuthorizedLink effect loads the link into the WebView. The error panel's
 * retry button sends LoadAuthorizedLink back to the view model. The screen closes by finishing the
 * host activity, and the view binding is valid only between onCreateView and onDestroyView.
 */
package ru.quasano.kassa.authorized_webview.view

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.authorized_webview.AuthorizedLinkContract.Action
import ru.quasano.kassa.authorized_webview.AuthorizedLinkContract.Effect
import ru.quasano.kassa.authorized_webview.AuthorizedLinkContract.State
import ru.quasano.kassa.authorized_webview.databinding.FragmentAuthorizedWebviewBinding
import ru.quasano.kassa.authorized_webview.impl.AuthorizedLinkVmFactory
import ru.quasano.kassa.authorized_webview.impl.AuthorizedWebViewClientImpl
import ru.quasano.kassa.authorized_webview.model.PageLoadParams
import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.utils.isDebug
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

@AndroidEntryPoint
class AuthorizedWebViewFragment : Hilt_AuthorizedWebViewFragment() {

    private var _binding: FragmentAuthorizedWebviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view code must run only inside
     * that window.
     */
    private val binding: FragmentAuthorizedWebviewBinding
        get() = requireNotNull(_binding)

    @Inject
    lateinit var viewModelFactory: AuthorizedLinkVmFactory.AssistedAuthorizedLinkFactory
    /**
     * Read lazily on first use: requireArguments throws if the fragment was not given arguments,
     * as create does, and requireNotNull throws if no PageLoadParams is stored under LOAD_PARAMS.
     */
    private val pageLoadParams by lazy {
        requireNotNull(
            requireArguments().getParcelable<PageLoadParams>(
                LOAD_PARAMS
            )
        )
    }

    /**
     * The factory lambda runs only when no view model exists yet for this fragment, so the params
     * of that first creation are the ones the view model keeps.
     */
    private val viewModel: RuntimeViewModel<State, Action, Effect> by viewModels { viewModelFactory.create(pageLoadParams) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentAuthorizedWebviewBinding.inflate(inflater, container, false).also {
        // Keep the inflated binding so the binding getter works until onDestroyView clears it.
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contentContainer.apply {
            isFocusableInTouchMode = true
            settings.javaScriptEnabled = true
            settings.saveFormData = false
            // This switch is static and applies to every WebView in the process, not just this
            // one.
            WebView.setWebContentsDebuggingEnabled(isDebug())
            webChromeClient = WebChromeClient()
            // A null returnUrl becomes an empty string; the lambda given here closes the screen by
            // finishing the host activity.
            webViewClient = AuthorizedWebViewClientImpl(pageLoadParams.returnUrl.orEmpty()) {
                requireActivity().finish()
            }
            // Downloads are not handled by the WebView; their URL goes to handleDownloadApp.
            setDownloadListener { url, _, _, _, _ ->
                handleDownloadApp(url)
            }
        }

        // Bound to viewLifecycleOwner so state and effect callbacks stop when the view is
        // destroyed; the last lambda deliberately does nothing.
        viewModel.observe(viewLifecycleOwner, ::showState, ::showEffect) {
            //no op
        }

        binding.topBarDefault.apply {
            toolbar.apply {
                setNavigationIcon(ru.quasano.kassa.authorized_webview.R.drawable.ic_arrow_back)
            }
            toolbar.setNavigationOnClickListener {
                requireActivity().finish()
            }
        }

        // Enabled from the start and removed along with the view lifecycle, so it never touches a
        // cleared binding.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Step back through the page history first; the activity finishes only when
                    // the WebView has no earlier page.
                    if (binding.contentContainer.canGoBack()) {
                        binding.contentContainer.goBack()
                    } else requireActivity().finish()
                }
            }
        )
    }

    private fun handleDownloadApp(url: String) {
        // Hands the download URL to whatever app handles ACTION_VIEW for it.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun showState(state: State) {
        // Initial and Loading both show the progress panel; only Content reveals the WebView.
        when (state) {
            is State.Content -> handleContent()
            is State.Loading,
            is State.Initial -> handleLoading()
            is State.LoadingAuthorizedLinkFailed -> handleAuthorizedLinkFailed()
        }
    }

    private fun handleAuthorizedLinkFailed() {
        binding.stateFlipper.showError()
        with(binding.errorContainer) {
            setIconTint(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        ru.quasano.kassa.authorized_webview.R.color.color_icons_background
                    )
                )
            )
            setIconBackgroundTint(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        ru.quasano.kassa.authorized_webview.R.color.color_icons_fill
                    )
                )
            )
            setIcon(
                AppCompatResources.getDrawable(
                    context,
                    ru.quasano.kassa.authorized_webview.R.drawable.ic_empty_state_error
                )
            )
            setTitle(getString(R.string.ym_core_notifications_no_internet_connection_title))
            setSubtitle(getString(R.string.ym_core_no_internet_connection_message))
            setAction(getString(R.string.ym_core_notifications_error_action))
            // Retry asks the view model to fetch the authorized link again; a new effect then
            // reloads the WebView.
            setActionListener {
                viewModel.handleAction(Action.LoadAuthorizedLink)
            }
        }
    }

    private fun handleContent() {
        binding.stateFlipper.showContent()
    }

    private fun handleLoading() {
        binding.stateFlipper.showProgress()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun showEffect(effect: Effect) {
        // The link arrives as an effect rather than in State, so a load happens only when the view
        // model emits it.
        when (effect) {
            is Effect.ShowAuthorizedLink -> binding.contentContainer.loadUrl(effect.authorizedLink)
        }
    }

    companion object {
        private const val LOAD_PARAMS = "LOAD_PARAMS"

        @JvmStatic
        fun create(pageLoadParams: PageLoadParams): AuthorizedWebViewFragment {
            return AuthorizedWebViewFragment().apply {
                // Stored under the same key pageLoadParams reads, which is why fragments must be
                // built through create.
                arguments = bundleOf(LOAD_PARAMS to pageLoadParams)
            }
        }
    }
}
