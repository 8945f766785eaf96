/*
 * Extension that reports whether a role's type is OWNER; JvmName fixes the Java class name for
 * callers.
 */
@file:JvmName("ProfileInfoKt")

package ru.quasano.kassa.core.model

import ru.quasano.kassa.core.api.profile.user.UserRole
import ru.quasano.kassa.core.api.profile.user.UserRoleType

fun UserRole.isOwner(): Boolean = roleType == UserRoleType.OWNER
