/*
 * Shows three push-notification switches (invoice, marketing and payments) backed by a
 * RuntimeViewModel. States arrive through showState and one-off effects through showEffect, which
 * shows them as toasts. Each user flip is sent back to the view model as an action and is also
 * reported as an analytics event. On every resume the system notification permission and channel
 * are checked again: if either blocks notifications, the switches are disabled and an informer
 * appears whose click opens this app's notification settings. Marketing flips are debounced
 * through a shared Handler and one pending Runnable.
 */
package ru.quasano.kassa.profile.settings.notifications.view

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.extensions.setVisible
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.NotificationTypeParam
import ru.quasano.kassa.core.metrica.events.NotificationsAction
import ru.quasano.kassa.core.metrica.events.PushNotificationEvent
import ru.quasano.kassa.databinding.FragmentNotificaitonSettingsBinding
import ru.quasano.kassa.profile.settings.notifications.SettingsNotificationContract
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

/**
 * This action opens the app notification settings on Lollipop and later. The two extra keys below
 * are used only on the pre-O branch of openSystemSettings.
 */
private const val SETTINGS_INTENT_ACTION = "android.settings.APP_NOTIFICATION_SETTINGS"
private const val APP_PACKAGE = "app_package"
private const val APP_UID = "app_uid"

@AndroidEntryPoint
class SettingsNotificationFragment : Hilt_SettingsNotificationFragment() {

    /**
     * This holds a value only between onCreateView and onDestroyView. Reading binding outside that
     * window makes requireNotNull throw IllegalArgumentException.
     */
    private var _binding: FragmentNotificaitonSettingsBinding? = null
    private val binding: FragmentNotificaitonSettingsBinding
        get() = requireNotNull(_binding)

    /**
     * The no-argument Handler uses the Looper of the thread that creates the fragment.
     */
    private val handler: Handler = Handler()
    /**
     * This is the marketing Runnable still waiting on handler, kept so that a newer flip can
     * cancel it.
     */
    private var marketingToggleChangedRunnable: Runnable? = null

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is resolved on first use, which is the observe call in onViewCreated. It is
     * looked up under a fixed key in this fragment's own ViewModelStore and then cast without a
     * check to the screen's contract types.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: RuntimeViewModel<
        SettingsNotificationContract.State,
        SettingsNotificationContract.Action,
        SettingsNotificationContract.Effect> by lazy {
        YooKassaViewModelProvider(
            viewModelStore,
            viewModelFactory
        ).get("SETTINGS_NOTIFICATION_SCREEN", RuntimeViewModel::class.java) as RuntimeViewModel<
            SettingsNotificationContract.State,
            SettingsNotificationContract.Action,
            SettingsNotificationContract.Effect>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificaitonSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSettingsInformer()
        with(binding) {
            settingsInformer.setOnClickListener { openSystemSettings() }
        }

        // States go to showState and effects go to showEffect, bound to this fragment as lifecycle
        // owner. The trailing lambda is left empty.
        viewModel.observe(
            lifecycleOwner = this,
            onState = ::showState,
            onEffect = ::showEffect,
        ) { }
    }

    override fun onResume() {
        super.onResume()
        // Running this on every resume means that coming back from the system settings screen
        // refreshes the informer and whether the switches are enabled.
        checkSystemSettingsNotification()
    }

    @VisibleForTesting
    fun showState(state: SettingsNotificationContract.State) {
        // Only Content states touch the switches; any other state leaves the UI as it is. The
        // checks are set before the listeners are attached, so on the first Content state setting
        // them sends no actions.
        if (state is SettingsNotificationContract.State.Content) {
            binding.invoicePush.isChecked = state.notificationsInfo.invoiceNotification
            binding.marketingPush.isChecked = state.notificationsInfo.marketingNotification
            binding.paymentsPush.isChecked = state.notificationsInfo.paymentsNotification

            with(binding) {
                invoicePush.setOnCheckedChangeListener(invoicePushToggleListener)
                marketingPush.setOnCheckedChangeListener(marketingPushToggleListener)
                paymentsPush.setOnCheckedChangeListener(paymentsPushToggleListener)
            }
        }
    }

    @VisibleForTesting
    fun showEffect(effect: SettingsNotificationContract.Effect) {
        // ShowUpdateSettingsToast carries a Boolean in message that picks the success or failure
        // text. ShowLoadContentFail turns its throwable into a failure and shows that failure's
        // title.
        when (effect) {
            is SettingsNotificationContract.Effect.ShowUpdateSettingsToast ->
                Toast.makeText(
                    context,
                    getUpdateTextResponse(requireContext(), effect.message),
                    Toast.LENGTH_SHORT
                ).show()
            is SettingsNotificationContract.Effect.ShowLoadContentFail -> Toast.makeText(
                context,
                getTitleForFailure(requireContext(), effect.throwable.toFailure()),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setupSettingsInformer() {
        with(binding.settingsInformer) {
            setLeftIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_attention_m))
            setMessage(resources.getString(R.string.settings_informer_message))
            setAction(resources.getString(R.string.settings_informer_action))
        }
    }

    private fun checkSystemSettingsNotification() {
        // For example, if notifications are blocked in the system settings, isNotificationEnabled
        // returns false: the informer is shown and all three switches are disabled. The check is
        // called again for each line.
        binding.settingsInformer.setVisible(isNotificationEnabled().not())
        binding.invoicePush.isEnabled = isNotificationEnabled()
        binding.paymentsPush.isEnabled = isNotificationEnabled()
        binding.marketingPush.isEnabled = isNotificationEnabled()
    }

    private fun isNotificationEnabled(): Boolean {
        // A missing channel counts as disabled
        val hasNotificationChannelImportanceNone = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val service: NotificationManager? =
                ContextCompat.getSystemService(requireContext(), NotificationManager::class.java)
            val channel = service?.getNotificationChannel("notification_channel_id")
            // Despite the variable's name, this is true only when the channel exists and its
            // importance is not IMPORTANCE_NONE. Before O there are no channels, so this part is
            // true.
            channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            true
        }

        // Notifications count as enabled only when both the app-wide switch and the channel allow
        // them.
        return NotificationManagerCompat.from(requireContext()).areNotificationsEnabled() &&
            hasNotificationChannelImportanceNone
    }

    /**
     * Builds an intent that depends on the API level, aimed at this app's settings, and starts it
     * from the fragment's context.
     */
    private fun openSystemSettings() {
        val context = requireContext()
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = SETTINGS_INTENT_ACTION
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = SETTINGS_INTENT_ACTION
            intent.putExtra(APP_PACKAGE, context.packageName)
            intent.putExtra(APP_UID, context.applicationInfo.uid)
        } else {
            // Before Lollipop, this falls back to the general app details screen, addressed by a
            // package: URI.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:${context.packageName}")
        }
        context.startActivity(intent)
    }

    /**
     * The invoice and payments listeners act at once: they send their action to the view model
     * first and then report the new state with their notification type.
     */
    private val invoicePushToggleListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.handleAction(
            SettingsNotificationContract.Action.InvoicePushChecked(isChecked)
        )
        reporter.report(
            PushNotificationEvent(
                NotificationsAction.ChangeStatePushNotification(
                    isChecked,
                    NotificationTypeParam.SuccessInvoicing()
                )
            )
        )
    }

    private val marketingPushToggleListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        marketingToggleChangedRunnable?.let { handler.removeCallbacks(it) }
        val runnable = Runnable {
            viewModel.handleAction(
                SettingsNotificationContract.Action.MarketingPushChecked(isChecked)
            )
            reporter.report(
                PushNotificationEvent(
                    NotificationsAction.ChangeStatePushNotification(
                        isChecked,
                        NotificationTypeParam.Marketing()
                    )
                )
            )
        }
        marketingToggleChangedRunnable = runnable
        // For example, switching marketing on and then off within 500 ms cancels the first
        // runnable. Only MarketingPushChecked(false) and one report are sent, 500 ms after the
        // last flip.
        handler.postDelayed(runnable, 500)
    }

    private val paymentsPushToggleListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.handleAction(
            SettingsNotificationContract.Action.PaymentPushChecked(isChecked)
        )
        reporter.report(
            PushNotificationEvent(
                NotificationsAction.ChangeStatePushNotification(
                    isChecked,
                    NotificationTypeParam.SuccessPayment()
                )
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, because the fragment instance can
        // outlive its view.
        _binding = null
    }
}
