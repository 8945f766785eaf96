/*
 * Attaches a fragment lifecycle callback to each FragmentActivity as it is created. Before each
 * fragment's onCreate, the callback sets the fragment's options-menu flag according to whether its
 * exact runtime class is a key of fragmentRepository. It also gives a MockConfigFragment the value
 * stored under its parent fragment's class.
 */
package ru.quasano.kassa.core.mockConfig.di

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass
import ru.quasano.kassa.core.DefaultActivityLifecycleCallbacks
import ru.quasano.kassa.core.mockConfig.MockConfigFragment

class MockConfigInjector(
    private val fragmentRepository: Map<KClass<out Any>, Any>
) : DefaultActivityLifecycleCallbacks {

    private val fragmentLifecycleCallbacks = object: FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            super.onFragmentPreCreated(fm, f, savedInstanceState)

            f.setHasOptionsMenu(fragmentRepository.keys.contains(f::class))

            if (f is MockConfigFragment) {
                val setMock = f.parentFragment?.let { pf ->
                    fragmentRepository[pf::class]
                }
                if (setMock != null) {
                    f.mock = setMock
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        if (activity is FragmentActivity) {
            // Passing true registers the callback recursively, so nested child fragments are also
            // reported; a MockConfigFragment only gets a value when it is a child of a fragment
            // whose class is in the map.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                fragmentLifecycleCallbacks, true
            )
        }
    }

}
