/*
 * Error callback extended with delivery of one loaded ChatHistoryPage.
 */
package ru.quasano.kassa.chat;

import ru.quasano.kassa.chat.model.ChatHistoryPage;

public interface HistoryCallback extends BaseCallback {

    void onHistory(ChatHistoryPage chatHistoryPage);
}
