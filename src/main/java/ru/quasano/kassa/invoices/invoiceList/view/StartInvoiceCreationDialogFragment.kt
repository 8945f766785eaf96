/*
 * Shows a dialog fragment for choosing how to send an invoice: by link, SMS or email. Each choice
 * reports an analytics event, then opens the invoice creation activity with that type and the
 * isCalledFromMain flag read from the fragment arguments, then dismisses itself. Every dismissal
 * posts an empty fragment result under the invoice list request key. Instances should come from
 * createFragment so the flag is present in the arguments.
 */
package ru.quasano.kassa.invoices.invoiceList.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.InvoiceEvents
import ru.quasano.kassa.core.metrica.events.InvoiceTypeParam
import ru.quasano.kassa.databinding.FragmentStartInvoiceCreationDialogBinding
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationActivity
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain

@AndroidEntryPoint
class StartInvoiceCreationDialogFragment : Hilt_StartInvoiceCreationDialogFragment() {

    private var _binding: FragmentStartInvoiceCreationDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var reporter: Reporter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStartInvoiceCreationDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The three listeners differ only in the event parameter and the invoice type they
            // pass on.
            invoiceLink.setOnClickListener {
                reporter.report(InvoiceEvents.actionStartInvoicing(InvoiceTypeParam.Link()))

                startInvoiceCreation(InvoiceTypeDomain.LINK)
            }

            invoiceSms.setOnClickListener {
                reporter.report(InvoiceEvents.actionStartInvoicing(InvoiceTypeParam.Sms()))

                startInvoiceCreation(InvoiceTypeDomain.SMS)
            }

            invoiceMail.setOnClickListener {
                reporter.report(InvoiceEvents.actionStartInvoicing(InvoiceTypeParam.Email()))

                startInvoiceCreation(InvoiceTypeDomain.EMAIL)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding stops the fragment from keeping its views after they are destroyed.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismissal, whether a type was chosen or the dialog was cancelled; the
        // bundle is empty, so the listener learns only that the dialog closed.
        setFragmentResult("INVOICE_LIST_REQUEST_KEY", bundleOf())
    }

    private fun startInvoiceCreation(invoiceType: InvoiceTypeDomain) {
        val context = requireContext()
        // Arguments missing or without the key give false.
        val isCalledFromMain = arguments?.getBoolean(IS_CALLED_FROM_MAIN_KEY) ?: false

        startActivity(InvoiceCreationActivity.createIntent(context, invoiceType, isCalledFromMain))
        // Dismissing here also triggers onDismiss, so choosing a type posts the result too.
        dismiss()
    }

    companion object {

        private const val IS_CALLED_FROM_MAIN_KEY =
            "ru.quasano.kassa.invoices.invoiceCreation.view.isCalledFromMainKey"

        /**
         * Keeping the flag in arguments lets it survive the fragment being recreated.
         */
        fun createFragment(isCalledFromMain: Boolean = false): StartInvoiceCreationDialogFragment {
            return StartInvoiceCreationDialogFragment().apply {
                arguments = bundleOf(IS_CALLED_FROM_MAIN_KEY to isCalledFromMain)
            }
        }
    }
}
