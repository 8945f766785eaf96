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
 * too) to it when the screen is created, and detaches it when the screen is destroyed.
 */
class PresenterAttacher : DefaultActivityLifecycleCallbacks {

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) = attach(f)

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = detach(f)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        attach(activity)
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }

    override fun onActivityDestroyed(activity: Activity) {
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        detach(activity)
    }

    private fun attach(screen: Any) {
        (screen as? BaseView<*, *>)?.presenter?.attachView(screen)
    }

    private fun detach(screen: Any) {
        (screen as? BaseView<*, *>)?.presenter?.detachView(screen)
    }
}
