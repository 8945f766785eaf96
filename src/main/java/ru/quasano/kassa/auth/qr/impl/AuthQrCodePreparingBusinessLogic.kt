/*
 * Runs a QR-code sign-in screen as a state machine: invoke takes the current State and an incoming
 * Action and returns an Out with the next state and the work to run. Each input block yields an
 * Action, either from showState rendering a state or from the interactor recognizing a code. Each
 * output block fires a one-way effect through showEffect. A recognized code leads to
 * WaitingForQrAuthResult and a StartQrAuth effect, and any action a state does not handle keeps
 * that state and goes to Out.skip with source.
 */
package ru.quasano.kassa.auth.qr.impl

import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract.Action
import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract.Effect
import ru.quasano.kassa.auth.qr.AuthQrCodePreparingContract.State
import ru.quasano.kassa.di.ConfigProvider
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class AuthQrCodePreparingBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Unit,
    private val source: suspend () -> Action,
    private val interactor: AuthQrCodePreparingInteractor,
    private val configProvider: ConfigProvider
) : (State, Action) -> Out<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        // The when has no else branch, so it must cover every State subtype. Adding a subtype
        // needs a branch here and a matching overload below.
        return when (state) {
            is State.Initial -> whenAction(state, action)
            is State.QrCodeRecognizing -> whenAction(state, action)
            is State.WaitingForQrAuthResult -> whenAction(state, action)
            is State.QrCodeRecognizeFailed -> whenAction(state, action)
            is State.QrCodeAuthFailed -> whenAction(state, action)
        }
    }

    private fun whenAction(state: State.Initial, action: Action): Out<State, Action> {
        return when (action) {
            is Action.RecognizeQrCode -> {
                Out(State.QrCodeRecognizing) {
                    // This passes this.state from the block's receiver, not the state parameter,
                    // which here is Initial.
                    input { showState(this.state) }
                    // The Action this returns is handled next in QrCodeRecognizing. That state
                    // accepts only QrCodeRecognizeSuccess and QrCodeRecognizeFailed and sends any
                    // other action to Out.skip.
                    input { interactor.qrCodeRecognize(action.qrCode) }
                }
            }
            else -> {
                Out.skip(state, source)
            }
        }
    }

    private fun whenAction(state: State.QrCodeRecognizing, action: Action): Out<State, Action> {
        return when (action) {
            is Action.QrCodeRecognizeSuccess -> {
                Out(State.WaitingForQrAuthResult) {
                    input { showState(this.state) }
                    // getConfig is called inside the output block, so the QR_AUTH config is read
                    // when the effect runs, not when this Out is built.
                    output {
                        showEffect(
                            Effect.StartQrAuth(
                                processId = action.processId,
                                config = configProvider.getConfig(Config.ProcessType.QR_AUTH)
                            )
                        )
                    }
                }
            }
            is Action.QrCodeRecognizeFailed -> {
                // The failure is kept in the state. From there, a new RecognizeQrCode starts
                // recognition again, while RetryCodeScan only reopens the scanner.
                Out(State.QrCodeRecognizeFailed(action.failure)) {
                    input { showState(this.state) }
                }
            }
            else -> {
                Out.skip(state, source)
            }
        }
    }

    private fun whenAction(state: State.WaitingForQrAuthResult, action: Action): Out<State, Action> {
        // QrAuthSuccess keeps the waiting state and only fires the effect. RetryCodeScan moves to
        // QrCodeAuthFailed, where a second RetryCodeScan is needed to show the scanner.
        return when (action) {
            is Action.QrAuthSuccess -> Out.invoke(state) { output { showEffect(Effect.QrAuthSuccess) } }
            is Action.RetryCodeScan -> Out(State.QrCodeAuthFailed) { input { showState(this.state) } }
            else -> Out.skip(state, source)
        }
    }

    private fun whenAction(state: State.QrCodeRecognizeFailed, action: Action): Out<State, Action> {
        return when (action) {
            is Action.RecognizeQrCode -> {
                Out(State.QrCodeRecognizing) {
                    input { showState(this.state) }
                    input { interactor.qrCodeRecognize(action.qrCode) }
                }
            }
            is Action.RetryCodeScan -> {
                // The state stays QrCodeRecognizeFailed and showState is not called, so the
                // scanner effect fires without a new render.
                Out.invoke(state) { output { showEffect(Effect.ShowQrCodeScanner) } }
            }
            else -> Out.skip(state, source)
        }
    }

    /**
     * This handles only RetryCodeScan. Unlike QrCodeRecognizeFailed, it has no RecognizeQrCode
     * branch, so a scanned code here goes to Out.skip.
     */
    private fun whenAction(state: State.QrCodeAuthFailed, action: Action): Out<State.QrCodeAuthFailed, Action> {
        return when (action) {
            is Action.RetryCodeScan -> {
                Out.invoke(state) {
                    output { showEffect(Effect.ShowQrCodeScanner) }
                }
            }
            else -> Out.skip(state, source)
        }
    }
}
