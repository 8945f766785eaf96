/*
 * Single feature failure object used when the landing-link request fails.
 */
package ru.quasano.kassa.authorized_webview.impl

import ru.quasano.kassa.core.arch.model.Failure

internal object LoadAuthorizedLinkFailure : Failure.FeatureFailure()
