/*
 * Wires QR-code login into Dagger. An authorized OkHttp client and the merchant profile host build
 * ContentApi, which feeds the repository, then the interactor, then a runtime view model. The view
 * model goes into the ViewModel map under the screen-name key, and its business logic receives the
 * interactor and config provider. None of the providers is scoped, so each injection builds new
 * instances.
 */
package ru.quasano.kassa.auth.qr.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import okhttp3.OkHttpClient
import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract
import ru.quasano.kassa.auth.qr.api.ContentApi
import ru.quasano.kassa.auth.qr.api.createContentApi
import ru.quasano.kassa.auth.qr.impl.AuthQrCodePreparingBusinessLogic
import ru.quasano.kassa.auth.qr.impl.AuthQrCodePreparingInteractor
import ru.quasano.kassa.auth.qr.impl.AuthQrCodePreparingInteractorImpl
import ru.quasano.kassa.auth.qr.repository.QrCodeRecognizeRepository
import ru.quasano.kassa.auth.qr.repository.QrCodeRecognizeRepositoryImpl
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.di.AuthorizedHttpClient
import ru.quasano.kassa.di.ConfigProvider
import ru.quasano.kassa.di.ViewModelKey
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Dagger module that provides auth by qr code
 */
@Module
internal class QrAuthModule {

    companion object {
        /**
         * Serves as both the map key and the name given to RuntimeViewModel, so one value ties the
         * two together.
         */
        const val AUTH_QR_CODE_PREPARING_SCREEN = "AuthQrCodePreparingScreen"
    }

    @Provides
    fun profileApi(
        @AuthorizedHttpClient
        okHttpClient: OkHttpClient,
        checkoutHostRepository: CheckoutHostRepository,
    ): ContentApi = createContentApi(
        hostProvider = checkoutHostRepository.host.merchantProfileUrl,
        httpClient = okHttpClient,
    )

    @Provides
    fun qrCodeRecognizeRepository(
        contentApi: ContentApi
    ): QrCodeRecognizeRepository =
        QrCodeRecognizeRepositoryImpl(contentApi = contentApi)

    @Provides
    fun authQrCodePreparingInteractor(
        qrCodeRecognizeRepository: QrCodeRecognizeRepository
    ): AuthQrCodePreparingInteractor =
        AuthQrCodePreparingInteractorImpl(qrCodeRecognizeRepository = qrCodeRecognizeRepository)

    @Provides
    @IntoMap
    @ViewModelKey(key = AUTH_QR_CODE_PREPARING_SCREEN)
    fun viewModel(
        interactor: AuthQrCodePreparingInteractor,
        configProvider: ConfigProvider
    ): ViewModel = RuntimeViewModel<AuthQrCodePreparingContract.State, AuthQrCodePreparingContract.Action, AuthQrCodePreparingContract.Effect>(
        AUTH_QR_CODE_PREPARING_SCREEN,
        {
            // The screen starts in State.Initial, and the input block passes state to showState.
            Out(AuthQrCodePreparingContract.State.Initial) {
                input {
                    showState(state)
                }
            }
        },
        {
            // Business logic gets the view model's showState, showEffect and source together with
            // the injected interactor and config provider.
            AuthQrCodePreparingBusinessLogic(
                showState,
                showEffect,
                source,
                interactor,
                configProvider
            )
        }
    )
}
