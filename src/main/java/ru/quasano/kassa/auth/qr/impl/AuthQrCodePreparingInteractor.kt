/*
 * Declares a suspending call that maps a QR code string to an Action.
 */
package ru.quasano.kassa.auth.qr.impl

import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract.Action

internal interface AuthQrCodePreparingInteractor {

    suspend fun qrCodeRecognize(qrCode: String): Action
}
