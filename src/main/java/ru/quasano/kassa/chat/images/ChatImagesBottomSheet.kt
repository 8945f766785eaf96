/*
 * Shows a bottom sheet with a three-column grid of recent gallery images, lets the user pick some,
 * and hands the picked URIs (or a camera or gallery request) to a host that implements
 * DialogListener. onViewCreated builds the views, gets ChatImagesViewModel through a factory
 * backed by the content resolver, starts observing its state, and asks it to load images only if
 * the read-images permission is already held. Taps are sent to the view model as actions. Each
 * state it emits either refreshes the grid and the send button, or calls the listener and
 * dismisses the sheet. The send button is pinned near the sheet's collapsed edge and follows the
 * sheet as it is dragged open.
 */
package ru.quasano.kassa.chat.images

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.quasano.kassa.chat.R
import ru.quasano.kassa.chat.databinding.ChatImagesBottomSheetBinding
import ru.quasano.kassa.core.utils.handle
import ru.quasano.kassa.core.view.SnackbarUtils
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show

class ChatImagesBottomSheet : BottomSheetDialogFragment() {

    interface DialogListener {

        fun selectFromGallery()

        fun selectFromCamera()

        fun filesSelected(filesUri: List<Uri>)

        fun handleDialogClose() {}
    }

    private var _binding: ChatImagesBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull
     * throws.
     */
    private val binding: ChatImagesBottomSheetBinding get() = requireNotNull(_binding)

    private lateinit var imagesAdapter: ChatImagesAdapter
    private lateinit var viewModel: ChatImagesViewModel

    private var listener: DialogListener? = null
    /**
     * Number of grid rows the collapsed sheet shows; handleState sets it and setSendButtonPosition
     * reads it when the dialog is shown.
     */
    private var lineFactor = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is resolved on each attach, and the activity wins over the parent fragment;
        // with neither, every listener call below is a no-op.
        listener = when {
            context is DialogListener -> context
            parentFragment is DialogListener -> parentFragment as DialogListener
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ChatImagesBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before viewModel is assigned; this is fine because its click lambdas read
        // viewModel only when a tap happens, and observeData needs the adapter it creates.
        initViews()
        val viewModelFactory: ChatImagesViewModelFactory =
            ChatImagesViewModelFactory(requireContext().contentResolver)
        viewModel = ViewModelProvider(
            owner = this,
            factory = viewModelFactory
        ).get(ChatImagesViewModel::class.java)
        observeData()
        // Without the permission nothing loads here; onResume then shows the permission prompt,
        // and a grant triggers LoadImages in onRequestPermissionsResult.
        if (isGotPermission()) {
            viewModel.handleAction(ChatImagesAction.LoadImages)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.handleDialogClose()
    }

    fun show(fragmentManager: FragmentManager) {
        // Skips showing if a sheet with this tag is already added; showNow commits synchronously,
        // so a quick second call finds the first.
        val finded = fragmentManager.findFragmentByTag(TAG)
        if (finded == null) {
            super.showNow(fragmentManager, TAG)
        }
    }

    private fun initViews() {
        val send = binding.chatImagesSend
        val list = binding.chatImageList
        send.backgroundTintList = ColorStateList.valueOf(
            requireContext().getThemedColor(R.attr.colorAction)
        )
        send.setOnClickListener { viewModel.handleAction(ChatImagesAction.SendImages) }
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val space = resources.getDimensionPixelSize(R.dimen.ym_spaceXS)
        // Three columns share the width minus four gaps (two edges, two between columns), e.g.
        // width 1080 and space 8 give (1080 - 32) / 3 = 349 px per cell.
        val imageSize = (metrics.widthPixels - space * 4) / 3
        imagesAdapter = ChatImagesAdapter(imageSize) { item ->
            viewModel.handleAction(ChatImagesAction.SelectItem(item))
        }
        list.layoutManager = GridLayoutManager(requireContext(), COLUMN_COUNT, GridLayoutManager.VERTICAL, false)
        list.adapter = imagesAdapter
        list.addItemDecoration(GridSpacingItemDecoration(COLUMN_COUNT, space))
        // The peek position needs the sheet container and a measured send button, so it is
        // computed on show, using whatever lineFactor the latest state left.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { setSendButtonPosition(it, imageSize) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so a permission revoked in system settings brings the prompt
        // back; handleState hides it again once a state arrives.
        checkPermissionIsNotRevoked()
    }

    private fun checkPermissionIsNotRevoked() {
        // From Android 13 (TIRAMISU) image reads need READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (!isGotPermission()) {
            binding.permissionContainer.show()
            binding.permissionAction.setOnClickListener {
                requestPermissions(arrayOf(permission), REQUEST_CODE_PERMISSION)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A grant starts the load; a denial shows an error and closes the sheet.
        if (requestCode == REQUEST_CODE_PERMISSION) grantResults.handle(
            onGranted = { viewModel.handleAction(ChatImagesAction.LoadImages) },
            onDenied = {
                val message = getString(R.string.error_code_external_storage_permission_denied)
                SnackbarUtils.error(binding.content, message).show()
                dismiss()
            }
        )
    }

    private fun setSendButtonPosition(bottomSheetInternal: View, itemSize: Int) {
        val send = binding.chatImagesSend
        val behavior = BottomSheetBehavior.from(bottomSheetInternal).apply {
            val space = resources.getDimensionPixelSize(R.dimen.ym_spaceM)
            // Example: itemSize 349, lineFactor 2, spaceXS 8 and spaceM 16 give 698 + 8 + 48 = 754
            // px.
            peekHeight = itemSize * lineFactor +
                    resources.getDimensionPixelSize(R.dimen.ym_spaceXS) +
                    space * 3
        }
        val translation = resources.getDimensionPixelSize(R.dimen.ym_spaceS)
        // Places the button's bottom one spaceS above the collapsed top edge, and shifts it left
        // by the same amount.
        val initialTranslationY = behavior.peekHeight - send.height - translation
        send.translationY = initialTranslationY.toFloat()
        send.translationX = -translation.toFloat()
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, state: Int) {
                // Dragging the sheet fully down hides it, so the fragment is dismissed as well.
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            // Keeps the send button attached to the sheet while it is expanded
            override fun onSlide(view: View, d: Float) {
                // This local is the distance between the collapsed and the expanded height; d runs
                // from 0 (collapsed) to 1 (expanded), so the button moves by that fraction, and
                // negative d (heading toward hidden) leaves it where it is.
                val peekHeight = view.height - behavior.peekHeight
                if (d >= 0) {
                    send.translationY = d * peekHeight + initialTranslationY
                }
            }
        })
    }

    private fun observeData() {
        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
    }

    private fun handleState(state: ChatImagesState) {
        // Every state clears the prompt shown by checkPermissionIsNotRevoked.
        binding.permissionContainer.hide()
        when (state) {
            is ChatImagesState.Images -> {
                imagesAdapter.submitList(state.images)
                // Up to three items fit on one row, so the sheet peeks one row; four or more give
                // two rows (3 items gives 1, 4 gives 2).
                lineFactor = if (state.images.size < COLUMN_COUNT + 1) 1 else 2
                // The button appears only when at least one ImageItem is selected; INVISIBLE keeps
                // it measured so its height stays usable for positioning.
                binding.chatImagesSend.visibility = if (state.images.any {
                        it is ChatImageItem.ImageItem && it.isSelected
                    }) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }

            // The camera, gallery and selection states each hand off to the listener and then
            // close the sheet.
            ChatImagesState.SelectCamera -> {
                listener?.selectFromCamera()
                dismiss()
            }

            ChatImagesState.SelectGallery -> {
                listener?.selectFromGallery()
                dismiss()
            }

            is ChatImagesState.SelectImages -> {
                listener?.filesSelected(state.images)
                dismiss()
            }
        }
    }

    /**
     * Uses the same version split as checkPermissionIsNotRevoked; requireActivity throws if the
     * fragment is not attached.
     */
    private fun isGotPermission() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views while the fragment instance may live on.
        _binding = null
    }

    companion object {
        private const val COLUMN_COUNT = 3
        private const val TAG = "ChatImagesBottomSheet"
        private const val REQUEST_CODE_PERMISSION = 1

        /**
         * Returns the sheet already registered under TAG, or a new one; together with show(), this
         * keeps at most one sheet on screen.
         */
        fun getDialog(manager: FragmentManager): ChatImagesBottomSheet {
            val fragment = manager.findFragmentByTag(TAG)
            return fragment as? ChatImagesBottomSheet ?: ChatImagesBottomSheet()
        }
    }
}
