/*
 * Drives paging of chat history as the user scrolls, both by listening to RecyclerView scroll
 * events and by receiving each loaded history page. A page with messages goes to
 * HistoryPagePresenter, an empty one shows the welcome message, and a page that has a next part
 * stores a loader for it. Scrolling near the top runs that loader once, passing this manager as
 * the callback so the following page comes back into onHistory. Errors are forwarded to the outer
 * BaseCallback.
 */
package ru.quasano.kassa.chat;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quasano.kassa.chat.model.ChatHistoryPage;
import ru.quasano.kassa.chat.model.ChatMessage;

import rx.functions.Action1;

@SuppressWarnings("NullableProblems")
final class LoadHistoryManager extends RecyclerView.OnScrollListener implements HistoryCallback {

    private static final String TAG = "LoadHistoryManager";

    private final int loadMoreMinBoundary;
    private final WelcomeMessagePresenter welcomeMessagePresenter;
    private final HistoryPagePresenter historyPagePresenter;
    private final ProgressPresenter progressPresenter;
    private final BaseCallback baseCallback;
    /**
     * Null until a page with a next part arrives, and null again after it runs, so at most one
     * request goes out per received page.
     */
    private Action1<HistoryCallback> loadNextPage;

    LoadHistoryManager(int loadMoreMinBoundary,
                       WelcomeMessagePresenter welcomeMessagePresenter,
                       HistoryPagePresenter historyPagePresenter,
                       ProgressPresenter progressPresenter,
                       BaseCallback baseCallback) {
        this.loadMoreMinBoundary = loadMoreMinBoundary;
        this.welcomeMessagePresenter = welcomeMessagePresenter;
        this.historyPagePresenter = historyPagePresenter;
        this.progressPresenter = progressPresenter;
        this.baseCallback = baseCallback;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (loadNextPage != null && shouldLoadMore(recyclerView)) {
            Log.d(TAG, "load more");
            progressPresenter.showProgress();
            loadNextPage.call(this);
            // Cleared right after the call so that further scroll events cannot send the same
            // request again.
            loadNextPage = null;
        }
    }

    @Override
    public void onHistory(ChatHistoryPage chatHistoryPage) {
        if (chatHistoryPage.getMessages().isEmpty()) {
            welcomeMessagePresenter.showWelcomeMessage();
        } else {
            historyPagePresenter.showHistoryMessages(chatHistoryPage.getMessages());
        }

        if (chatHistoryPage.hasNext()) {
            loadNextPage = chatHistoryPage::next;
        }
    }

    @Override
    public void onError(String error) {
        baseCallback.onError(error);
    }

    private boolean shouldLoadMore(@NonNull RecyclerView recyclerView) {
        // Casts to LinearLayoutManager, so the list must use one; with a boundary of 5, a first
        // visible position of 3 loads more while 5 does not.
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() < loadMoreMinBoundary;
    }

    interface WelcomeMessagePresenter {
        void showWelcomeMessage();
    }

    interface ProgressPresenter {
        void showProgress();
    }

    interface HistoryPagePresenter {
        void showHistoryMessages(List<ChatMessage> chatMessages);
    }
}
