/*
 * Declares suspending remote chat operations: reading, updating, adding and removing an item,
 * sending a message and fetching a user's messages. Each takes a Continuation last and declares
 * Exception.
 */
package data.remote;

import kotlin.coroutines.Continuation;

public interface ChatRemoteDataSource {

    /**
     * fetchItem, updateItem and removeItem are keyed by token, whereas addItem is keyed by chatId.
     */
    public abstract Object fetchItem(final String token, final Continuation $completion) throws Exception;

    public abstract Object updateItem(final String token, final String message, final Continuation $completion) throws Exception;

    public abstract Object addItem(final String chatId, final String message, final Continuation $completion) throws Exception;

    public abstract Object removeItem(final String token, final Continuation $completion) throws Exception;

    public abstract Object sendMessage(final String chatId, final String userId, final String userValue, final Continuation $completion) throws Exception;

    public abstract Object fetchMessages(final String userId, final Continuation $completion) throws Exception;
}
