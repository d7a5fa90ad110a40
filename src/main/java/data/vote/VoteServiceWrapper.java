/*
 * Exposes a VoteRepository as a ChatRemoteDataSource. Each method passes its arguments and
 * continuation unchanged to the same-named repository method and returns that method's result, so
 * values, suspension and exceptions all come straight from the repository.
 */
package data.vote;

import data.remote.ChatRemoteDataSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import vote.VoteRepository;

public final class VoteServiceWrapper implements ChatRemoteDataSource {
    private final VoteRepository service;

    public VoteServiceWrapper(VoteRepository voteServiceAPI) {
        // A null repository is refused at construction, so the forwarding methods never meet a
        // null service.
        Intrinsics.checkNotNullParameter(voteServiceAPI, "voteServiceAPI");
        this.service = voteServiceAPI;
    }

    @Override
    public Object fetchItem(String itemId, Continuation continuation) throws Exception {
        return this.service.fetchItem(itemId, continuation);
    }

    @Override
    public Object removeItem(String itemId, Continuation continuation) throws Exception {
        return this.service.removeItem(itemId, continuation);
    }

    @Override
    public Object addItem(String id, String pushNotificationToken, Continuation continuation) throws Exception {
        return this.service.addItem(id, pushNotificationToken, continuation);
    }

    @Override
    public Object updateItem(String id, String type, Continuation continuation) throws Exception {
        return this.service.updateItem(id, type, continuation);
    }

    @Override
    public Object sendMessage(String id, String data, String type, Continuation continuation) throws Exception {
        return this.service.sendMessage(id, data, type, continuation);
    }

    @Override
    public Object fetchMessages(String messageId, Continuation continuation) throws Exception {
        return this.service.fetchMessages(messageId, continuation);
    }
}
