/*
 * Shared base for access-code screens: it inflates the layout, renders an
 * AccessCodeScreenViewModel into it, and turns keyboard presses into soft-button actions or calls
 * to submitAccessCode. Subclasses call showAccessCodeViewModel whenever new state arrives, and
 * each such call rewires the keyboard listener to the current buttons. The binding exists only
 * between onCreateView and onDestroyView, so the protected methods must be called within that
 * window. Two logout dialogs are offered: one with confirm and cancel, and a forced one offering
 * only logout.
 */
package ru.quasano.kassa.accessCode.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import ru.quasano.kassa.R
import ru.quasano.kassa.accessCode.model.AccessCodeScreenViewModel
import ru.quasano.kassa.accessCode.model.BULLET_TEXT_LENGTH
import ru.quasano.kassa.core.extensions.visible
import ru.quasano.kassa.core.extensions.showChild
import ru.quasano.kassa.core.model.IconKeyboardButtonViewModel
import ru.quasano.kassa.core.model.KeyboardButtonViewModel
import ru.quasano.kassa.core.model.TextKeyboardButtonViewModel
import ru.quasano.kassa.core.view.KeyboardView
import ru.quasano.kassa.databinding.FragmentAccessCodeBinding
import ru.evtatia.sdk.gui.dialog.YmAlertDialog

internal abstract class AccessCodeFragment : Fragment() {

    private var _binding: FragmentAccessCodeBinding? = null
    /**
     * Throws if used outside the view's lifetime instead of touching a stale view.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccessCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    abstract fun submitAccessCode(accessCode: String)

    protected fun showAccessCodeViewModel(accessCodeViewModel: AccessCodeScreenViewModel) {
        binding.appLogo.visible = accessCodeViewModel.showLogo
        binding.hintContainer.showChild(binding.hint)
        binding.hint.text = accessCodeViewModel.hint

        // On error the code view shows its error state, and the entered text is left as it was.
        if (accessCodeViewModel.showError) {
            binding.passCodeView.showError()
        } else {
            binding.passCodeView.text = accessCodeViewModel.enteredAccessCode
        }

        // A null title hides the title view entirely.
        binding.accessCodeTitle.apply {
            visible = accessCodeViewModel.title != null
            text = accessCodeViewModel.title
        }

        // The keyboard is set up again on every render, so the key listener captures the buttons
        // of the latest state.
        setupKeyboard(accessCodeViewModel.keyboardLeftButton, accessCodeViewModel.keyboardRightButton)
    }

    protected fun showForceLogoutDialog(logoutAction: () -> Unit) {
        // Marks the code field as wrong before the dialog appears.
        binding.passCodeView.showError()

        // The final setCancelable(false) is the one that applies, so the dialog can only be closed
        // by choosing logout.
        val alertDialogBuilder = AlertDialog.Builder(requireActivity(), R.style.DestructiveAlertDialogTheme)
            .setCancelable(true)
            .setMessage(R.string.access_code_dialog_force_logout_message)
            .setPositiveButton(R.string.logout_confirmation_confirm) { _, _ ->
                logoutAction.invoke()
            }
            .setCancelable(false)

        alertDialogBuilder.show()
    }

    protected fun showLogoutDialog(logoutAction: () -> Unit) {
        val dialogParams =
            YmAlertDialog.DialogContent(
                title = getString(R.string.access_code_dialog_logout_title),
                message = getString(R.string.access_code_dialog_logout_message),
                positiveText = getString(R.string.logout_confirmation_confirm),
                negativeText = getString(R.string.logout_confirmation_cancel),
                isDestructive = true
            )
        // The dialog is created and shown through the child fragment manager, which ties it to
        // this fragment. Only the positive click triggers logout.
        val dialog = YmAlertDialog.create(childFragmentManager, dialogParams)
        dialog.attachListener(object : YmAlertDialog.DialogListener {
            override fun onPositiveClick() {
                logoutAction.invoke()
            }
        })
        dialog.show(childFragmentManager)
    }

    private fun setupKeyboard(
        leftButton: KeyboardButtonViewModel?,
        rightButton: IconKeyboardButtonViewModel?
    ) {
        with(binding.keyboardView) {
            // A left button may be an icon or text; a null one hides the soft left key.
            if (leftButton != null) {
                setSoftLeftVisibility(true)
                when (leftButton) {
                    is IconKeyboardButtonViewModel ->
                        binding.keyboardView.updateSoftLeft(iconId = leftButton.icon)
                    is TextKeyboardButtonViewModel ->
                        binding.keyboardView.updateSoftLeft(text = leftButton.text)
                }
            } else {
                setSoftLeftVisibility(false)
            }

            // The right button is always an icon, and it animates in on each update; a null one
            // hides the soft right key.
            if (rightButton != null) {
                setSoftRightVisibility(true)
                binding.keyboardView.updateSoftRight(
                    iconId = rightButton.icon,
                    animate = true,
                    reverseDirection = false
                )
            } else {
                setSoftRightVisibility(false)
            }

            setOnKeyClickListener(object : KeyboardView.OnKeyClickListener {
                override fun onKeyClick(keyCode: Int, keyValue: CharSequence) {
                    // The current code is read back from the view's text rather than kept in a
                    // field.
                    with(binding.passCodeView.text.toString()) {
                        // Once 4 characters are shown, every key is ignored, soft keys included.
                        // For example, with "12" shown, pressing 3 submits "123". The display only
                        // changes when new state is rendered through showAccessCodeViewModel.
                        if (length < BULLET_TEXT_LENGTH) {
                            // key code 1 is the left soft key, 2 the right one
                            when (keyCode) {
                                1 ->
                                    leftButton?.action?.invoke()
                                2 ->
                                    rightButton?.action?.invoke()
                                else ->
                                    submitAccessCode(this + keyValue)
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }
}
