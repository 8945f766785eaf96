/*
 * Keeps one MockRepository, set through init, and opens an editing dialog for it from an options
 * menu. handle answers R.id.mock_config by showing a MockConfigFragment over that repository, with
 * reloadPage as its dismiss callback. It passes any other item to fallback and returns fallback's
 * result.
 */
package ru.quasano.kassa.core.mockConfig

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.api.base.mock.MockRepository

object MockConfig {

    /**
     * Must be set through init before useMocks or install is called, otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mockRepository: MockRepository

    /**
     * Read on each access, so values the dialog writes into this same repository show up here at
     * once.
     */
    val useMocks: Boolean get() = mockRepository.useMocks

    @JvmStatic
    fun init(mock: MockRepository) {
        mockRepository = mock
    }

    @JvmStatic
    fun install(menu: Menu, inflater: MenuInflater) {
        mockRepository.useMocks
    }

    @JvmStatic
    fun handle(fragment: Fragment, item: MenuItem, reloadPage: () -> Unit, fallback: () -> Boolean): Boolean {
        return when {
            item.itemId == R.id.mock_config -> {
                MockConfigFragment().apply {
                    onDismissed = reloadPage
                    mock = mockRepository
                    show(fragment.childFragmentManager, "mock_config")
                }
                true
            }
            else -> fallback()
        }
    }
}
