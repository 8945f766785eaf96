/*
 * The view model is the only source of screen changes here. onCreate, the menu and the retry and
 * dialog buttons send Actions to it. States then switch the view animator between progress, pager
 * and error, and set the menu flags. Effects run one-time reactions: a dialog, a QR sheet,
 * sharing, another screen or a snackbar. The hasContent and showCancel fields link showState to
 * onCreateOptionsMenu, and invalidateOptionsMenu makes the menu follow them. The screen works only
 * when started through createIntent with both ids.
 */
package ru.quasano.kassa.invoices.invoice.invoiceInfo.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.YooKassaViewModelProvider
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.R
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.InvoiceEvents
import ru.quasano.kassa.core.metrica.events.NotificationTypeParam
import ru.quasano.kassa.core.metrica.events.NotificationsAction
import ru.quasano.kassa.core.metrica.events.PushNotificationEvent
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.core.utils.shareLink
import ru.quasano.kassa.core.view.SnackbarUtils
import ru.quasano.kassa.databinding.ActivityTabLayoutBinding
import ru.quasano.kassa.invoices.invoice.details.view.InvoiceCancelCallback
import ru.quasano.kassa.invoices.invoice.details.view.InvoiceDetailsFragment
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoContract.Action
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoContract.Effect
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoContract.State
import ru.quasano.kassa.invoices.invoice.invoiceInfo.di.InvoiceInfoModule
import ru.quasano.kassa.invoices.invoice.productList.view.InvoiceProductListFragment
import ru.quasano.kassa.invoices.invoiceCreation.qr.InvoiceQrCodeBottomSheetFragment
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationActivity
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.observe

/**
 * Intent extra keys written by createIntent and read in onCreate, the id getters and the adapter.
 */
private const val EXTRA_INVOICE_ID = "extra_invoice_id"
private const val EXTRA_SHOP_ID = "extra_shop_id"
private const val EXTRA_SHOP_NAME = "extra_shop_name"
private const val EXTRA_FROM_PUSH = "extra_from_push"
/**
 * Unlike the keys above, this names the saved-instance-state entry for showCancel, not an intent
 * extra.
 */
private const val SHOW_CANCEL_KEY = "SHOW_CANCEL_KEY"

/**
 * Invoice card: the details and goods pages in tabs, with cancel, share, QR code and resend in the
 * menu. The pages load their own data; this screen loads the invoice for its menu actions.
 */
@AndroidEntryPoint
class InvoiceInfoActivity : Hilt_InvoiceInfoActivity() {

    /**
     * Filled by Hilt through the generated base class; the lazy viewModel reads it on first use,
     * which here is in onCreate after super.onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var reporter: Reporter

    /**
     * Set only after the extras check in onCreate passes, so code that runs after an early finish
     * must not touch it.
     */
    private lateinit var binding: ActivityTabLayoutBinding

    /**
     * Whether the loaded invoice can be canceled; kept across recreation so the menu item does not
     * blink while the state is delivered again.
     */
    private var showCancel = false

    /**
     * Gates all four menu items. It is not saved, so after recreation the menu stays empty until a
     * Content state arrives again.
     */
    private var hasContent = false

    /**
     * The provider returns a raw RuntimeViewModel for the INVOICE_INFO_SCREEN key, and the cast to
     * these State, Action and Effect types is unchecked. It holds only if the factory builds that
     * model for this key.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: RuntimeViewModel<State, Action, Effect> by lazy {
        YooKassaViewModelProvider(viewModelStore, viewModelFactory).get(
            InvoiceInfoModule.INVOICE_INFO_SCREEN,
            RuntimeViewModel::class.java
        ) as RuntimeViewModel<State, Action, Effect>
    }

    /**
     * Reads the intent on each access and throws IllegalArgumentException if the extra is absent;
     * onCreate checks for it first.
     */
    private val invoiceId: String get() = requireNotNull(intent.getStringExtra(EXTRA_INVOICE_ID))

    private val shopId: String get() = requireNotNull(intent.getStringExtra(EXTRA_SHOP_ID))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id getters throw on a missing extra, so a bad start is logged and closed here before
        // the binding or the view model is touched. The early return also means nothing is loaded.
        if (!intent.hasExtra(EXTRA_INVOICE_ID) || !intent.hasExtra(EXTRA_SHOP_ID)) {
            Log.e(
                "Checkout",
                "${javaClass.simpleName} should be started with ${javaClass.simpleName}.createIntent()"
            )
            finish()
            return
        }
        binding = ActivityTabLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar becomes the action bar, so the options menu appears in it, and its close
        // icon acts as back.
        binding.appBar.toolbar.apply {
            setSupportActionBar(this)
            setNavigationOnClickListener { onBackPressed() }
        }
        setTitle(R.string.invoice_info_title)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_m)
        }
        // On a first start there is no bundle, which gives false, so the cancel item stays hidden
        // until a Content state sets the flag.
        showCancel = savedInstanceState?.getBoolean(SHOW_CANCEL_KEY) ?: false

        // List index equals tab position. The adapter and the page listener both index this same
        // list, so reordering it reorders the tabs and keeps the goods event on the goods tab.
        val pages = listOf(InvoiceInfoPage.DETAILS, InvoiceInfoPage.GOODS)
        binding.pager.adapter = Adapter(pages)
        binding.tabLayout.setupWithViewPager(binding.pager)
        // Reports the goods screen each time the user switches to that tab. Switching to details
        // reports nothing here, since the details screen is reported in onCreate.
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (pages[position] == InvoiceInfoPage.GOODS) {
                    reporter.report(InvoiceEvents.screenInvoiceDetailsGoods(SourceType.App()))
                }
            }
        })

        // Runs only on a fresh start. After recreation the bundle is non-null, so the open events
        // are not sent twice for one visit.
        if (savedInstanceState == null) {
            val fromPush = intent.getBooleanExtra(EXTRA_FROM_PUSH, false)
            if (fromPush) {
                reporter.report(
                    PushNotificationEvent(
                        NotificationsAction.OpenPushNotification(NotificationTypeParam.SuccessInvoicing())
                    )
                )
            }
            reporter.report(
                InvoiceEvents.screenInvoiceDetails(if (fromPush) SourceType.Push() else SourceType.App())
            )
        }

        // Registers this activity with the state and effect handlers; the last handler passed is
        // empty.
        viewModel.observe(this, ::showState, ::showEffect, {})
        // Requested on every onCreate, recreation included. The restored showCancel only covers
        // the time until the resulting state arrives.
        viewModel.handleAction(Action.LoadInvoiceDetails(invoiceId, shopId))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only showCancel is saved, because hasContent is meant to start false again after
        // recreation.
        outState.putBoolean(SHOW_CANCEL_KEY, showCancel)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.invoice_info_menu, menu)
        // Example: before any Content, all four items are hidden. With Content and
        // cancelAvailability false, share, QR code and resend show but cancel does not. The safe
        // call tolerates a menu resource without that id.
        menu.findItem(R.id.invoiceCancel)?.isVisible = hasContent && showCancel
        menu.findItem(R.id.invoiceShare)?.isVisible = hasContent
        menu.findItem(R.id.invoiceQrCode)?.isVisible = hasContent
        menu.findItem(R.id.invoiceResend)?.isVisible = hasContent
        return true
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        // Reported each time the overflow menu opens; returning super's result keeps the default
        // opening behaviour.
        reporter.report(InvoiceEvents.actionInvoiceAdditionalActions())
        return super.onMenuOpened(featureId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Cancel only starts the flow here. The confirmation dialog comes from the
        // ShowCancelInvoiceDialog effect, and CancelInvoice is sent only from that dialog's
        // positive button.
        when (item.itemId) {
            R.id.invoiceCancel -> {
                reporter.report(InvoiceEvents.actionInvoiceCancel())
                viewModel.handleAction(Action.StartInvoiceCancelling)
            }
            R.id.invoiceShare -> {
                reporter.report(InvoiceEvents.actionInvoiceShare())
                viewModel.handleAction(Action.ShareInvoice)
            }
            // The QR code action sends no analytics event of its own.
            R.id.invoiceQrCode -> viewModel.handleAction(Action.GetQRCode)
            R.id.invoiceResend -> {
                reporter.report(InvoiceEvents.actionInvoiceResend())
                // Resend passes the shop id along, unlike share and QR code.
                viewModel.handleAction(Action.ResendInvoice(shopId))
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Each state shows exactly one child of the view animator: the progress view, the pager or the
     * error view.
     */
    private fun showState(state: State) {
        when (state) {
            is State.LoadingContent -> binding.viewAnimator.showChild(binding.progressViewContainer.root)
            is State.Content -> {
                binding.viewAnimator.showChild(binding.pager)
                // Nothing in this class sets hasContent back to false, so the menu stays available
                // through a later loading or failed state.
                hasContent = true
                showCancel = state.invoiceModel.cancelAvailability
                // The menu may already have been built with the old flags; this makes
                // onCreateOptionsMenu run again with the new ones.
                invalidateOptionsMenu()
            }
            is State.ContentFailed -> {
                binding.viewAnimator.showChild(binding.errorStateViewContainer.root)
                with(binding.errorStateViewContainer) {
                    errorIcon.setImageDrawable(getIconForFailure(this@InvoiceInfoActivity, state.failure))
                    errorTitle.text = getTitleForFailure(this@InvoiceInfoActivity, state.failure)
                    errorSubtitle.text = getDescriptionForFailure(this@InvoiceInfoActivity, state.failure)
                    errorButton.text = getString(R.string.error_retry)
                    // Retry sends the same load as onCreate. The listener is replaced on each
                    // failed state, so only one is ever set.
                    errorButton.setOnClickListener {
                        viewModel.handleAction(Action.LoadInvoiceDetails(invoiceId, shopId))
                    }
                }
            }
        }
    }

    private fun showEffect(effect: Effect) {
        // No field is changed here. The cancel dialog's negative button has an empty handler and
        // only closes it. The QR sheet is added with a null tag. Resend opens the creation screen
        // on top of this one with the same ids. All snackbars anchor to the view animator.
        when (effect) {
            is Effect.ShowCancelInvoiceDialog -> AlertDialog.Builder(this)
                .setTitle(getString(R.string.invoice_info_cancel_dialog_title, effect.orderNumber))
                .setMessage(R.string.invoice_info_cancel_dialog_message)
                .setPositiveButton(R.string.invoice_info_cancel_dialog_positive) { _, _ ->
                    viewModel.handleAction(Action.CancelInvoice(invoiceId, shopId))
                }
                .setNegativeButton(R.string.invoice_info_cancel_dialog_negative) { _, _ -> }
                .show()
            is Effect.OpenQrCode -> InvoiceQrCodeBottomSheetFragment.create(
                url = effect.link,
                invoiceNumber = effect.orderNumber,
                referrer = InvoiceQrCodeBottomSheetFragment.Referrer.INVOICE_DETAILS
            ).show(supportFragmentManager, null)
            is Effect.ShowShareInvoiceBlock -> shareLink(effect.link)
            is Effect.OpenResendInvoiceScreen ->
                startActivity(InvoiceCreationActivity.createIntent(this, invoiceId, shopId))
            is Effect.ShowResendInvoiceUnavailabilityMessage ->
                SnackbarUtils.error(binding.viewAnimator, getText(R.string.invoice_info_resend_unavailable)).show()
            is Effect.ShowSnackBarError -> SnackbarUtils.error(binding.viewAnimator, effect.message).show()
            is Effect.ShowSnackBarSuccess -> {
                // The success text is fixed to invoice cancellation, so this effect is handled as
                // the outcome of CancelInvoice.
                SnackbarUtils.info(binding.viewAnimator, getText(R.string.invoice_info_cancel_success)).show()
                // The pages load on their own, so each one reloads to show the canceled invoice.
                supportFragmentManager.fragments
                    .filterIsInstance<InvoiceCancelCallback>()
                    .forEach { it.updateInvoiceDetails() }
            }
        }
    }

    /**
     * Being inner, it reads the activity's invoiceId, shopId and intent, so each page fragment is
     * built from the current extras, by position in the given list.
     */
    inner class Adapter(private val pages: List<InvoiceInfoPage>) :
        FragmentPagerAdapter(supportFragmentManager) {

        /**
         * The when has no else, so adding an InvoiceInfoPage value fails to compile until it is
         * handled here and in getPageTitle.
         */
        override fun getItem(position: Int): Fragment = when (pages[position]) {
            // shopName is optional in createIntent and may be null here.
            InvoiceInfoPage.DETAILS -> InvoiceDetailsFragment.create(
                invoiceId = invoiceId,
                shopId = shopId,
                shopName = intent.getStringExtra(EXTRA_SHOP_NAME)
            )
            InvoiceInfoPage.GOODS -> InvoiceProductListFragment.create(invoiceId = invoiceId, shopId = shopId)
        }

        /**
         * Two, given the list built in onCreate.
         */
        override fun getCount(): Int = pages.size

        override fun getPageTitle(position: Int): CharSequence = when (pages[position]) {
            InvoiceInfoPage.DETAILS -> getText(R.string.invoice_info_tab_details)
            InvoiceInfoPage.GOODS -> getText(R.string.invoice_info_tab_goods)
        }
    }

    companion object {

        /**
         * The only supported start: onCreate finishes the screen when the invoice or shop id is
         * missing. isCameraBlocked marks a start from a push notification.
         */
        fun createIntent(
            context: Context,
            invoiceId: String,
            shopId: String,
            shopName: String? = null,
            isCameraBlocked: Boolean = false
        ): Intent = Intent(context, InvoiceInfoActivity::class.java)
            .putExtra(EXTRA_INVOICE_ID, invoiceId)
            .putExtra(EXTRA_SHOP_ID, shopId)
            .putExtra(EXTRA_SHOP_NAME, shopName)
            .putExtra(EXTRA_FROM_PUSH, isCameraBlocked)
    }
}
