/*
 * Drives ScreenDelegateWithObserver by hand and checks which ViewAnimator child shows for each
 * ScreenState. The delegate hands its Observer out through observeOn, and the test keeps it and
 * feeds states to it directly. Content goes to onData, and errors are turned into placeholder text
 * through formatFailure.
 */
package ru.quasano.kassa.core.arch.view

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.viewmodel.ScreenState

@RunWith(RobolectricTestRunner::class)
class ScreenDelegateWithObserverTest {

    @Test
    fun statesSwitchBetweenProgressErrorAndContent() {
        val context = RuntimeEnvironment.getApplication()
        // Set by the delegate through observeOn; it must be set before the first onChanged call,
        // or it throws.
        lateinit var observer: Observer<ScreenState<String>>
        val shown = mutableListOf<String>()
        // formatFailure gives the same content for any failure; its first string becomes the
        // placeholder title.
        val delegate = ScreenDelegateWithObserver.withScroll<String>(
            observeOn = { observer = it },
            onData = { shown += it },
            formatFailure = { ScreenErrorContent(ColorDrawable(), "Нет сети", "Проверьте соединение", "Повторить") }
        )
        // The TextView is the content view handed to inflate.
        val root = delegate.inflate(LayoutInflater.from(context), null, TextView(context))
        val container = root.findViewById<ViewAnimator>(R.id.container)

        observer.onChanged(ScreenState.Progress())
        assertEquals(R.id.progress, container.currentView.id)

        // An error switches to the placeholder and fills its title from formatFailure.
        observer.onChanged(ScreenState.Error(Failure.InternetConnectionFailure))
        assertEquals(R.id.placeholder, container.currentView.id)
        assertEquals("Нет сети", container.currentView.findViewById<TextView>(R.id.title).text.toString())

        // Content switches to the content child and calls onData exactly once with the value.
        observer.onChanged(ScreenState.Content("платёж"))
        assertEquals(R.id.content, container.currentView.id)
        assertEquals(listOf("платёж"), shown)
    }
}
