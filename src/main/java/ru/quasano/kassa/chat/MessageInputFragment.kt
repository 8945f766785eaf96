/*
 * Provides the chat's message input panel: a text field, a send button and an attach button that
 * offers gallery or camera images. The host sets `events` to enable or disable the whole panel.
 * The send button is shown only when it is enabled and the field has text. Text, picked images and
 * camera photos go out through `Callback`, which is resolved from the parent fragment or, failing
 * that, the activity. Image picking first asks for storage or media permission, then either opens
 * `ChatImagesBottomSheet`, which calls back into the `DialogListener` overrides, or starts a
 * system picker or camera and handles the result in `onActivityResult`.
 */
package ru.quasano.kassa.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import ru.quasano.kassa.chat.databinding.MessageInputFragmentBinding
import ru.quasano.kassa.chat.images.ChatImagesBottomSheet
import ru.quasano.kassa.chat.service.ChatInputAvailabilityCondition
import ru.quasano.kassa.chat.service.isInputViewEnabled
import ru.quasano.kassa.chat.util.getUris
import ru.quasano.kassa.core.permissions.requestPermissions
import ru.quasano.kassa.core.view.SnackbarUtils
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.utils.text.SimpleTextWatcher

internal class MessageInputFragment : Fragment(), ChatImagesBottomSheet.DialogListener {

    /**
     * Holds the view binding only between `onCreateView` and `onDestroyView`. Accessing `binding`
     * outside that window throws from `requireNotNull`.
     */
    private var _binding: MessageInputFragmentBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * The setter writes straight into the views, so it may only be assigned while the view exists.
     * Assigning it before `onCreateView` or after `onDestroyView` throws.
     */
    var events: Set<ChatInputAvailabilityCondition> = emptySet()
        set(events) {
            field = events
            // The enabled flag is written to the send button before `updateSendButtonVisibility`
            // runs at the end. That method reads this flag, so a disabled panel hides the send
            // button even when the field has text.
            val isInputEnabled = events.isInputViewEnabled()
            binding.inputMessage.isEnabled = isInputEnabled
            binding.sendMessage.isEnabled = isInputEnabled
            binding.sendFile.isEnabled = isInputEnabled
            binding.inputMessage.hint = if (isInputEnabled) {
                getString(R.string.in_app_chat_input_message_hint)
            } else {
                getString(R.string.chat_input_message_hint_disabled)
            }
            // Picks the attach icon, background tint and hint as one set. Enabled uses the attach
            // icon, link colour and normal hint; disabled uses the attention icon, default colour
            // and disabled hint.
            val (inputIconDrawable, inputTextColor, inputHint) = if (isInputEnabled) {
                Triple(
                    getDrawableBy(R.drawable.ic_attach_m),
                    ContextCompat.getColor(requireContext(), R.color.color_link),
                    getString(R.string.in_app_chat_input_message_hint),
                )
            } else {
                Triple(
                    getDrawableBy(R.drawable.ic_attention),
                    ContextCompat.getColor(requireContext(), R.color.color_default),
                    getString(R.string.chat_input_message_hint_disabled),
                )
            }
            binding.sendFile.setImageDrawable(inputIconDrawable)
            binding.inputMessage.run {
                hint = inputHint
                // `SRC_ATOP` tints the field's background drawable with the chosen colour.
                background.setColorFilter(inputTextColor, PorterDuff.Mode.SRC_ATOP)
            }
            updateSendButtonVisibility()
        }

    /**
     * Reads and replaces the raw field content. Setting it fires the text watcher, so send-button
     * visibility follows.
     */
    var text: String
        get() = binding.inputMessage.text.toString()
        set(value) {
            binding.inputMessage.setText(value)
        }

    /**
     * The file URI of the pending camera photo. It is written by `getPhotoFileUri`, kept across
     * recreation through the saved state, and consumed by a successful camera result.
     */
    private var outputFileUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = MessageInputFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts hidden because the field is empty until the watcher reports text.
        binding.sendMessage.visibility = View.INVISIBLE
        binding.inputMessage.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateSendButtonVisibility()
            }
        })
        binding.sendMessage.setOnClickListener {
            // Trims leading and trailing characters up to and including space, which covers
            // control characters. For example, `"  hi\n"` is sent as `"hi"`.
            callback.sendText(binding.inputMessage.text.toString().trim { it <= ' ' })
            // Clearing the field fires the watcher, which hides the send button again.
            binding.inputMessage.setText("")
        }
        binding.sendFile.setOnClickListener {
            showGalleryDialog()
        }
        // Restores the pending photo URI, so a result that arrives after the fragment was
        // recreated can still be delivered.
        outputFileUri = savedInstanceState?.getParcelable<Uri>(KEY_OUTPUT_URI)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_OUTPUT_URI, outputFileUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        // Both picker request codes are handled the same way. Any URIs in the result intent are
        // handed over through `sendFilesLazy`.
        if ((requestCode == OPEN_MULTIPLE_DOCUMENTS_CODE || requestCode == OPEN_SINGLE_DOCUMENT_CODE) &&
            resultCode == Activity.RESULT_OK && resultData != null
        ) {
            callback.sendFilesLazy(resultData.getUris())
        } else if (requestCode == TAKE_PHOTO_REQUEST_CODE &&
            resultCode == Activity.RESULT_OK
        ) {
            // The camera wrote to the URI recorded before launch. It is sent once and then
            // cleared.
            outputFileUri?.run { callback.sendFilesLazy(listOf(this)) }
            outputFileUri = null
        }
    }

    /**
     * Called from the bottom sheet. API 33 (`TIRAMISU`) and up needs `READ_MEDIA_IMAGES`; older
     * versions need `READ_EXTERNAL_STORAGE`.
     */
    override fun selectFromGallery() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        requestPermissions(
            permissions = arrayOf(permission),
            onGranted = {
                chooseFiles()
            },
            onDenied = {
                showError(R.string.error_code_external_storage_permission_denied)
            },
        )
    }

    /**
     * Camera permission and the version-specific image-read permission are requested together. The
     * denial message refers to the camera.
     */
    override fun selectFromCamera() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        requestPermissions(
            permissions = arrayOf(Manifest.permission.CAMERA, permission),
            onGranted = {
                takePhoto()
            },
            onDenied = {
                showError(R.string.error_code_camera_permission_denied)
            },
        )
    }

    /**
     * Images chosen inside the bottom sheet go through `sendFilesImmediately`, unlike picker and
     * camera results, which use `sendFilesLazy`.
     */
    override fun filesSelected(filesUri: List<Uri>) {
        callback.sendFilesImmediately(filesUri)
    }

    override fun handleDialogClose() {
    }

    /**
     * Shows or hides the attach button independently of the enabled state set by `events`.
     */
    fun showSendFile(show: Boolean) {
        binding.sendFile.setVisible(show)
    }

    /**
     * Resolved again on every access rather than cached. A callback-implementing parent fragment
     * takes precedence over the activity.
     */
    private val callback: Callback
        get() {
            val p = parentFragment
            if (p is Callback) {
                return p
            }
            // Neither the parent fragment nor the activity implements `Callback`, so the error
            // message names the activity class, this fragment and the interface.
            if (activity !is Callback) {
                throw IllegalStateException(
                    requireActivity().javaClass.name + " or " +
                        "parent fragment of " + javaClass.name + " must implement " +
                        Callback::class.java.name
                )
            }
            return activity as Callback
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held.
        _binding = null
    }

    /**
     * The send button is visible only if it is enabled and the raw text is non-empty. Whitespace
     * alone counts as text here.
     */
    private fun updateSendButtonVisibility() {
        val isEnabled = binding.sendMessage.isEnabled
        val hasText = binding.inputMessage.text.isNotEmpty()
        binding.sendMessage.visibility = if (isEnabled && hasText) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * Checks the same read permission as the gallery path before showing the bottom sheet. The
     * sheet is hosted in `childFragmentManager`, so it is attached as a child of this fragment.
     */
    private fun showGalleryDialog() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        requestPermissions(
            permissions = arrayOf(permission),
            onGranted = {
                ChatImagesBottomSheet.getDialog(childFragmentManager).show(childFragmentManager)
            },
            onDenied = {
                showError(R.string.error_code_external_storage_permission_denied)
            },
        )
    }

    /**
     * First tries a multi-select image picker, then a single-select one, and shows an error only
     * if neither intent resolves to an app.
     */
    private fun chooseFiles() {
        val pickDocumentsIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = IMAGES_MIME_TYPE
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        if (pickDocumentsIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(pickDocumentsIntent, OPEN_MULTIPLE_DOCUMENTS_CODE)
            return
        }
        val pickDocumentIntent = Intent(Intent.ACTION_GET_CONTENT)
            .apply {
                type = IMAGES_MIME_TYPE
            }
        if (pickDocumentIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(pickDocumentIntent, OPEN_SINGLE_DOCUMENT_CODE)
            return
        }
        showError(R.string.error_code_no_files_app)
    }

    private fun takePhoto() {
        // The capture is only started when some app can handle the intent; otherwise an error is
        // shown.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            // `getPhotoFileUri` also records `outputFileUri`, so it must run before the activity
            // starts.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getPhotoFileUri())
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(takePictureIntent, TAKE_PHOTO_REQUEST_CODE)
        } else {
            showError(R.string.error_code_no_camera_app)
        }
    }

    private fun getPhotoFileUri(): Uri {
        // `mkdir` does nothing if the folder already exists.
        val photoDir = File(requireContext().cacheDir.path, "images")
        photoDir.mkdir()
        // The millisecond timestamp gives each capture its own file name.
        val photoFile = File(photoDir, "IMG_" + System.currentTimeMillis() + ".jpg")
        outputFileUri = Uri.fromFile(photoFile)
        return requireContext().let {
            // The authority is the package name plus `.provider`; for example, package `a.b` gives
            // `a.b.provider`. A `FileProvider` with that authority whose paths cover the cache
            // `images` folder must be declared, or `getUriForFile` throws.
            FileProvider.getUriForFile(
                it,
                "${it.applicationContext.packageName}.provider",
                photoFile
            )
        }
    }

    private fun getDrawableBy(@DrawableRes id: Int): Drawable? {
        return ContextCompat.getDrawable(requireContext(), id)
    }

    /**
     * Does nothing when the view is already gone, because the snackbar needs a view to attach to.
     */
    private fun showError(@StringRes resId: Int) {
        view?.run {
            SnackbarUtils.error(
                this,
                getString(resId),
            ).show()
        }
    }

    /**
     * Implemented by the parent fragment or the host activity, as resolved by `callback`.
     */
    internal interface Callback {

        fun sendFilesImmediately(filesUri: List<Uri>)

        fun sendFilesLazy(filesUri: List<Uri>)

        fun sendText(text: String)
    }

    internal companion object {

        val TAG: String = MessageInputFragment::class.java.simpleName

        /**
         * These request codes tell the results apart in `onActivityResult`.
         */
        private const val OPEN_SINGLE_DOCUMENT_CODE = 111
        private const val OPEN_MULTIPLE_DOCUMENTS_CODE = 222
        private const val TAKE_PHOTO_REQUEST_CODE = 333
        private const val IMAGES_MIME_TYPE = "image/*"
        /**
         * The bundle key under which the pending photo URI is saved and restored.
         */
        private const val KEY_OUTPUT_URI = "outputUri"

        fun create(): MessageInputFragment = MessageInputFragment()
    }
}
