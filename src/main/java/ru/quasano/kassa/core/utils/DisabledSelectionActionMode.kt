/*
 * Blocks the copy and paste menu of a text view, because returning false from onCreateActionMode
 * makes the system abandon the action mode before it shows.
 */
package ru.quasano.kassa.core.utils

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/** A text-selection action mode that never starts, so no copy/paste menu shows. */
class DisabledSelectionActionMode : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) = Unit
}
