/*
 * Serves votes, a single vote, the user's answer and sections as flows, each through its own
 * anonymous Fetcher on the IO dispatcher. Every method checks its string arguments for null, calls
 * one chat data source method in fetch, and casts the raw response in mapToResult. The response is
 * then mapped and wrapped in a StateValue.ErrorStateValue. The list methods combine two mappings
 * of the same response: the votes mapper yields one entry per vote, and the card mapper manager
 * picks a per-vote card mapper from the type string and that entry. Those two lists are matched by
 * position, so their order must agree.
 */
package app.auth2;

import com.dalvirel.repository.models.GeneralCardDetails;
import com.dalvirel.repository.models.SectionsResponse;
import com.dalvirel.repository.models.VoteModel;
import com.dalvirel.repository.models.responses.UserVoteResponse;
import com.dalvirel.repository.models.responses.VotesResponse;

import app.cards.CardItem;

import app.cards.mapper.CardMapper;

import app.model.VoteDetails;

import app.state.StateValue;

import data.mapper.VoteMapperProvider;
import data.mapper.VotesMapperProvider;

import data.remote.ChatRemoteDataSource;

import fetch.Fetcher;
import fetch.ResponseMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import votes.VotesRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

public final class VotesRepositoryImpl implements VotesRepository {
    private ChatRemoteDataSource dataProvider;

    private VotesMapperProvider votesMapper;

    private VoteMapperProvider voteMapper;

    private CardMapper cardsSystemMapperManager;

    /**
     * All four collaborators are required; null fails in the checks below and nothing is stored.
     */
    public VotesRepositoryImpl(ChatRemoteDataSource dataProvider, VotesMapperProvider votesMapper, VoteMapperProvider voteMapper, app.cards.mapper.CardMapper cardsSystemMapperManager) {
        super();
        Intrinsics.checkNotNullParameter(dataProvider, "dataProvider");
        Intrinsics.checkNotNullParameter(votesMapper, "votesMapper");
        Intrinsics.checkNotNullParameter(voteMapper, "voteMapper");
        Intrinsics.checkNotNullParameter(cardsSystemMapperManager, "cardsSystemMapperManager");
        this.dataProvider = dataProvider;
        this.votesMapper = votesMapper;
        this.voteMapper = voteMapper;
        this.cardsSystemMapperManager = cardsSystemMapperManager;
    }

    @Override
    public Flow getVotes(String tokenId, String type) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(type, "type");
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return new Fetcher(dispatcher) {
            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                return VotesRepositoryImpl.this.getDataProvider().fetchItem(tokenId, continuation);
            }

            @Override
            public StateValue mapToResult(Object response) {
                return mapResponse((VotesResponse) response);
            }

            @Override
            protected boolean hasMore() {
                return true;
            }

            protected StateValue mapResponse(VotesResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");

                // The votes mapper turns the whole response into a list that must line up with
                // response.getVotes() by position; a shorter list makes votes.get(index) throw
                // IndexOutOfBoundsException.
                List votes = (List) VotesRepositoryImpl.this.getVotesMapper().createMapper().map(response);
                Iterable voteModels = response.getVotes();
                VotesRepositoryImpl repository = VotesRepositoryImpl.this;
                String voteType = type;
                // Capacity is the vote count when the votes are a Collection, else 10; it does not
                // change the result.
                Collection coll = new ArrayList(CollectionsKt.collectionSizeOrDefault(voteModels, 10));
                int i = 0;
                for (Object item : voteModels) {
                    int index = i++;
                    // After Integer.MAX_VALUE elements the counter wraps negative; this check
                    // throws instead of indexing with a negative value.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    VoteModel vote = (VoteModel) item;
                    // each vote gets the card mapper chosen for its type and mapped vote
                    ResponseMapper cardMapper = repository.getCardsSystemMapperManager().cardMapper(voteType, votes.get(index));
                    GeneralCardDetails details = vote.getVoteAnnouncement();
                    // Every vote must carry an announcement; a null one throws a
                    // NullPointerException and the whole list mapping fails, with no partial
                    // result.
                    Intrinsics.checkNotNull(details);
                    // The chosen card mapper maps the announcement, not the whole vote, and its
                    // result is cast to CardItem, so a mapper of another kind fails with a
                    // ClassCastException.
                    coll.add((CardItem) cardMapper.map(details));
                }

                // Card order follows the order of response.getVotes(); an empty vote list gives an
                // empty card list.
                List cardList = CollectionsKt.toMutableList((Collection) coll);
                return new StateValue.ErrorStateValue(cardList, null, false, 6, null);
            }
        }.flow();
    }

    @Override
    public Flow getVote(String tokenId, String voteId) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(voteId, "voteId");
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return new Fetcher(dispatcher) {
            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                // Only tokenId and voteId are passed on; the response is expected to be a single
                // VoteModel, as the cast in mapToResult requires.
                return VotesRepositoryImpl.this.getDataProvider().updateItem(tokenId, voteId, continuation);
            }

            @Override
            public StateValue mapToResult(Object response) {
                return mapResponse((VoteModel) response);
            }

            @Override
            protected boolean hasMore() {
                return true;
            }

            protected StateValue mapResponse(VoteModel response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // A single vote goes through the vote mapper, not the card mapper manager, so no
                // type string is involved here.
                return new StateValue.ErrorStateValue(VotesRepositoryImpl.this.getVoteMapper().createMapper().map(response), null, false, 6, null);
            }
        }.flow();
    }

    @Override
    public Flow getFilteredVotes(String tokenId, String type) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(type, "type");
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return new Fetcher(dispatcher) {
            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                // Unlike getVotes this fetches with removeItem, but it expects the same
                // VotesResponse shape.
                return VotesRepositoryImpl.this.getDataProvider().removeItem(tokenId, continuation);
            }

            // The cast makes the call resolve to the VotesResponse overload below.
            @Override
            public StateValue mapToResult(Object response) {
                return mapResponse((VotesResponse) response);
            }

            @Override
            protected boolean hasMore() {
                return true;
            }

            protected StateValue mapResponse(VotesResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");

                // As in getVotes, this list is built for all votes, including those dropped below,
                // so it must still match response.getVotes() position by position.
                List votes = (List) VotesRepositoryImpl.this.getVotesMapper().createMapper().map(response);
                Iterable voteModels = response.getVotes();
                Collection withResults = new ArrayList();
                List keptMapped = new ArrayList();
                int position = 0;

                // only votes that already have a result are shown
                for (Object element : voteModels) {
                    VoteModel candidate = (VoteModel) element;
                    // Example: votes A (no result), B and C (results) with mapped entries m0, m1,
                    // m2 give withResults [B, C] and keptMapped [m1, m2].
                    boolean valid = candidate.getVoteResult() != null;
                    if (valid) {
                        withResults.add(element);
                        // Position advances for every vote, kept or not, so the mapped entry taken
                        // is the one at the vote's original position; counting only kept votes
                        // would pair B with m0.
                        keptMapped.add(votes.get(position));
                    }
                    position++;
                }

                // Indexes count only the kept votes; keptMapped holds their mapped entries in the
                // same order, so each vote is paired with its own.
                Iterable<VoteModel> resultVotes = (Iterable) withResults;
                VotesRepositoryImpl repository = VotesRepositoryImpl.this;
                String voteType = type;
                Collection coll = new ArrayList(CollectionsKt.collectionSizeOrDefault(resultVotes, 10));

                int i = 0;
                for (Object item : resultVotes) {
                    int index = i++;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    VoteModel vote = (VoteModel) item;
                    // Continuing the example, index 0 pairs B with m1 and index 1 pairs C with m2.
                    ResponseMapper cardMapper = repository.getCardsSystemMapperManager().cardMapper(voteType, keptMapped.get(index));
                    GeneralCardDetails details = vote.getVoteResult();
                    // This null check cannot fail for kept votes, since the filter above kept only
                    // votes whose result was non-null.
                    Intrinsics.checkNotNull(details);
                    // Here the card is built from the vote result, whereas getVotes builds it from
                    // the announcement.
                    coll.add((CardItem) cardMapper.map(details));
                }

                List cardList = CollectionsKt.toMutableList((Collection) coll);
                // If no vote has a result, the wrapped card list is empty.
                return new StateValue.ErrorStateValue(cardList, null, false, 6, null);
            }
        }.flow();
    }

    @Override
    public Flow getUserVote(String tokenId, String voteId) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(voteId, "voteId");
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return new Fetcher(dispatcher) {
            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                // addItem receives tokenId and voteId; the response must be a UserVoteResponse for
                // the cast in mapToResult.
                return VotesRepositoryImpl.this.getDataProvider().addItem(tokenId, voteId, continuation);
            }

            @Override
            public StateValue mapToResult(Object response) {
                return mapResponse((UserVoteResponse) response);
            }

            @Override
            protected boolean hasMore() {
                return true;
            }

            protected StateValue mapResponse(UserVoteResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // Only the answer id from the response is kept; the rest of the response is
                // dropped.
                return new StateValue.ErrorStateValue(response.getUserVoteAnswerId(), null, false, 6, null);
            }
        }.flow();
    }

    @Override
    public Flow submitAnswer(String tokenId, String voteId, String answerId) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        Intrinsics.checkNotNullParameter(voteId, "voteId");
        Intrinsics.checkNotNullParameter(answerId, "answerId");
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return new Fetcher(dispatcher) {
            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                // All three ids are passed to sendMessage; the response must be a VotesResponse
                // only for the cast, since its content is not read.
                return VotesRepositoryImpl.this.getDataProvider().sendMessage(tokenId, voteId, answerId, continuation);
            }

            @Override
            public StateValue mapToResult(Object response) {
                return mapResponse((VotesResponse) response);
            }

            @Override
            protected boolean hasMore() {
                return true;
            }

            protected StateValue mapResponse(VotesResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // The response is checked for null but otherwise ignored; the result is a new
                // VoteDetails built from nulls, not data from the server.
                return new StateValue.ErrorStateValue(new VoteDetails(null, null, null, null, null, null, null, null, 255, null), null, false, 6, null);
            }
        }.flow();
    }

    @Override
    public Flow getSections(String tokenId) {
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return new Fetcher(dispatcher) {
            @Override
            protected Object fetch(Continuation continuation) throws Exception {
                return VotesRepositoryImpl.this.getDataProvider().fetchMessages(tokenId, continuation);
            }

            @Override
            public StateValue mapToResult(Object response) {
                return mapResponse((SectionsResponse) response);
            }

            @Override
            protected boolean hasMore() {
                return true;
            }

            protected StateValue mapResponse(SectionsResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");

                // Sections are mapped by the card mapper manager's sections mapper rather than by
                // a vote mapper, and the result is wrapped untyped.
                Object sections = VotesRepositoryImpl.this.getCardsSystemMapperManager().sectionsMapper().map(response);
                return new StateValue.ErrorStateValue(sections, null, false, 6, null);
            }
        }.flow();
    }

    public final CardMapper getCardsSystemMapperManager() {
        return cardsSystemMapperManager;
    }

    public final ChatRemoteDataSource getDataProvider() {
        return dataProvider;
    }

    public final VoteMapperProvider getVoteMapper() {
        return voteMapper;
    }

    public final VotesMapperProvider getVotesMapper() {
        return votesMapper;
    }
}
