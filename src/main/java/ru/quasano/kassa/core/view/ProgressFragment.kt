/*
 * Non-cancelable progress dialog, held at most once per FragmentManager under a fixed tag. show
 * adds one only when a lookup by that tag finds none, and hide dismisses whatever instance the tag
 * finds, even after state was saved.
 */
package ru.quasano.kassa.core.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.quasano.kassa.core.R

class ProgressFragment : DialogFragment() {
    companion object {
        private val TAG = ProgressFragment::class.java.name

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            if (get(fragmentManager) == null) {
                // showNow commits at once, so a second show right after this finds the instance
                // and adds none.
                ProgressFragment().showNow(fragmentManager, TAG)
            }
        }

        @JvmStatic
        fun get(fragmentManager: FragmentManager): ProgressFragment? {
            return fragmentManager.findFragmentByTag(TAG) as? ProgressFragment
        }

        @JvmStatic
        fun hide(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? ProgressFragment)?.dismissAllowingStateLoss()
        }
    }

    init {
        // Back presses and outside taps do not dismiss it; only hide or another dismiss call does.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_progress_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window means only the inflated layout is drawn; dialog is null when the
        // fragment is added without one.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
