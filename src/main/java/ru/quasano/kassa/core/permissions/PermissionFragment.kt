/*
 * Holds one result handler and passes it the request code and grant results when the permission
 * answer arrives, then drops it.
 */
package ru.quasano.kassa.core.permissions

import androidx.fragment.app.Fragment

/**
 * Fragment without a view that asks for permissions on behalf of its host and hands the answer
 * to the handler put for the request.
 */
internal class PermissionFragment : Fragment() {

    private var handler: PermissionHandler? = null

    fun putHandler(handler: PermissionHandler) {
        this.handler = handler
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handler?.handleResult(requestCode, grantResults)
        // The handler is cleared after one result, so putHandler must be called before every
        // request; a result that arrives with no handler is ignored.
        handler = null
    }
}
