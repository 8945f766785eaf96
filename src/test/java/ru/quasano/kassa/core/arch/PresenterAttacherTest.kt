/*
 * Checks that PresenterAttacher, registered as activity lifecycle callbacks, attaches and detaches
 * presenters for activities and fragments that are Screens. The two screens below share one
 * RecordingPresenter from the companion object, so their events land in one list in call order.
 * The second test covers a fragment whose lateinit presenter is never set.
 */
package ru.quasano.kassa.core.arch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.quasano.kassa.core.arch.di.PresenterAttacher
import ru.quasano.kassa.core.arch.presenters.BasePresenter
import ru.quasano.kassa.core.arch.view.BaseView

@RunWith(RobolectricTestRunner::class)
class PresenterAttacherTest {

    /**
     * Records attach and detach calls with the view's simple class name, so the test can check
     * their order.
     */
    class RecordingPresenter : BasePresenter<Screen, RecordingPresenter> {
        val events = mutableListOf<String>()
        override fun attachView(view: Any) { events += "attach ${view.javaClass.simpleName}" }
        override fun detachView(view: Any) { events += "detach ${view.javaClass.simpleName}" }
    }

    interface Screen : BaseView<RecordingPresenter, Screen>

    class ScreenActivity : FragmentActivity(), Screen {
        /**
         * Every screen returns the same shared presenter, which lets one list show the order
         * across activity and fragment.
         */
        override var presenter = shared
    }

    class ScreenFragment : Fragment(), Screen {
        override var presenter = shared
    }

    /** A screen that sets its presenter only once its view is made (as SearchDialog does) and attaches it itself. */
    class LateScreenFragment : Fragment(), Screen {
        /**
         * Never assigned here; reading it throws, so the second test passes only if the attacher
         * leaves it unread.
         */
        override lateinit var presenter: RecordingPresenter
    }

    companion object {
        val shared = RecordingPresenter()
    }

    @Test
    fun screensThatAreViewsGetTheirPresenterForTheirLifetime() {
        // Registered before the activity is built, so the callbacks see its creation.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(PresenterAttacher())
        val controller = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        // commitNow adds the fragment synchronously, before the activity is destroyed.
        controller.get().supportFragmentManager.beginTransaction().add(ScreenFragment(), "f").commitNow()
        controller.destroy()

        // Expected order: each screen is attached as it is created, and on destroy the activity is
        // detached before the fragment.
        assertEquals(
            listOf("attach ScreenActivity", "attach ScreenFragment", "detach ScreenActivity", "detach ScreenFragment"),
            shared.events
        )
    }

    @Test
    fun aScreenWithoutItsPresenterYetIsLeftToAttachItself() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(PresenterAttacher())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(LateScreenFragment(), "f").commitNow()
        controller.destroy()
    }
}
