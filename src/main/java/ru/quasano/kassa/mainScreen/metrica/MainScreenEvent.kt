/*
 * Builds the main screen's analytics events. Every factory ends in mainPage, which wraps a nested
 * SimpleParam path in a MainPageEvent named "mainPage". The supportMain and paymentsMain helpers
 * add one outer path segment, so callChat yields the path supportMain → callChatMain with send
 * type EVERY_TIME. The appUpdate getters create a new event on each read, and because
 * MainPageEvent compares name, send type and params, two reads still compare equal.
 */
package ru.quasano.kassa.mainScreen.metrica

import ru.quasano.kassa.core.metrica.events.base.Event
import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SendType
import ru.quasano.kassa.core.metrica.events.base.SimpleParam

object MainScreenEvent {

    /**
     * No return type is declared, but it is inferred as Event from mainPage, the same as the other
     * factories.
     */
    fun createInvoice() =
        mainPage(param = SimpleParam("createInvoiceMain"))

    fun changeOrganizationMain(): Event =
        mainPage(param = SimpleParam("changeOrganizationMain"))

    fun openCreateShop(): Event =
        mainPage(param = SimpleParam("CreateShop"))

    fun changeShop(): Event =
        mainPage(param = SimpleParam("changeShopMain"))

    fun callChat(): Event =
        supportMain(param = SimpleParam("callChatMain"))

    fun mailSupportMain(): Event =
        supportMain(param = SimpleParam("mailSupportMain"))

    fun sendIdea(): Event =
        supportMain(param = SimpleParam("sendIdeaMain"))

    fun screenPaymentDetails(): Event =
        paymentsMain(param = SimpleParam("screenPaymentDetailsMain"))

    fun openRefundBalance(): Event =
        mainPage(param = SimpleParam("topUpRefundBalance"))

    /**
     * SINGLE_SESSION replaces the EVERY_TIME default for this event and the yesterday one, while
     * the path stays paymentsMain → screenTotalAmountTodayMain.
     */
    fun screenTotalAmountToday(): Event =
        paymentsMain(
            param = SimpleParam("screenTotalAmountTodayMain"),
            sendType = SendType.SINGLE_SESSION
        )

    fun screenTotalAmountYesterday(): Event =
        paymentsMain(
            param = SimpleParam("screenTotalAmountYesterdayMain"),
            sendType = SendType.SINGLE_SESSION
        )

    /**
     * The only event here sent with SINGLE_FOREVER.
     */
    fun actionFirstSwipeTotalAmount(): Event =
        paymentsMain(
            param = SimpleParam("actionFirstSwipeTotalAmount"),
            sendType = SendType.SINGLE_FOREVER
        )

    fun hasReadNews(): Event =
        mainPage(param = SimpleParam("hasReadNews"))

    fun hasUnreadNews(): Event =
        mainPage(param = SimpleParam("hasUnreadNews"))

    fun hasBanners(): Event =
        mainPage(param = SimpleParam("hasBanners"))

    val appUpdateBannerEvent: Event
        get() = mainPage(
            param = SimpleParam("appUpdate", SimpleParam("showAppUpdateBanner"))
        )

    val oldVersionBannerEvent: Event
        get() = mainPage(
            param = SimpleParam("appUpdate", SimpleParam("showMinAndroidVersionBanner"))
        )

    val clickDownloadEvent: Event
        get() = mainPage(
            param = SimpleParam("appUpdate", SimpleParam("clickDownload"))
        )

    val clickUpdateEvent: Event
        get() = mainPage(
            param = SimpleParam("appUpdate", SimpleParam("clickUpdate"))
        )

    /**
     * Three segments deep: appUpdate → clickUpdate → agreedUnknownSoursesPermission. The literal
     * is sent exactly as spelled here.
     */
    val agreedUnknownSourcesEvent: Event
        get() = mainPage(
            param = SimpleParam(
                "appUpdate",
                SimpleParam("clickUpdate", SimpleParam("agreedUnknownSoursesPermission"))
            )
        )

    val cancelUnknownSourcesEvent: Event
        get() = mainPage(
            param = SimpleParam(
                "appUpdate",
                SimpleParam("clickUpdate", SimpleParam("cancelUnknownSourcesPermission"))
            )
        )

    /**
     * The innermost segment is a fixed literal in the code and is never read at runtime.
     */
    val successInstallationEvent: Event
        get() = mainPage(
            param = SimpleParam(
                "appUpdate",
                SimpleParam("successInstallation", SimpleParam("2.15.2"))
            )
        )

    /**
     * Only the payments events pass a sendType. The supportMain helper takes none, so support
     * events are always EVERY_TIME.
     */
    private fun paymentsMain(param: Param, sendType: SendType = SendType.EVERY_TIME): Event =
        mainPage(param = SimpleParam("paymentsMain", param), sendType = sendType)

    private fun supportMain(param: Param): Event =
        mainPage(param = SimpleParam("supportMain", param))

    /**
     * The single point that creates events, so every event from this object carries the name
     * "mainPage" and differs only by params and send type.
     */
    private fun mainPage(param: Param, sendType: SendType = SendType.EVERY_TIME): Event =
        MainPageEvent(param = param, sendType = sendType)
}
