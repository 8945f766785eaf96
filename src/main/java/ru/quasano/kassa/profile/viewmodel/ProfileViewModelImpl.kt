/*
 * Runs the profile and settings screen. It loads the profile through a caching repository on the
 * async executor and posts a progress, content or error screen state, while navigation, dialogs
 * and toasts go out as wrapped one-off effects. Loading starts as soon as the object is built, and
 * refresh forces a reload before loading again. The last loaded counterparty and shop are kept so
 * that shopChanged can tell whether the selection has moved. Support-form actions report an event
 * and then load the profile again to fill in the form.
 */
package ru.quasano.kassa.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.quasano.kassa.appUpdate.repository.AppUpdateRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.arch.Executor
import ru.quasano.kassa.core.arch.di.AsyncExecutor
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.viewmodel.EffectWrapper
import ru.quasano.kassa.core.arch.viewmodel.ScreenState
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.counterparties.CounterpartyLifecycleFailure
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.AuthEvent
import ru.quasano.kassa.core.metrica.events.AuthorizationAction
import ru.quasano.kassa.core.metrica.events.AuthorizationParam
import ru.quasano.kassa.core.metrica.events.SettingsAction
import ru.quasano.kassa.core.metrica.events.SettingsEvent
import ru.quasano.kassa.core.metrica.events.SettingsParam
import ru.quasano.kassa.core.metrica.events.TaskSupportAction
import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.model.ProfileInfo
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.core.utils.isDebug
import ru.quasano.kassa.profile.ProfileContract
import ru.quasano.kassa.profile.model.EmailForm
import ru.quasano.kassa.profile.model.ProfileInfoViewModel

class ProfileViewModelImpl @Inject constructor(
    private val profileRepository: CachingRepository<Response<ProfileInfo>, String?>,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val authHandler: AuthHandler,
    private val reporter: Reporter,
    private val mockRepository: MockRepository,
    @AsyncExecutor
    private val async: Executor,
    private val appUpdateRepository: AppUpdateRepository
) : ProfileViewModel() {

    /**
     * Written by loadData on a successful load and by shopChanged, and compared in shopChanged to
     * decide whether a refresh is needed.
     */
    private var selectedCounterparty: Counterparty? = null
    private var selectedShop: ShopItem? = null

    /**
     * Both are set only through postValue, because most writers run on the async executor rather
     * than the main thread.
     */
    override val state: MutableLiveData<ScreenState<ProfileContract.ViewModel>> = MutableLiveData()
    override val effect: MutableLiveData<EffectWrapper<ProfileContract.Effect>> = MutableLiveData()

    init {
        // Construction alone starts the first load, so observers first see Progress and then the
        // outcome of loadData.
        load()
    }

    override fun shopChanged(isVisible: Boolean, newShop: ShopItem?) {
        async {
            val newCounterparty = counterpartiesRepository.getSelectedCounterparty().getResultOrNull()
            // The counterparty is updated only while the screen is visible, but it never triggers
            // a refresh by itself; only a shop change does.
            if (isVisible && selectedCounterparty != newCounterparty) {
                selectedCounterparty = newCounterparty
            }

            // The comparison uses equals, so a null newShop against a loaded shop also counts as a
            // change. refresh then posts Progress and queues another async task.
            if (selectedShop != newShop) {
                refresh()
            }
        }
    }

    override fun load() {
        state.postValue(ScreenState.Progress())
        async {
            loadData()
        }
    }

    override fun refresh() {
        // Progress is posted before the background work starts, so the screen shows loading at
        // once instead of the stale content.
        state.postValue(ScreenState.Progress())

        async {
            // Called before loadData so that the autoLoad inside it runs after a forced reload of
            // the cached profile.
            profileRepository.forceNewLoad(null)
            loadData()
        }
    }

    override fun openChat() {
        effect.postValue(EffectWrapper(ProfileContract.Effect.ShowChat))
    }

    override fun openDocumentation() {
        async {
            // The event is reported first, and the effect is posted from the same background task.
            reporter.report(SettingsEvent(SettingsParam.Action(SettingsAction.Documentation())))
            effect.postValue(EffectWrapper(ProfileContract.Effect.ShowWebPage))
        }
    }

    override fun openAccessSettings() {
        effect.postValue(EffectWrapper(ProfileContract.Effect.ShowAccessSettings))
    }

    override fun openAskDevelopersEmailForm() {
        async {
            reporter.report(SettingsEvent(SettingsParam.Action(SettingsAction.
            TaskSupport(TaskSupportAction.ActionMainSettingsUsersFeedback()))))
            showEmailForm(EmailForm.ASK_DEVELOPERS)
        }
    }

    override fun openPaymentProblemsForm() {
        async {
            reporter.report(SettingsEvent(SettingsParam.Action(SettingsAction.
            TaskSupport(TaskSupportAction.ActionMainSettingsSupportPayments()))))
            showEmailForm(EmailForm.PAYMENT_PROBLEMS)
        }
    }

    override fun openAbout() {
        effect.postValue(EffectWrapper(ProfileContract.Effect.ShowAbout))
    }

    override fun openPushSettingsScreen() {
        effect.postValue(EffectWrapper(ProfileContract.Effect.ShowPushSettingsScreen))
    }

    override fun openTimeZoneSettingsScreen() {
        effect.postValue(EffectWrapper(ProfileContract.Effect.ShowTimeZoneSettingsScreen))
    }

    override fun openUpdatesScreen() {
        effect.postValue(EffectWrapper(ProfileContract.Effect.OpenUpdatesScreen))
    }

    override fun executeOnMock(action: () -> Unit) {
        // The action runs on the calling thread and only in mock mode; otherwise it is dropped.
        if (mockRepository.useMocks) {
            action()
        }
    }

    override fun logout() {
        // The demo-mode-off event must be reported before useMocks is cleared below, or this check
        // would never pass.
        if (mockRepository.useMocks) {
            reporter.report(AuthEvent(AuthorizationParam.Action(AuthorizationAction.DemoModeOff())), true)
        }
        effect.postValue(EffectWrapper(ProfileContract.Effect.Logout))
        mockRepository.useMocks = false
        authHandler.logout()
    }

    private fun loadData() {
        // autoLoad is a direct call, so loadData must only run inside an async block, as load and
        // refresh do.
        val response = profileRepository.autoLoad(null)

        when (response) {
            is Response.Result -> {
                // These are stored so that later shopChanged calls have something to compare
                // against.
                selectedCounterparty = response.value.currentCounterparty
                selectedShop = response.value.currentShop

                state.postValue(
                    ScreenState.Content(
                        ProfileContract.ViewModel(
                            toContent(response.value)
                        )
                    )
                )
            }

            is Response.Fail -> {
                // User and counterparty-lifecycle failures go to a dedicated failure screen as an
                // effect, and state stays at the Progress posted by load or refresh. Every other
                // failure becomes an Error state.
                if (response.value is Failure.UserFailure || response.value is CounterpartyLifecycleFailure) {
                    effect.postValue(EffectWrapper(ProfileContract.Effect.ShowCounterpartyFailScreen(response.value)))
                } else {
                    state.postValue(ScreenState.Error(response.value))
                }
            }
        }
    }

    private fun toContent(
        item: ProfileInfo
    ): ProfileContract.Content {
        // Capabilities are matched by shop id and the first match wins. For example, if the
        // current shop id is 7 and the list holds entries for 3 and 7, the entry for 7 is used.
        return ProfileContract.Content.RootContent(
            ProfileInfoViewModel(
                item.name,
                item.currentUserRole,
                item.currentCounterparty.companyTitle,
                item.currentShop,
                // Shops without listed capabilities get everything disabled
                item.capabilities.shopCapabilities.firstOrNull { it.id == item.currentShop.id }
                    ?: ShopCapabilities(item.currentShop.id, false, false, false, false, false, false),
                showChat = item.capabilities.userCapabilities.chatWithSupport,
                showDeveloperOptions = isDebug(),
                isNewVersionAvailable = appUpdateRepository.isNewVersionAvailable()
            )
        )
    }

    private fun showEmailForm(form: EmailForm) {
        val response = profileRepository.autoLoad(null)
        // Any failure, whatever its cause, is shown as an internet-connection toast. A response
        // that is neither Result nor Fail posts nothing.
        if (response is Response.Result) {
            val profile = response.value
            effect.postValue(EffectWrapper(ProfileContract.Effect.ShowEmailForm(
                form,
                getShopId(),
                profile.name,
                profile.currentUserRole,
                profile.currentCounterparty.lifecycleId
            )))
        } else if (response is Response.Fail) {
            effect.postValue(EffectWrapper(ProfileContract.Effect.ShowErrorToast(Failure.InternetConnectionFailure)))
        }
    }

    private fun getShopId(): String {
        // The shop id comes from the counterparties repository rather than from the profile. It
        // falls back to an empty string when the lookup is not a Result or the id is missing.
        return (counterpartiesRepository.getSelectedShop() as? Response.Result<ShopItem>)?.value?.id ?: ""
    }
}
