/*
 * Supplies the change-code presenter through Dagger. It wires the presenter to a repository over a
 * private preferences file and to formatter lookups bound to the injected context.
 */
package ru.quasano.kassa.accessCode.changeAccessCode.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.quasano.kassa.accessCode.changeAccessCode.ChangeAccessCodeContract
import ru.quasano.kassa.accessCode.changeAccessCode.ChangeAccessCodePresenter
import ru.quasano.kassa.accessCode.changeAccessCode.ChangeAccessCodeRepository
import ru.quasano.kassa.accessCode.changeAccessCode.view.ChangeAccessCodeFormatters
import ru.quasano.kassa.accessCode.view.AccessCodeFormatters
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.metrica.Reporter

private const val SHARED_PREFERENCES_CHANGE_ACCESS_CODE = "ru.quasano.kassa.prefs.SHARED_PREFERENCES_CHANGE_ACCESS_CODE"

@Module
internal class ChangeAccessCodeModule {

    @Provides
    fun provideChangeAccessCodePresenter(
        context: Context,
        authHandler: AuthHandler,
        executors: Executors,
        defaultErrorHandler: DefaultErrorHandler,
        reporter: Reporter
    ): ChangeAccessCodeContract.Presenter {
        val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_CHANGE_ACCESS_CODE, Context.MODE_PRIVATE)
        // Without a scope annotation a new repository is made per call, so step and pending code
        // start fresh each time. The attempt count is shared through the preferences file.
        val repository = ChangeAccessCodeRepository(sharedPreferences)
        return ChangeAccessCodePresenter(
            authHandler,
            repository,
            { AccessCodeFormatters.getDeleteSymbolIcon(context) },
            { ChangeAccessCodeFormatters.getEnterOldCodeHint(context) },
            { ChangeAccessCodeFormatters.getEnterNewCodeHint(context) },
            { ChangeAccessCodeFormatters.getForgotCodeText(context) },
            { ChangeAccessCodeFormatters.getEnterNewCodeSecondTimeHint(context) },
            { ChangeAccessCodeFormatters.getNotMatchingError(context) },
            reporter,
            executors,
            defaultErrorHandler
        )
    }
}
