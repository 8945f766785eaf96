// Stand-ins for the outside sign-in SDK's routing (ru.evtatia.sdk.auth.router): which screen a
// sign-in process step opens.
package ru.evtatia.sdk.auth.router

import androidx.fragment.app.Fragment

interface Router {
    fun open(fragment: Fragment)
}

/** Names the screen for a step of a sign-in process. */
interface ProcessMapper {
    fun screenFor(processId: String): String
}
