/*
 * Asks the repository to recognize a QR code and maps the outcome to an Action: a login model
 * gives success with its process id, any other successful result an unknown technical failure, and
 * a failure passes through unchanged.
 */
package ru.quasano.kassa.auth.qr.impl

import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract.Action
import ru.quasano.kassa.auth.qr.api.LoginByQrCodeRecognizeModel
import ru.quasano.kassa.auth.qr.repository.QrCodeRecognizeRepository
import ru.quasano.kassa.core.arch.model.Failure

internal class AuthQrCodePreparingInteractorImpl(
    private val qrCodeRecognizeRepository: QrCodeRecognizeRepository,
) : AuthQrCodePreparingInteractor {

    override suspend fun qrCodeRecognize(qrCode: String): Action {
        // Each branch returns from qrCodeRecognize itself, so the value fold produces is never
        // used.
        qrCodeRecognizeRepository.qrCodeRecognize(qrCode).fold(
            onSuccess = {
                return if (it is LoginByQrCodeRecognizeModel) {
                    Action.QrCodeRecognizeSuccess(it.processId)
                } else {
                    Action.QrCodeRecognizeFailed(Failure.TechnicalFailure.Unknown())
                }
            },
            onFailure = {
                return Action.QrCodeRecognizeFailed(it)
            }
        )
    }
}
