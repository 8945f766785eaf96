/*
 * Lets the user search phone contacts to pick a payer, gated on the READ_CONTACTS permission.
 * determineState chooses the screen. With permission, it sends LoadData to a runtime view model,
 * whose Content states fill the adapter. Without it, the fragment shows an in-app request view, or
 * a view that leads to app settings once a denial came with no rationale to show. Typed queries
 * reach the view model as SearchBy actions, and both permission and settings results lead back
 * into determineState.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ViewAnimator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.InvoiceEvents
import ru.quasano.kassa.core.permissions.hasPermission
import ru.quasano.kassa.core.view.DelayedTextWatcher
import ru.quasano.kassa.core.view.SeparatorItemDecoration
import ru.quasano.kassa.databinding.FragmentInvoiceContactsBinding
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.ContactsPayerSearchContract.Action
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.contact.ContactsPayerSearchContract.State
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

private const val CONTACTS_PAYER_MODULE = "CONTACTS_PAYER_MODULE"

@AndroidEntryPoint
class ContactsPayerSearchFragment: Hilt_ContactsPayerSearchFragment() {

    companion object {
        private const val REQUEST_CODE_CONTACTS = 111
        private const val REQUEST_CODE_SETTINGS = 112
    }

    /**
     * Set when a denial comes with no rationale to show. It is cleared only on returning from
     * settings with the permission granted. It is held in memory, so a recreated fragment starts
     * at false.
     */
    private var shouldNeverAskAgainContactsPermission = false
    /**
     * Set in onCreateView and cleared in onDestroyView, so the views are not held after the view
     * is destroyed.
     */
    private var _binding: FragmentInvoiceContactsBinding? = null
    private lateinit var viewAnimator: ViewAnimator

    /**
     * Must be set before onViewCreated first touches the lazy adapter, because the adapter
     * captures the listener's value at that moment and later assignments don't reach it.
     */
    var payerListener: ContactsPayerListener? = null

    private val payerAdapter: ContactsPayerAdapter by lazy {
        ContactsPayerAdapter(payerListener)
    }

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fetched under a fixed key, so this fragment's viewModelStore keeps returning the same
     * instance. The generic types in the cast are not checked at runtime.
     */
    private val viewModel by lazy {
        YooKassaViewModelProvider(viewModelStore, viewModelFactory)
            .get(CONTACTS_PAYER_MODULE, RuntimeViewModel::class.java)
                as RuntimeViewModel<State, Action, Unit>
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentInvoiceContactsBinding
        get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoiceContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewAnimator = view.findViewById(R.id.viewAnimator)

        binding.contactsView.let {
            it.adapter = payerAdapter
            it.addItemDecoration(
                SeparatorItemDecoration(
                    view.context,
                    it.resources.getDimensionPixelSize(R.dimen.ym_spaceM)
                )
            )
        }

        binding.searchInputView.editText.let { editText ->
            editText.imeOptions = EditorInfo.IME_ACTION_DONE
            editText.addTextChangedListener(object : DelayedTextWatcher() {
                override fun onTextChanged(query: CharSequence?) {
                    // Reads the edit text's current content instead of the callback's argument. A
                    // null text becomes an empty query.
                    viewModel.handleAction(Action.SearchBy(editText.text?.toString() ?: ""))
                }
            })
        }

        // Only states are handled, and the other two callbacks are empty.
        observe(
            viewModel, this,
            this::showState, { }, { }
        )

        // Runs on every view creation, so returning to this screen checks the permission again.
        determineState()
        reporter.report(InvoiceEvents.screenInvoicingSearchPhoneContact())
    }

    /**
     * Initial leaves the animator on whatever child is already shown.
     */
    private fun showState(state: State) = when (state) {
        is State.Initial -> {
            // do nothing
        }
        is State.Content -> {
            val contentContainer = requireView().findViewById<View>(R.id.contentContainer)
            viewAnimator.showChild(contentContainer)
            // The adapter redraws only if this list differs from the one it already holds.
            payerAdapter.contactsList = state.contactsViewModel.contacts
        }
    }

    private fun showPermissionAccessContainer() {
        val accessContainer = requireView().findViewById<View>(R.id.allowAccessInAppContainer)
        viewAnimator.showChild(accessContainer)
        // Re-registered each time the view is shown, which replaces the previous handler.
        binding.allowAccess.setOnClickListener {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CODE_CONTACTS)
        }
    }

    private fun showAllowContactsPermissionInSettingsContainer() {
        val accessContainer = requireView().findViewById<View>(R.id.allowAccessInSettingsContainer)
        viewAnimator.showChild(accessContainer)
        binding.contactsSettingsPermission.setOnClickListener {
            openSystemSettings()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_CODE_CONTACTS) {

            // A denial while no rationale is to be shown is treated as "don't ask again", so later
            // attempts go through settings. An empty grantResults skips both branches and only
            // re-evaluates.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED &&
                !shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
            ) {
                shouldNeverAskAgainContactsPermission = true
            } else if (hasContactsPermission) {
                reporter.report(InvoiceEvents.allowPhoneContactAccess())
            }

            // Loads data if access is now granted, otherwise shows one of the two permission
            // views.
            determineState()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SETTINGS) {
            // The flag is cleared only if the user actually granted access in settings, otherwise
            // the settings view stays.
            if (hasContactsPermission) {
                shouldNeverAskAgainContactsPermission = false
                reporter.report(InvoiceEvents.allowPhoneContactAccess())
            }
            determineState()
        }
    }

    private fun determineState() {
        if (hasContactsPermission) {
            viewModel.handleAction(Action.LoadData)
        } else {
            onPermissionNotGranted()
        }
    }

    /**
     * Checked on every read, so it reflects changes made in system settings.
     */
    private val hasContactsPermission: Boolean
        get() = requireContext().hasPermission(Manifest.permission.READ_CONTACTS)

    private fun onPermissionNotGranted() {
        if (shouldNeverAskAgainContactsPermission)
            showAllowContactsPermissionInSettingsContainer()
        else
            showPermissionAccessContainer()
    }

    private fun openSystemSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Targets this app's details page. The result returns to onActivityResult under
            // REQUEST_CODE_SETTINGS.
            data = Uri.fromParts("package", context?.packageName, null)
        }
        startActivityForResult(intent, REQUEST_CODE_SETTINGS)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
