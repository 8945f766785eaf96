/*
 * Callback that receives a failure reported as a String message.
 */
package ru.quasano.kassa.chat;

public interface BaseCallback {

    void onError(String error);
}
