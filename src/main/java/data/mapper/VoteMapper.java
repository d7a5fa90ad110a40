/*
 * Turns a VoteModel from the repository into the app's VoteDetails. createMapper hands out a
 * ResponseMapper whose map casts its input to VoteModel and calls mapVoteModel. mapVoteModel
 * converts the answers with mapAnswer and the announcement, result and description cards with
 * mapCardDetails.
 */
package data.mapper;

import com.dalvirel.repository.models.GeneralCardDetails;
import com.dalvirel.repository.models.ResponseMedia;
import com.dalvirel.repository.models.ResponseVoteAnswer;
import com.dalvirel.repository.models.VoteModel;

import kotlin.jvm.internal.Intrinsics;

import fetch.ResponseMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.cards.MediaCard;
import app.model.VoteAnswer;
import app.model.VoteDetails;

import kotlin.collections.CollectionsKt;

import media.MediaMapping;

public final class VoteMapper implements VoteMapperProvider {
    @Override
    public ResponseMapper createMapper() {
        // A new mapper object is made on every call; passing anything other than a VoteModel to
        // map throws ClassCastException.
        return new ResponseMapper() {
            @Override
            public Object map(Object model) {
                return map(((VoteModel) model));
            }

            public VoteDetails map(VoteModel responseModel) {
                Intrinsics.checkNotNullParameter(responseModel, "responseModel");
                VoteModel voteModel = (VoteModel) responseModel;
                return mapVoteModel(voteModel);
            }
        };
    }

    private final VoteDetails mapVoteModel(VoteModel model) {
        Iterable mappedAnswers;
        String voteId = model.getVoteId();
        String referenceName = model.getReferenceName();
        Iterable voteAnswers = model.getVoteAnswers();
        // Missing answers stay null instead of becoming an empty list; otherwise each answer is
        // mapped in order into a mutable list.
        if (voteAnswers == null) {
            mappedAnswers = null;
        } else {
            // The initial capacity is the answer count when voteAnswers is a Collection, and 10
            // otherwise.
            Collection answers = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(voteAnswers, 10));
            Iterator iterator = voteAnswers.iterator();
            while (iterator.hasNext()) {
                answers.add(mapAnswer((ResponseVoteAnswer) iterator.next()));
            }
            mappedAnswers = (Iterable) answers;
        }
        List list = mappedAnswers != null ? CollectionsKt.toMutableList((Collection) mappedAnswers) : null;
        GeneralCardDetails voteAnnouncement = model.getVoteAnnouncement();
        // Announcement and result cards are optional and become null when absent. The description
        // is always mapped, so a null description still yields a MediaCard with null fields and no
        // URLs.
        MediaCard card1 = voteAnnouncement != null ? mapCardDetails(voteAnnouncement) : null;
        GeneralCardDetails voteResult = model.getVoteResult();
        MediaCard card2 = voteResult != null ? mapCardDetails(voteResult) : null;
        MediaCard cardDetails = mapCardDetails(model.getVoteDescription());
        String voteTokenId = model.getVoteTokenId();
        String tHelpHref = model.getVoteTopic();
        VoteDetails voteDetails = new VoteDetails(voteId, referenceName, list, card1, card2, cardDetails, voteTokenId, tHelpHref);
        return voteDetails;
    }

    /**
     * Accepts null details, but the URL list is never null: a card without media gets an empty
     * list, so null details give MediaCard(null, null, null, [], null).
     */
    private final MediaCard mapCardDetails(GeneralCardDetails details) {
        String id = details != null ? details.getId() : null;
        String title = details != null ? details.getTitle() : null;
        String subtitle = details != null ? details.getSubtitle() : null;
        List list = details != null ? details.getMedia() : null;
        List<String> mediaUrls = list == null ? null : MediaMapping.getMediaUrls(list);
        List cardUrls = mediaUrls == null ? CollectionsKt.emptyList() : mediaUrls;
        String infoText = details != null ? details.getInfoText() : null;
        return new MediaCard(id, title, subtitle, cardUrls, infoText);
    }

    private final VoteAnswer mapAnswer(ResponseVoteAnswer responseModel) {
        String answerId = responseModel.getAnswerId();
        ResponseMedia answerMedia = responseModel.getAnswerMedia();
        // The media URL is null when the answer has no media; text and vote count are copied as
        // they are.
        return new VoteAnswer(answerId, answerMedia != null ? answerMedia.getUrl() : null, responseModel.getAnswerText(), responseModel.getVoteCount());
    }
}
