/*
 * Dagger module that builds the enter access code presenter; the provider has no scope, so each
 * injection gets a new presenter. The attempt count is kept in a private shared preferences file,
 * and the hint, forgot-code text and icons are given as lambdas over the context, so they are read
 * from resources each time the presenter calls them rather than once at construction.
 */
package ru.quasano.kassa.accessCode.enterAccessCode.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.quasano.kassa.accessCode.enterAccessCode.EnterAccessCodeContract
import ru.quasano.kassa.accessCode.enterAccessCode.EnterAccessCodePresenter
import ru.quasano.kassa.accessCode.enterAccessCode.EnterAccessCodeRepository
import ru.quasano.kassa.accessCode.enterAccessCode.view.EnterCodeFormatters
import ru.quasano.kassa.accessCode.view.AccessCodeFormatters
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.auth.AuthHandler

/**
 * Preference file name; MODE_PRIVATE limits it to this app, and the repository's attempt key is
 * stored inside this file.
 */
private const val SHARED_PREFERENCES_ACCESS_CODE = "ru.quasano.kassa.prefs.ACCESS_CODE"

@Module
class EnterAccessCodeModule {

    /**
     * Context, AuthHandler, Executors and DefaultErrorHandler must all be bindable in the
     * component that installs this module.
     */
    @Provides
    fun provideEnterAccessCodePresenter(context: Context,
                                        authHandler: AuthHandler,
                                        executors: Executors,
                                        defaultErrorHandler: DefaultErrorHandler
    ): EnterAccessCodeContract.Presenter {
        return EnterAccessCodePresenter(
            enterAccessCodeRepository = EnterAccessCodeRepository(
                sharedPreferences = context.getSharedPreferences(
                    SHARED_PREFERENCES_ACCESS_CODE,
                    Context.MODE_PRIVATE)),
            authHandler = authHandler,
            getForgotCodeText = { EnterCodeFormatters.getForgotCodeText(context) },
            getDeleteSymbolIcon = { AccessCodeFormatters.getDeleteSymbolIcon(context)
            },
            getFingerprintSymbolIcon = {
                AccessCodeFormatters.getFingerprintSymbolIcon(
                    context)
            },
            getHint = { EnterCodeFormatters.getHint(context) },
            executors = executors,
            defaultErrorHandler = defaultErrorHandler)
    }
}
