/*
 * Shows an invoice payment link as a QR code in a bottom-sheet dialog and lets the user share the
 * code as a PNG image. Callers build it with create(), which packs the url, invoice number and
 * referrer into the fragment arguments. onViewCreated reads them back and throws if the url or
 * number is missing. It adds a utm_source=qr parameter to the url, renders it to a square bitmap
 * and shows it. The share button keeps that bitmap, and the referrer picks which analytics screen
 * event is reported. The binding exists only between onCreateView and onDestroyView.
 */
package ru.quasano.kassa.invoices.invoiceCreation.qr

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl
import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.base.addQueryParameterIfNotExists
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.screenQrCodeInvoiceDetails
import ru.quasano.kassa.core.metrica.events.screenQrCodeInvoicingSuccess
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.core.view.bottomSheet.CloseArrowStrategy
import ru.quasano.kassa.databinding.FragmentInvoiceQrBinding
import ru.quasano.kassa.payments.utils.images.textToQRCode
import ru.quasano.kassa.utils.getUriImageForShare

@AndroidEntryPoint
internal class InvoiceQrCodeBottomSheetFragment : Hilt_InvoiceQrCodeBottomSheetFragment() {

    /**
     * The style is set at construction, before any dialog exists, because DialogFragment reads it
     * when it builds its dialog.
     */
    init {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_EvtaTia_BottomSheetDialog_B2B)
    }

    /**
     * This field is non-null only from onCreateView until onDestroyView. Outside that window the
     * binding getter throws IllegalArgumentException.
     */
    private var _binding: FragmentInvoiceQrBinding? = null
    private val binding: FragmentInvoiceQrBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Valid only after onCreateView has assigned _binding.
     */
    override fun getAbstractBinding(): ViewBinding = binding
    override var closeArrowStrategy: CloseArrowStrategy = CloseArrowStrategy.DISMISS
    override var isFullScreen: Boolean = true

    @Inject
    lateinit var reporter: Reporter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // If the dialog or its window does not exist yet, the resize mode is simply not applied.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // The binding is inflated before super is called, so getAbstractBinding already has a
        // value if the base class asks for it there.
        _binding = FragmentInvoiceQrBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // create() always supplies both strings, so these throws only fire for an instance whose
        // arguments were built some other way.
        val url = arguments?.getString(URL_KEY) ?: throw Throwable("$URL_KEY field is empty")
        val invoiceNumber = arguments?.getString(INVOICE_NUMBER_KEY)
            ?: throw Throwable("$INVOICE_NUMBER_KEY field is empty")

        // toHttpUrl throws IllegalArgumentException if the string is not a valid http or https
        // url.
        val urlWithSource = url.toHttpUrl().addQueryParameterIfNotExists("utm_source", "qr")
        // The result is nullable and is 328 by 328 pixels, from QR_CODE_SIZE.
        val bitmap = textToQRCode(
            context = requireContext(),
            text = urlWithSource.toString(),
            width = QR_CODE_SIZE,
            height = QR_CODE_SIZE
        )
        // A null bitmap is passed through to the image view as is. Exceptions are logged instead
        // of thrown.
        setupQrCode(bitmap)
        binding.invoiceNumber.text = getString(R.string.ym_kassa_show_qr_title, invoiceNumber)
        binding.shareQRCodeButton.text = getString(R.string.ym_kassa_show_qr_button)
        // The lambda captures the bitmap, so when rendering gave null, tapping the button does
        // nothing.
        binding.shareQRCodeButton.setOnClickListener {
            if (bitmap != null) shareImage(bitmap)
        }

        // A missing referrer, or any value other than the two listed, reports no event.
        val referrer = arguments?.getSerializable(REFERRER_KEY)
        if (referrer == Referrer.INVOICE_DETAILS) {
            reporter.report(screenQrCodeInvoiceDetails(SourceType.App()))
        } else if (referrer == Referrer.INVOICING_SUCCESS) {
            reporter.report(screenQrCodeInvoicingSuccess(SourceType.App()))
        }
    }

    /**
     * The image goes out as an EXTRA_STREAM uri with the type image/png. The chooser gets a null
     * title.
     */
    private fun shareImage(bitmap: Bitmap) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, bitmap.getUriImageForShare(context))
        shareIntent.type = "image/png"
        startActivity(Intent.createChooser(shareIntent, null))
    }

    private fun setupQrCode(bitmap: Bitmap?) {
        try {
            binding.qrCode.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Log.e(javaClass.name, "Couldn't setup qrCode: ", e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    companion object {
        private const val URL_KEY = "ru.quasano.kassa.invoices.invoiceCreation.qr.URL"
        private const val INVOICE_NUMBER_KEY = "ru.quasano.kassa.invoices.invoiceCreation.qr.INVOICE_NUMBER"
        private const val REFERRER_KEY = "ru.quasano.kassa.invoices.invoiceCreation.qr.REFERRER"

        /**
         * Referrer is an enum, so bundleOf stores it as a Serializable. That matches
         * getSerializable in onViewCreated.
         */
        fun create(
            url: String,
            invoiceNumber: String,
            referrer: Referrer
        ): InvoiceQrCodeBottomSheetFragment = InvoiceQrCodeBottomSheetFragment()
            .apply {
                arguments = bundleOf(
                    URL_KEY to url,
                    INVOICE_NUMBER_KEY to invoiceNumber,
                    REFERRER_KEY to referrer
                )
            }
    }

    enum class Referrer {
        INVOICING_SUCCESS,
        INVOICE_DETAILS,
    }
}
