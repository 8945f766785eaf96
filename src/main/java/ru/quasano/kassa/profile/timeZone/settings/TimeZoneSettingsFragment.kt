/*
 * Shows the current time zone on a settings screen and lets the user pick another one from a
 * bottom sheet. The fragment gets a RuntimeViewModel under a fixed key and observes its states and
 * effects on the view lifecycle. Content is drawn as a clickable row, and ContentFailed as a red
 * error banner. The sheet reports the result through onChangeSuccess and onChangeFailed, which are
 * turned into Actions sent to the view model. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.quasano.kassa.profile.timeZone.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.threeten.bp.ZoneId

import ru.quasano.kassa.R
import ru.quasano.kassa.databinding.FragmentTimeZoneSettingsBinding
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListBottomSheetFragment
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsContract.Action
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsContract.Effect
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsContract.State
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

/**
 * The same tag is used to show the sheet and to find it again in onViewCreated, so both uses must
 * agree or a restored sheet keeps no handlers.
 */
private const val FRAGMENT_TAG = "TimeZoneListBottomSheetFragment"

@AndroidEntryPoint
class TimeZoneSettingsFragment : Hilt_TimeZoneSettingsFragment() {

    companion object {
        fun create(): TimeZoneSettingsFragment = TimeZoneSettingsFragment()
    }

    /**
     * Hilt fills this during onAttach, so it is ready before the lazy viewModel below is first
     * read in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The fixed key makes every access through the same viewModelStore return one shared instance,
     * and it survives recreation. The cast to the generic type is unchecked.
     */
    private val viewModel: RuntimeViewModel<State, Action, Effect> by lazy {
        YooKassaViewModelProvider(
            store = viewModelStore,
            factory = viewModelFactory
        )
            .get(
                key = "TIME_ZONE_SETTINGS_SCREEN",
                modelClass = RuntimeViewModel::class.java
            ) as RuntimeViewModel<State, Action, Effect>
    }

    private var _binding: FragmentTimeZoneSettingsBinding? = null
    /**
     * Reading this outside the view's lifetime makes requireNotNull throw instead of silently
     * working on stale views.
     */
    private val binding: FragmentTimeZoneSettingsBinding
        get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimeZoneSettingsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpAppBar()

        // Observers are tied to the view's lifecycle rather than the fragment's own, so showState
        // runs only while _binding is set.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            onState = ::showState,
            onEffect = ::showEffect,
            onFail = { }
        )
        // A sheet restored after recreation has lost its handlers, so they are set again.
        (childFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? TimeZoneListBottomSheetFragment)?.apply {
            // These handlers must match the ones passed in openTimeZonesListFragment, so fresh and
            // restored sheets behave the same.
            onChangeSuccess = { viewModel.handleAction(Action.UpdateTimeZoneSuccess) }
            onChangeFailed = { viewModel.handleAction(Action.UpdateTimeZoneError) }
        }
    }

    private fun setUpAppBar() {
        val activity = requireActivity() as AppCompatActivity
        binding.appBar.toolbar.apply {
            setTitle(R.string.fragment_settings_time_zone)
            // The toolbar must become the support action bar first; otherwise supportActionBar
            // below would configure a different bar or be null.
            activity.setSupportActionBar(this)
            setNavigationOnClickListener { activity.onBackPressed() }
        }
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }
    }

    internal fun showState(state: State) {
        when (state) {
            State.ContentFailed -> showErrorLoadingTimeZone()
            // While loading, the screen is left as it is.
            State.ContentLoading -> Unit
            is State.Content -> {
                setUpTimeZoneView(timeZoneId = state.timeZone, timeZoneName = state.timeZoneName)
            }
        }
    }

    private fun setUpTimeZoneView(timeZoneId: ZoneId, timeZoneName: String) {
        binding.timeZone.apply {
            addAction(
                iconRes = R.drawable.ic_arrow_right,
                isVisible = { true },
                onIconSelected = { openTimeZonesListFragment(timeZoneId) }
            )
            displayAppropriateAction()
            // Both the arrow icon and the row capture the zone id from this state, so a later
            // Content state rebinds them to the newer id.
            setOnClickListener { openTimeZonesListFragment(timeZoneId) }

            text = timeZoneName
        }
    }

    private fun openTimeZonesListFragment(id: ZoneId) {
        TimeZoneListBottomSheetFragment.create(
            selectedTimeZoneId = id,
            onChangeSuccess = { viewModel.handleAction(Action.UpdateTimeZoneSuccess) },
            onChangeFailed = { viewModel.handleAction(Action.UpdateTimeZoneError) }
        ).show(childFragmentManager, FRAGMENT_TAG)
    }

    internal fun showEffect(effect: Effect) {
        when (effect) {
            Effect.ShowUpdateTimeZoneError -> showErrorLoadingTimeZone()
            // A reload request is answered with the same action the sheet sends after a successful
            // change, so both paths refresh in the same way.
            Effect.ReloadTimeZone -> viewModel.handleAction(Action.UpdateTimeZoneSuccess)
        }
    }

    /**
     * This serves both the ContentFailed state and the update-error effect, so load and update
     * failures show the same message.
     */
    private fun showErrorLoadingTimeZone() {
        binding.errorContainer.apply {
            setBackgroundColor(
                ContextCompat.getColor(context, R.color.colorDestructive)
            )
            show()
        }

        // The message view is looked up by id inside errorContainer, so that layout must contain a
        // TextView with id snackbar_text.
        binding.errorContainer
            .findViewById<TextView>(R.id.snackbar_text)
            .apply {
                setTextColor(
                    ContextCompat.getColor(context, R.color.color_type_inverse)
                )
                setText(R.string.fragment_settings_time_zone_default_error_message)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment holds no views after they are destroyed.
        // Observers tied to viewLifecycleOwner have already stopped by then.
        _binding = null
    }
}
