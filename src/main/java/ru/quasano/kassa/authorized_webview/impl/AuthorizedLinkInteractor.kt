package ru.quasano.kassa.authorized_webview.impl

import ru.quasano.kassa.authorized_webview.AuthorizedLinkContract

/**
 * Взаимодействие с [WebAuthorizationRepository] для получения сурли для авторизованнного вебвью.
 */
interface AuthorizedLinkInteractor {

    /**
     * Получение сурли для авторизованнного вебвью с помощью [WebAuthorizationRepository].
     *
     * @return [AuthorizedLinkContract.Action.LoadAuthorizedLinkSuccess] в случае успеха.
     * [AuthorizedLinkContract.Action.LoadAuthorizedLinkFailed] в случае неудачи.
     */
    suspend fun loadAuthorizedLink(targetUrl: String): AuthorizedLinkContract.Action
}
