/*
 * Callback that receives a non-null custom View once it has been inflated.
 */
package ru.quasano.kassa.chat;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnCustomViewInflatedListener {

    void onCustomViewInflated(@NonNull View customView);
}
