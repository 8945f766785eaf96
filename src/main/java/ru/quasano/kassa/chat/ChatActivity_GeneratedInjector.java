/*
 * Declares the component method that injects dependencies into ChatActivity.
 */
package ru.quasano.kassa.chat;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
