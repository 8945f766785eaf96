/*
 * Shows one chat image full-screen and can save it to the gallery through the system
 * DownloadManager. The companion's intent() puts the image URL and file name into extras, and both
 * are read back from the intent whenever they are needed. onCreate inflates the binding, wires the
 * back and download buttons, then starts the image load. A download click checks connectivity,
 * then asks for write permission, and only after that does downloadFile confine the target path to
 * the gallery folder and enqueue the request.
 */
package ru.quasano.kassa.chat

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import ru.quasano.kassa.chat.databinding.ActivityChatImageDetailsBinding
import ru.quasano.kassa.chat.util.getDownloadManager
import ru.quasano.kassa.core.permissions.requestPermission
import ru.quasano.kassa.core.utils.hasInternetConnection
import ru.quasano.kassa.core.utils.images.ImageLoader
import ru.quasano.kassa.core.view.SnackbarUtils
import ru.evtatia.sdk.gui.utils.extensions.hide

class ImageDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChatImageDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChatImageDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initBackButton()
        initShareButton()
        showImage()
    }

    private fun showImage() {
        // With no URL extra nothing is loaded, and the progress indicator stays on screen.
        val imageUrl = getImageUrl() ?: return

        val builder = ImageLoader.with(this)
            .load(imageUrl)
            .fit()
            .centerInside()

        // Only success is handled, so if loading fails the progress indicator keeps showing.
        builder.into(binding.image, object : ImageLoader.Callback {
            override fun onSuccess() {
                binding.progress.hide()
            }
        })
    }

    private fun initShareButton() {
        binding.download.setOnClickListener {
            // Offline, the permission is never requested and only the error is shown.
            if (hasInternetConnection(this)) {
                // downloadFile is passed as the first callback and the denial snackbar as the
                // second.
                requestPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    { downloadFile() },
                    {
                        SnackbarUtils.error(
                            binding.content,
                            getString(R.string.error_code_write_external_storage_permission_denied)
                        ).show()
                    }
                )
            } else {
                SnackbarUtils.error(
                    binding.content,
                    getString(R.string.error_no_internet_connection)
                ).show()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_SAVE_IMAGE) {
            // An empty result array, as on a cancelled request, is treated like a denial; only the
            // first entry is read.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadFile()
            } else {
                SnackbarUtils.error(
                    binding.content,
                    getString(R.string.error_code_write_external_storage_permission_denied)
                ).show()
            }
        }
    }

    private fun downloadFile() {
        val imageUrl = getImageUrl()
        // A missing or blank URL or file name ends the download without any message.
        if (imageUrl.isNullOrBlank()) return

        val fileName = intent.extras?.getString(FILE_NAME_EXTRA)
        if (fileName.isNullOrBlank()) return

        // Example: "photo.jpg" resolves to the DCIM/EvtaTia/photo.jpg path and passes the check
        // below, while "../photo.jpg" resolves to DCIM/photo.jpg and stops the download.
        val baseDir = File(DIR_GALLERY_YOO_MONEY_PATH).canonicalFile
        val destination = File(baseDir, fileName).canonicalFile
        // Canonicalising both paths resolves ".." and symlinks, so a file name such as "../x.jpg"
        // lands outside the gallery folder and is refused here. The separator suffix also rejects
        // a sibling like "EvtaTia2" and the folder itself.
        if (!destination.path.startsWith(baseDir.path + File.separator)) return

        val uri = Uri.parse(imageUrl)

        val request = DownloadManager.Request(uri)
        // The system shows a notification while downloading and after completion, and the file is
        // marked for media scanning so it appears in the gallery.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.allowScanningByMediaScanner()
        request.setDestinationUri(Uri.fromFile(destination))

        // The returned download id is not kept, so the snackbar reports only that the download
        // started.
        getDownloadManager().enqueue(request)
        SnackbarUtils.info(
            binding.content,
            getString(R.string.chat_message_file_download_started)
        ).show()

    }

    private fun initBackButton() {
        binding.back.setOnClickListener { _ ->
            finish()
        }
    }

    /**
     * Returns null when the activity was started without the URL extra, for instance not through
     * intent().
     */
    private fun getImageUrl(): String? = intent.extras?.getString(IMAGE_URL_EXTRA)

    companion object {
        val TAG: String = ImageDetailsActivity::class.java.simpleName

        // onRequestPermissionsResult acts only on results carrying this code.
        private const val REQUEST_CODE_SAVE_IMAGE = 1

        // Both extras are needed to save the image, but only the URL is needed to show it.
        fun intent(context: Context, imageUrl: String, fileName: String): Intent {
            val intent = Intent(context, ImageDetailsActivity::class.java)
            intent.putExtra(IMAGE_URL_EXTRA, imageUrl)
            intent.putExtra(FILE_NAME_EXTRA, fileName)
            return intent
        }

    }
}
