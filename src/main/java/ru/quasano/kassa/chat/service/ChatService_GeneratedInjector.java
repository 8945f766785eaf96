/*
 * Declares the single call that fills a ChatService's injected fields.
 */
package ru.quasano.kassa.chat.service;

public interface ChatService_GeneratedInjector {
  void injectChatService(ChatService chatService);
}
