/*
 * Converts a VotesResponse into a mutable list of VoteDetails by running every vote through the
 * mapper from the injected VoteMapperProvider, keeping the response's order.
 */
package data.mapper;

import com.dalvirel.repository.models.VoteModel;
import com.dalvirel.repository.models.responses.VotesResponse;

import kotlin.jvm.internal.Intrinsics;

import fetch.ResponseMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.model.VoteDetails;

import kotlin.collections.CollectionsKt;

public final class VotesMapper implements VotesMapperProvider {
    private VoteMapperProvider voteMapper;

    public VotesMapper(VoteMapperProvider voteMapper) {
        // The single-vote mapper is required; a null provider throws here rather than during
        // mapping.
        Intrinsics.checkNotNullParameter(voteMapper, "voteMapper");
        this.voteMapper = voteMapper;
    }

    @Override
    public ResponseMapper createMapper() {
        return new ResponseMapper() {
            @Override
            public Object map(Object model) {
                return map(((VotesResponse) model));
            }

            public List map(VotesResponse responseModel) {
                Intrinsics.checkNotNullParameter(responseModel, "responseModel");
                VotesResponse votesResponse = (VotesResponse) responseModel;
                Iterable<VoteModel> votes = votesResponse.getVotes();
                VotesMapper votesMapper = VotesMapper.this;
                Collection<VoteDetails> voteDetailsCollect = new ArrayList(CollectionsKt.collectionSizeOrDefault(votes, 10));
                // getVotes must not return null, since its iterator is taken directly; an empty
                // list gives an empty result.
                Iterator<VoteModel> it = votes.iterator();
                while (it.hasNext()) {
                    VoteModel itemVoteModel = (VoteModel) it.next();
                    // createMapper is called again for each vote, so every item gets a fresh
                    // mapper, and its result is cast to VoteDetails.
                    voteDetailsCollect.add(((VoteDetails) votesMapper.voteMapper.createMapper().map(itemVoteModel)));
                }
                return CollectionsKt.toMutableList((Collection) ((List) voteDetailsCollect));
            }
        };
    }
}
