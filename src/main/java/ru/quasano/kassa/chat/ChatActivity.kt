/*
 * Hosts the chat screen. It sets up a toolbar with a back arrow and places the chat fragment in
 * the container. It then inflates a consultant view into the toolbar and hands that view to the
 * fragment through its inflation listener. The companion builds the launching intent with an
 * optional initial-message extra.
 */
package ru.quasano.kassa.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_default))

        toolbar.setNavigationOnClickListener { onBackPressed() }

        // A new fragment is created and committed only on a fresh start. After recreation the
        // restored fragment is looked up instead, and a failed cast gives null, which skips the
        // inflation callback.
        val onCustomViewInflatedListener = if (savedInstanceState == null) {
            val fragment = ChatFragment.create(intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
            fragment
        } else {
            supportFragmentManager.findFragmentById(R.id.container) as? OnCustomViewInflatedListener
        }

        val customViewContainer = layoutInflater.inflate(
            R.layout.view_chat_consultant,
            toolbar,
            false
        )
        customViewContainer?.let {
            toolbar.addView(it)
            onCustomViewInflatedListener?.onCustomViewInflated(it)
        }
    }

    companion object {

        const val EXTRA_INITIAL_MESSAGE = "ru.evtatia.sdk.gui.extra.INITIAL_MESSAGE"

        /**
         * A null initialMessage adds no extra.
         */
        fun intent(context: Context, initialMessage: String?): Intent =
            Intent(context, ChatActivity::class.java).apply {
                initialMessage?.let { putExtra(EXTRA_INITIAL_MESSAGE, it) }
            }
    }
}
