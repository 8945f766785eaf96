/*
 * Shows the user's profile screen: a toolbar layout hosts a profile layout, which the screen
 * delegate wraps with state handling and fills from the view model's state, rendering only root
 * content. Taps on profile rows are forwarded to the view model, which answers with one-shot
 * effects. The handle method turns each effect into starting an activity, a toast, a snackbar or
 * finishing the host activity. Shop data from the counterparties repository is passed back to the
 * view model together with the fragment's current visibility. Both bindings exist only between
 * onCreateView and onDestroyView, so view access belongs inside that window.
 */
package ru.quasano.kassa.profile.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import java.net.URL

import javax.inject.Inject

import ru.quasano.kassa.R
import ru.quasano.kassa.chat.ChatActivity
import ru.quasano.kassa.core.api.profile.user.UserRole
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.view.ScreenDelegateWithObserver
import ru.quasano.kassa.core.arch.viewmodel.EffectWrapper
import ru.quasano.kassa.core.counterparties.CounterpartyLifecycleFailure
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.AuthEvent
import ru.quasano.kassa.core.metrica.events.AuthorizationAction
import ru.quasano.kassa.core.metrica.events.AuthorizationParam
import ru.quasano.kassa.core.metrica.events.ProfileAction
import ru.quasano.kassa.core.metrica.events.ProfileEvent
import ru.quasano.kassa.core.metrica.events.ProfileParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.core.view.SnackbarUtils
import ru.quasano.kassa.core.view.WebViewActivity
import ru.quasano.kassa.counterparties.view.CounterpartySelectScreenActivity
import ru.quasano.kassa.counterparties.view.SelectOrgReferrer
import ru.quasano.kassa.databinding.FragmentProfileBinding
import ru.quasano.kassa.databinding.FragmentWithToolbarBinding
import ru.quasano.kassa.developerOptions.DeveloperOptionsActivity
import ru.quasano.kassa.profile.ProfileContract
import ru.quasano.kassa.profile.ProfileContract.Content.RootContent
import ru.quasano.kassa.profile.ProfileContract.Effect
import ru.quasano.kassa.profile.about.AboutActivity
import ru.quasano.kassa.profile.accessSettings.view.AccessSettingsActivity
import ru.quasano.kassa.profile.formatters.ProfileFormatters
import ru.quasano.kassa.profile.model.EmailForm
import ru.quasano.kassa.profile.model.ProfileInfoViewModel
import ru.quasano.kassa.profile.model.ShopViewModel
import ru.quasano.kassa.profile.settings.notifications.view.SettingsNotificationActivity
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsActivity
import ru.quasano.kassa.profile.update.UpdateDetailsActivity
import ru.quasano.kassa.profile.viewmodel.ProfileViewModelImpl
import ru.quasano.kassa.rootScreen.blockingFail.view.CounterpartyFailureActivity
import ru.quasano.kassa.profile.formatEmailFormIntent
import ru.quasano.kassa.profile.toShopViewModel
import ru.evtatia.sdk.gui.dialog.YmAlertDialog
import ru.evtatia.sdk.gui.dialog.YmAlertDialog.DialogContent
import ru.evtatia.sdk.gui.dialog.YmAlertDialog.DialogListener
import ru.evtatia.sdk.gui.utils.extensions.hide

/**
 * Hilt sets the lateinit fields below when the fragment attaches, so they are only usable from
 * onAttach onward.
 */
@AndroidEntryPoint
internal class ProfileFragment : Hilt_ProfileFragment() {

    @Inject
    lateinit var defaultFailureFormatter: DefaultFailureFormatter

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var counterpartiesRepository: CounterpartiesRepository

    /**
     * The toolbar wrapper and the profile content are two separate bindings; both are cleared in
     * onDestroyView so the fragment does not keep a destroyed view tree.
     */
    private var _binding: FragmentWithToolbarBinding? = null
    private var _profileBinding: FragmentProfileBinding? = null

    val viewModel: ProfileViewModelImpl by viewModels()

    /**
     * These getters throw IllegalStateException when used outside the view lifecycle, for example
     * from a callback that runs after onDestroyView.
     */
    private val binding: FragmentWithToolbarBinding get() = checkNotNull(_binding)
    private val profileBinding: FragmentProfileBinding get() = checkNotNull(_profileBinding)

    /**
     * The delegate is built once per fragment instance, on first use in onViewCreated, and is
     * reused if the view is recreated; observeOn reads viewLifecycleOwner each time it runs, so
     * state observation ends with the current view.
     */
    private val screenDelegate by lazy {
        ScreenDelegateWithObserver.withScroll(
            observeOn = { viewModel.state.observe(viewLifecycleOwner, it) },
            onData = ::showData,
            formatFailure = { failure ->
                defaultFailureFormatter(failure)
            },
            refresh = { viewModel.refresh() }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both layouts are inflated without attaching; only the wrapper root is returned, and the
        // profile root is placed inside it later by the screen delegate.
        _binding = FragmentWithToolbarBinding.inflate(inflater, container, false)
        _profileBinding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate's inflated layout contains the profile root as child content and is added
        // into the wrapper's container.
        binding.container.addView(
            screenDelegate.inflate(
                inflater = LayoutInflater.from(context),
                root = binding.container,
                childContent = profileBinding.root
            )
        )
        observeData()
        initViews()
        // The screen-open event is reported only on a fresh creation, not when the fragment is
        // restored from saved state.
        if (savedInstanceState == null) {
            reporter.report(ProfileEvent(ProfileParam.ScreenProfile(SourceType.App())))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _profileBinding = null
    }

    private fun observeData() {
        // Each effect arrives in an EffectWrapper, and handle consumes it through the wrapper.
        viewModel.effect.observe(viewLifecycleOwner, this::handle)
        // The block passed to executeOnMock hides the logout row; whether it runs is decided by
        // the view model.
        viewModel.executeOnMock {
            profileBinding.logout.hide()
        }
        // isVisible is read when each shop value arrives, so a change delivered while the fragment
        // is hidden is passed with false.
        counterpartiesRepository.getShopData().observe(viewLifecycleOwner) {
            viewModel.shopChanged(isVisible, it)
        }
    }

    private fun initViews() {
        binding.topBar.toolbar.title = " "
        setupLogoutButton()
        with(profileBinding) {
            access.setOnClickListener { viewModel.openAccessSettings() }
            documentation.setOnClickListener { viewModel.openDocumentation() }
            paymentProblems.setOnClickListener { viewModel.openPaymentProblemsForm() }
            mailToDevelopers.setOnClickListener { viewModel.openAskDevelopersEmailForm() }
            push.setOnClickListener { viewModel.openPushSettingsScreen() }
            about.setOnClickListener { viewModel.openAbout() }
            timeZone.setOnClickListener { viewModel.openTimeZoneSettingsScreen() }
            updatesButton.setOnClickListener { viewModel.openUpdatesScreen() }
        }
    }

    /**
     * Every Effect subtype is mapped here; the effects that start activities do so from this
     * fragment's context.
     */
    private fun handle(effectWrapper: EffectWrapper<Effect>) {
        effectWrapper.handle { effect ->
            when (effect) {
                is Effect.ShowCounterpartyFailScreen -> showCounterpartyFailScreen(effect.failure)
                is Effect.ShowChat -> showChat()
                is Effect.ShowAbout -> showAbout()
                is Effect.ShowAccessSettings -> showAccessSettings()
                is Effect.ShowEmailForm -> {
                    with(effect) {
                        showEmailForm(form, name, role, shopId, lifecycleId)
                    }
                }
                is Effect.ShowErrorToast -> showErrorToast(formatFailureText(requireContext(), effect.failure))
                is Effect.ShowSnackBarError -> {
                    showSnackbarError(formatFailureText(requireContext(), effect.failure))
                }
                is Effect.ShowWebPage -> {
                    // The URL constructor throws MalformedURLException if the documentation string
                    // is not a valid URL.
                    showWebPage(
                        url = URL(HelpFormatters.getDocumentationUrl(requireContext())),
                        title = getText(R.string.fragment_settings_title_help)
                    )
                }
                is Effect.ShowPushSettingsScreen -> showPushSettingsScreen()
                is Effect.ShowTimeZoneSettingsScreen -> showTimeZoneSettingsScreen()
                is Effect.Logout -> requireActivity().finish()
                is Effect.OpenUpdatesScreen -> openUpdatesScreen()
            }
        }
    }

    private fun showSnackbarError(text: CharSequence) {
        // Nothing is shown once the view is gone. The snackbar is anchored to the activity's
        // navigationBar when that view exists; otherwise the anchor is null.
        view?.let {
            val snackbar = SnackbarUtils.error(it, text)
            snackbar.setAnchorView(activity?.findViewById(R.id.navigationBar))
            snackbar.show()
        }
    }

    /**
     * Only RootContent updates the views; any other content value leaves them unchanged.
     */
    private fun showData(viewModel: ProfileContract.ViewModel) {
        val content = viewModel.content
        if (content is RootContent) {
            showProfileInfo(content.profileInfoViewModel)
        }
    }

    private fun updateShopView(shopViewModel: ShopViewModel) {
        with(profileBinding.shopInformer) {
            // With a shop-id prefix P from getShopIdText and a shop title T, the message reads "P:
            // T".
            message = "${ProfileFormatters.getShopIdText(context, shopViewModel.id)}: ${shopViewModel.title}"
            leftIcon = shopViewModel.icon
            setOnClickListener { openCounterpartySelectScreen() }
        }
    }

    private fun showCounterpartyFailScreen(failure: Failure) {
        // Failure screens open only while the fragment is visible, and only for user failures or
        // counterparty lifecycle failures; other failures produce no intent and are dropped.
        if (!isVisible) return
        val intent = when (failure) {
            is Failure.UserFailure,
            is CounterpartyLifecycleFailure -> {
                CounterpartyFailureActivity.newIntent(requireContext(), failure)
            }
            else -> null
        }
        intent?.apply {
            // SINGLE_TOP reuses the failure activity if it is already on top, so repeated effects
            // do not stack duplicates.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(this)
        }
    }

    /**
     * The chat button is re-armed after the chat opens, because its listener removes itself on the
     * first tap. The re-arm happens even when the fragment is not added.
     */
    private fun showChat() {
        if (isAdded) {
            val intent = ChatActivity.intent(requireContext(), null)
            startActivity(intent)
        }
        setupChatButton()
    }

    private fun openCounterpartySelectScreen() {
        startActivity(CounterpartySelectScreenActivity.createIntent(
            requireContext(),
            referrer = SelectOrgReferrer.PROFILE
        ))
    }

    /**
     * The listener fires once per arming: it reports the event, asks the view model to open chat
     * and clears itself, so extra taps send nothing until ShowChat or the next state calls this
     * again.
     */
    private fun setupChatButton() {
        val btnChat = profileBinding.chat
        btnChat.setOnClickListener {
            reporter.report(ProfileEvent(ProfileParam.Action(profileAction = ProfileAction.OpenChatWithSupport())))
            viewModel.openChat()
            btnChat.setOnClickListener(null)
        }
    }

    private fun showWebPage(url: URL, title: CharSequence) {
        if (isAdded) {
            val intent = WebViewActivity.createIntent(requireContext(), url, title = title)
            startActivity(intent)
        }
    }

    private fun showAbout() {
        if (isAdded) {
            startActivity(AboutActivity.createIntent(requireContext()))
        }
    }

    private fun showAccessSettings() {
        if (isAdded) {
            startActivity(AccessSettingsActivity.createIntent(requireContext()))
        }
    }

    private fun showEmailForm(
        form: EmailForm,
        name: String,
        role: UserRole,
        shopId: String,
        lifecycleId: String
    ) {
        // Any exception from building the intent or from startActivity shows the same "no email
        // app" toast. ActivityNotFoundException, thrown when no app handles the intent, is one
        // such exception.
        try {
            val intent = formatEmailFormIntent(
                context = requireContext(),
                form = form,
                name = name,
                role = role,
                shopId = shopId,
                lifecycleId = lifecycleId
            )

            startActivity(intent)
        } catch (e: Exception) {
            showErrorToast(getString(R.string.ym_email_app_not_found))
        }
    }

    private fun showErrorToast(message: CharSequence) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showPushSettingsScreen() {
        val intent = SettingsNotificationActivity.createIntent(requireContext())
        startActivity(intent)
    }

    private fun showTimeZoneSettingsScreen() {
        val intent = TimeZoneSettingsActivity.createIntent(requireContext())
        startActivity(intent)
    }

    /**
     * Runs on every RootContent state, so listeners and texts are reapplied each time state
     * arrives.
     */
    private fun showProfileInfo(profileInfoViewModel: ProfileInfoViewModel) {
        binding.topBar.title = profileInfoViewModel.name
        with(profileBinding) {
            userStatusTag.text = ProfileFormatters.getUserStatusText(
                requireContext(),
                profileInfoViewModel.role.roleType
            )
            organizationView.text = profileInfoViewModel.organization
            updateShopView(toShopViewModel(requireContext(), profileInfoViewModel.currentShop))
            // The developer options row is only made visible here; a later state without the flag
            // does not hide it.
            if (profileInfoViewModel.showDeveloperOptions) {
                developerOptions.visibility = View.VISIBLE
                developerOptions.setOnClickListener {
                    val intent = DeveloperOptionsActivity.createIntent(requireContext())
                    startActivity(intent)
                }
            }
            // A state with showChat re-arms the one-shot chat listener even if it had already been
            // cleared by a tap.
            if (profileInfoViewModel.showChat) {
                chat.visibility = View.VISIBLE
                setupChatButton()
            }
            // A null subtitle clears any earlier "update available" text when no newer version is
            // reported.
            updatesButton.subTitle = if (profileInfoViewModel.isNewVersionAvailable) {
                getString(R.string.ym_app_update_profile_updates_item_subtitle)
            } else {
                null
            }
        }

    }

    private fun setupLogoutButton() {
        with(profileBinding.logout) {
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorFadeTint
                )
            )
            setOnClickListener { showLogoutAlert() }
        }
    }

    /**
     * Confirming reports the logout event and asks the view model to log out; the resulting Logout
     * effect finishes the activity.
     */
    private fun showLogoutAlert() {
        val dialogContent = DialogContent(
            title = getString(R.string.logout_confirmation_title),
            message = getString(R.string.logout_confirmation_text),
            positiveText = getString(R.string.logout_confirmation_confirm),
            negativeText = getString(R.string.logout_confirmation_cancel),
            isPositiveLoading = true
        )

        // The dialog is created and shown with childFragmentManager, so it belongs to this
        // fragment rather than the activity.
        val dialog = YmAlertDialog.create(childFragmentManager, dialogContent)

        dialog.attachListener(object : DialogListener {
            override fun onPositiveClick() {
                reporter.report(AuthEvent(AuthorizationParam.Action(authorizationAction = AuthorizationAction.LogOut())))
                viewModel.logout()
            }
        })
        dialog.show(childFragmentManager)
    }

    private fun openUpdatesScreen() {
        startActivity(UpdateDetailsActivity.create(requireContext()))
    }
}
