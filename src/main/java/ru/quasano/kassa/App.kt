/*
 * Hilt-enabled Application class whose onCreate runs initApp after the framework's own setup.
 */
package ru.quasano.kassa

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()

        initApp()
    }
}
