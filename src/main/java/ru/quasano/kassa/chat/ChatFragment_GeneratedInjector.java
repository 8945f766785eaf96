/*
 * Declares the component method that injects dependencies into ChatFragment.
 */
package ru.quasano.kassa.chat;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
