/*
 * Bottom sheet that takes its title, message and button text from a
 * NavigateToNotificationsBottomSheetContent kept in its arguments. Its button opens this app's
 * notification settings page and then closes the sheet. Callers pass the content through open,
 * which stores it in the arguments and then shows the sheet under TAG.
 */
package ru.quasano.kassa.rootScreen.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import ru.quasano.kassa.databinding.FragmentNavigateToNotificationsSettingsBinding
import ru.quasano.kassa.rootScreen.NavigateToNotificationsBottomSheetContent
import ru.evtatia.sdk.gui.widgetV2.dialog.YmBaseBottomSheetDialogFragment

private const val CONTENT_KEY = "content"
private const val TAG = "NavigateToNotificationsSettingsBottomDialogFragment"

/**
 * Push-permission rationale sheet: shows the given texts and its button leads to the app's
 * notification settings, where the user can turn notifications on again.
 */
class NavigateToNotificationsSettingsBottomDialogFragment : YmBaseBottomSheetDialogFragment() {

    fun open(fragmentManager: FragmentManager, content: NavigateToNotificationsBottomSheetContent) {
        // The content goes into the arguments rather than a field because fragment arguments
        // survive the fragment being recreated.
        arguments = Bundle().apply { putParcelable(CONTENT_KEY, content) }
        show(fragmentManager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = FragmentNavigateToNotificationsSettingsBinding.inflate(inflater, container, false)
        // Without a parcelable under CONTENT_KEY, the texts from the layout stay as they are.
        arguments?.getParcelable<NavigateToNotificationsBottomSheetContent>(CONTENT_KEY)?.let {
            binding.title.text = it.title
            binding.message.text = it.message
            binding.actionPositive.text = it.buttonText
        }
        binding.actionPositive.setOnClickListener {
            // The package extra narrows the settings screen to this app's own notification page.
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
            dismiss()
        }
        return binding.root
    }
}
