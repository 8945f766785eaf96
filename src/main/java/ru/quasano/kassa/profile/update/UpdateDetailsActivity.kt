/*
 * Hosts a screen whose content comes entirely from the activity_update_details layout. Callers get
 * the launching Intent from create(), which adds no extras.
 */
package ru.quasano.kassa.profile.update

import android.content.Context
import android.content.Intent
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import ru.quasano.kassa.R

@AndroidEntryPoint
class UpdateDetailsActivity : Hilt_UpdateDetailsActivity() {

    companion object {

        fun create(context: Context): Intent = Intent(context, UpdateDetailsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_details)
    }
}
