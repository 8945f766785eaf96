/*
 * Hosts the period screen under a toolbar whose navigation icon acts as back. It must be launched
 * through createIntent, which marks the intent with setStartedWithCreateIntent. onCreate then
 * requires the started_from_createIntent extra before inflating anything.
 */
package ru.quasano.kassa.analytics.period.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import ru.quasano.kassa.R
import ru.quasano.kassa.core.utils.setStartedWithCreateIntent
import ru.quasano.kassa.databinding.ActivityPeriodBinding

@AndroidEntryPoint
internal class PeriodActivity : Hilt_PeriodActivity() {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, PeriodActivity::class.java).setStartedWithCreateIntent()
        }
    }

    private lateinit var binding: ActivityPeriodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, check throws IllegalStateException with this message, so a
        // hand-built intent fails before any view exists.
        check(intent.hasExtra("started_from_createIntent")) {
            "${javaClass.simpleName} should be started with ${javaClass.simpleName}.createIntent()"
        }
        binding = ActivityPeriodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.toolbar.let {
            setSupportActionBar(it)
            it.setNavigationOnClickListener { onBackPressed() }
        }
        title = getString(R.string.period_activity_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
