/*
 * Starts the app-rating prompt by attaching a new AppRateFragment that carries a non-empty set of
 * trigger conditions in its arguments. Any fragment already under the same tag is removed in the
 * same transaction, so the new one replaces it rather than joining it.
 */
package ru.quasano.kassa.appRate

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.quasano.kassa.appRate.view.AppRateFragment
import ru.quasano.kassa.core.model.AppRateCondition

/**
 * Bundle key shared by the writer here and the reader in AppRateFragment, so both sides must use
 * this same constant.
 */
const val KEY_CONDITIONS = "key_conditions"

private const val TAG_APP_RATE_FRAGMENT = "AppRateFragment"

class AppRate {

    companion object {

        /**
         * Replaces any previous [AppRateFragment] with a new one bound to [conditions].
         */
        fun initAndConnect(
            fragmentManager: FragmentManager,
            conditions: HashSet<AppRateCondition>
        ) {
            if (conditions.isEmpty()) {
                throw IllegalArgumentException("HashSet 'conditions' should contain at least one element.")
            }

            val previousInstance =
                fragmentManager.findFragmentByTag(TAG_APP_RATE_FRAGMENT)
            with(fragmentManager.beginTransaction()) {
                previousInstance?.let {
                    remove(previousInstance)
                }
                add(
                    AppRateFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable(KEY_CONDITIONS, conditions)
                        }
                    } as Fragment, TAG_APP_RATE_FRAGMENT
                )
                // commit() schedules the change instead of running it at once, and it throws if
                // the host has already saved its state.
                commit()
            }
        }
    }
}
