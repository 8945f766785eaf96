/*
 * Contract for reading and writing the never-ask-again flag for the contacts permission.
 */
package ru.quasano.kassa.core.repositories.permission

interface PermissionRepository {
    var shouldNeverAskAgainContactsPermission: Boolean
}
