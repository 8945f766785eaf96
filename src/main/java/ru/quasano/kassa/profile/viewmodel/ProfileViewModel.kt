/*
 * Declares the abstract contract for the profile screen's view model. Observers read screen state
 * and wrapped effects from two LiveData streams. The view calls the abstract methods to load or
 * refresh data, switch shop, log out and open help channels or settings screens. Subclasses supply
 * all of the behaviour.
 */
package ru.quasano.kassa.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import ru.quasano.kassa.core.arch.viewmodel.EffectWrapper
import ru.quasano.kassa.core.arch.viewmodel.ScreenState
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.profile.ProfileContract

abstract class ProfileViewModel : ViewModel() {

    abstract val state: LiveData<ScreenState<ProfileContract.ViewModel>>
    abstract val effect: LiveData<EffectWrapper<ProfileContract.Effect>>

    abstract fun load()
    abstract fun refresh()
    abstract fun executeOnMock(action: () -> Unit)
    /**
     * newShop may be null, so implementations have to accept a call with no shop alongside the
     * isVisible flag.
     */
    abstract fun shopChanged(isVisible: Boolean, newShop: ShopItem?)
    abstract fun logout()

    abstract fun openAskDevelopersEmailForm()
    abstract fun openChat()
    abstract fun openDocumentation()
    abstract fun openPaymentProblemsForm()

    abstract fun openAbout()
    abstract fun openUpdatesScreen()
    abstract fun openTimeZoneSettingsScreen()
    abstract fun openAccessSettings()
    abstract fun openPushSettingsScreen()
}
