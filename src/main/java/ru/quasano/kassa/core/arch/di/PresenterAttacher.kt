/*
 * Hooks into activity callbacks and, through each activity's fragment manager, into fragment
 * callbacks, so presenters are attached and detached on the framework's own events instead of by
 * each screen. Screens whose presenter is not set yet are skipped without error.
 */
package ru.quasano.kassa.core.arch.di

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.quasano.kassa.core.DefaultActivityLifecycleCallbacks
import ru.quasano.kassa.core.arch.view.BaseView

/**
 * Attaches the presenter of every screen that is a [BaseView] (activity or fragment, nested ones
 * too) to it when the screen is created, and detaches it when the screen is destroyed. A fragment
 * gets it just before its onCreate (after onAttach, where it is injected), an activity within its
 * super.onCreate (where it is injected), so both may use the presenter in their own onCreate.
 */
class PresenterAttacher : DefaultActivityLifecycleCallbacks {

    /**
     * One shared instance serves the fragment manager of every activity.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) = attach(f)

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = detach(f)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Attaches the activity first; the recursive registration below then covers fragments
        // nested at any depth.
        attach(activity)
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }

    /**
     * The fragment callbacks stay registered: the activity's fragments are destroyed after this
     * (and the callbacks go with its fragment manager).
     */
    override fun onActivityDestroyed(activity: Activity) = detach(activity)

    /**
     * Anything that is not a BaseView, or has no presenter set, is ignored; the view passed in is
     * the screen itself.
     */
    private fun attach(screen: Any) {
        (screen as? BaseView<*, *>)?.presenterIfSet()?.attachView(screen)
    }

    private fun detach(screen: Any) {
        (screen as? BaseView<*, *>)?.presenterIfSet()?.detachView(screen)
    }

    /** A screen that sets its presenter later (SearchDialog, in onViewCreated) attaches it itself. */
    private fun BaseView<*, *>.presenterIfSet() =
        try { presenter } catch (e: UninitializedPropertyAccessException) { null }
}
