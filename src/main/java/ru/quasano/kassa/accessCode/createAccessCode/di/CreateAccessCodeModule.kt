/*
 * Builds the presenter for the access-code creation screen from injected auth, executor and
 * error-handling dependencies, a new repository, and lambdas that supply the screen's icon and
 * texts. The texts are not read here: each lambda calls a formatter with the captured context only
 * when the presenter invokes it.
 */
package ru.quasano.kassa.accessCode.createAccessCode.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.quasano.kassa.accessCode.createAccessCode.CreateAccessCodeContract
import ru.quasano.kassa.accessCode.createAccessCode.CreateAccessCodePresenter
import ru.quasano.kassa.accessCode.createAccessCode.CreateAccessCodeRepository
import ru.quasano.kassa.accessCode.createAccessCode.view.AccessCodeCreationFormatters
import ru.quasano.kassa.accessCode.view.AccessCodeFormatters
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.auth.AuthHandler

@Module
class CreateAccessCodeModule {

    /**
     * Unscoped provider, so every injection point gets its own presenter and its own new
     * CreateAccessCodeRepository.
     */
    @Provides
    fun provideCreateAccessCodePresenter(
        context: Context,
        authHandler: AuthHandler,
        executors: Executors,
        defaultErrorHandler: DefaultErrorHandler
    ): CreateAccessCodeContract.Presenter {
        // Arguments are positional, so the order of the five supplier lambdas must match the
        // presenter's constructor parameters.
        return CreateAccessCodePresenter(
            authHandler,
            CreateAccessCodeRepository(),
            { AccessCodeFormatters.getDeleteSymbolIcon(context) },
            { AccessCodeCreationFormatters.getTitle(context) },
            { AccessCodeCreationFormatters.getHint(context) },
            { AccessCodeCreationFormatters.getSecondTimeHint(context) },
            { AccessCodeCreationFormatters.getNotMatchingError(context) },
            executors,
            defaultErrorHandler
        )
    }
}
