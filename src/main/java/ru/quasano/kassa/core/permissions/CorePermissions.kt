@file:JvmName("CorePermissions")

package ru.quasano.kassa.core.permissions

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Tag under which the helper fragment is looked up, so each fragment manager reuses a single
 * PermissionFragment instead of adding a new one per request.
 */
private const val PERMISSIONS_FRAGMENT_TAG = "PermissionFragment"
/**
 * PermissionHandler ignores results carrying any other code, so this value must match on both the
 * request and the result side.
 */
internal const val PERMISSION_REQUEST_CODE = 1

/**
 * Асинхронно запускает запрос разрешения
 *
 * @receiver фрагмент для запроса разрешения
 * @param permission разрешение
 * @param onGranted действие, вызываемое при успешной выдачи разрешения
 * @param onDenied действие, вызываемое при отклонении запроса разрешения
 */
internal fun Fragment.requestPermission(
    permission: String,
    onGranted: () -> Unit = {},
    onDenied: () -> Unit = {}
) {
    // The child fragment manager ties the helper fragment to this fragment's lifecycle rather than
    // to the whole activity.
    requestPermissions(
        requireContext(),
        childFragmentManager,
        arrayOf(permission),
        onGranted,
        onDenied
    )
}

/**
 * Асинхронно запускает запрос разрешений
 *
 * @receiver фрагмент для запроса разрешения
 * @param permissions разрешения
 * @param onGranted действие, вызываемое при успешной выдачи разрешения
 * @param onDenied действие, вызываемое при отклонении запроса разрешений
 */
internal fun Fragment.requestPermissions(
    permissions: Array<String>,
    onGranted: () -> Unit = {},
    onDenied: () -> Unit = {}
) {
    requestPermissions(
        requireContext(),
        childFragmentManager,
        permissions,
        onGranted,
        onDenied
    )
}

/**
 * Асинхронно запускает запрос разрешения
 *
 * @receiver активити для запроса разрешения
 * @param permission разрешение
 * @param onGranted действие, вызываемое при успешной выдачи разрешения
 * @param onDenied действие, вызываемое при отклонении запроса разрешения
 */
internal fun FragmentActivity.requestPermission(
    permission: String,
    onGranted: () -> Unit = {},
    onDenied: () -> Unit = {}
) {
    requestPermissions(
        arrayOf(permission),
        onGranted,
        onDenied
    )
}

/**
 * Асинхронно запускает запрос разрешений
 *
 * @receiver активити для запроса разрешения
 * @param permissions разрешения
 * @param onGranted действие, вызываемое при успешной выдачи разрешения
 * @param onDenied действие, вызываемое при отклонении запроса разрешений
 */
internal fun FragmentActivity.requestPermissions(
    permissions: Array<String>,
    onGranted: () -> Unit = {},
    onDenied: () -> Unit = {}
) {
    // The activity variant attaches the helper to the activity's own fragment manager.
    requestPermissions(
        this,
        supportFragmentManager,
        permissions,
        onGranted,
        onDenied
    )
}

/**
 * Асинхронно запускает запрос разрешений
 *
 * @param context контекст
 * @param fragmentManager менеджер фрагментов для запроса разрешений
 * @param permissions разрешения
 * @param onGranted действие, вызываемое при успешной выдачи разрешения
 * @param onDenied действие, вызываемое при отклонении запроса разрешений
 */
internal fun requestPermissions(
    context: Context,
    fragmentManager: FragmentManager,
    permissions: Array<String>,
    onGranted: () -> Unit = {},
    onDenied: () -> Unit = {}
) {
    when {
        // When everything is already granted, onGranted runs synchronously on the caller's thread
        // and no helper fragment is created or touched.
        context.isAllPermissionsGranted(permissions) -> onGranted.invoke()
        else -> {
            val permissionFragment = getFragment(fragmentManager)
            // The handler is registered before the request is issued so the result callback has
            // something to deliver to.
            permissionFragment.putHandler(PermissionHandler(onGranted, onDenied))
            // The request goes through the helper fragment, so the result arrives in that fragment
            // and not in the caller.
            permissionFragment.requestPermissions(permissions, PERMISSION_REQUEST_CODE)
        }
    }
}

/**
 * Проверяет, что все переданные разрешения выданы
 *
 * @receiver контекст
 * @param permissions разрешения
 *
 * @return `true` в случае, когда все разрешения из перечня выданы, иначе `false`
 */
internal fun Context.isAllPermissionsGranted(
    permissions: Array<String>
) = permissions.all { hasPermission(it) }

/**
 * Проверяет, что переданное разрешение выдано
 *
 * @receiver контекст
 * @param permission разрешение
 *
 * @return `true` в случае, когда разрешение выдано, иначе `false`
 */
internal fun Context.hasPermission(permission: String) =
    Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 ||
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Возвращает существующий или создаёт новый фрагмент для запроса разрешений
 *
 * @param fragmentManager менеджер фрагментов
 *
 * @see PermissionFragment
 */
@SuppressLint("RestrictedApi", "VisibleForTests")
private fun getFragment(fragmentManager: FragmentManager): PermissionFragment {
    val currentFragment = fragmentManager.findFragmentByTag(PERMISSIONS_FRAGMENT_TAG)
    // A fragment holding the tag but of another type is treated as absent and a new helper is
    // created.
    val permissionFragment = (currentFragment as? PermissionFragment)

    return permissionFragment ?: createAndAddFragment(fragmentManager)
}

/**
 * Создаёт новый фрагмент для запроса разрешений и добавляет его к фрагмент-менеджеру
 *
 * @param fragmentManager менеджер фрагментов, к которому будет присоединён фрагмент
 *
 * @see PermissionFragment
 */
@SuppressLint("RestrictedApi")
private fun createAndAddFragment(fragmentManager: FragmentManager): PermissionFragment {
    val permissionFragment = PermissionFragment()

    // commitNow attaches the fragment synchronously, so it is already added when
    // requestPermissions is called on it right after this returns.
    fragmentManager
        .beginTransaction()
        .add(permissionFragment, PERMISSIONS_FRAGMENT_TAG)
        .commitNow()

    return permissionFragment
}
