/*
 * Holds one vote's identifiers, its list of VoteAnswer, three optional MediaCard entries, a token
 * id and a help link as an immutable value, with equality, hashing and text over all eight fields.
 * writeToParcel writes two Strings, then the answer list behind a presence marker and a size, then
 * the three cards each behind its own marker, then two more Strings. VoteDetailsCreator reads that
 * sequence back into the full constructor. The writer and the reader must change together, because
 * the Parcel carries values only by position.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.cards.MediaCard;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A vote as the vote screens show it, mapped from a VoteModel. The announcement and result
 * cards are null when the vote has none; mediaCard is the vote's description.
 */
public final class VoteDetails implements Parcelable {
    /**
     * Android looks up this public static field by name when it unparcels, so it must keep this
     * name and stay non-null.
     */
    public static final Parcelable.Creator<VoteDetails> CREATOR = new VoteDetailsCreator();

    private final String id;
    private final String questionId;
    /**
     * Stored as given and not copied, so later changes to the caller's list show through this
     * object and its hash.
     */
    private final List<VoteAnswer> answers;
    private final MediaCard announcementCard;
    private final MediaCard resultCard;
    private final MediaCard mediaCard;
    private final String tokenId;
    private final String helpHref;

    /**
     * Stores every argument as it is, with no null checks, so any combination of missing cards or
     * ids is a valid instance.
     */
    public VoteDetails(String id, String questionId, List<VoteAnswer> answers, MediaCard announcementCard, MediaCard resultCard, MediaCard mediaCard, String tokenId, String helpHref) {
        this.id = id;
        this.questionId = questionId;
        this.answers = answers;
        this.announcementCard = announcementCard;
        this.resultCard = resultCard;
        this.mediaCard = mediaCard;
        this.tokenId = tokenId;
        this.helpHref = helpHref;
    }

    /**
     * The defaults form of the constructor: each set bit of mask, bit 0 for the first
     * parameter, replaces that argument with its default, null. The marker is unused.
     */
    public VoteDetails(String id, String questionId, List<VoteAnswer> answers, MediaCard announcementCard, MediaCard resultCard, MediaCard mediaCard, String tokenId, String helpHref, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x18 sets bits 3 and 4, so announcementCard and resultCard become null and
        // mediaCard and the rest pass through.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : questionId, (mask & 4) != 0 ? null : answers, (mask & 8) != 0 ? null : announcementCard, (mask & 0x10) != 0 ? null : resultCard, (mask & 0x20) != 0 ? null : mediaCard, (mask & 0x40) != 0 ? null : tokenId, (mask & 0x80) != 0 ? null : helpHref);
    }

    public final String getId() {
        return this.id;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    public final List<VoteAnswer> getAnswers() {
        return this.answers;
    }

    public final MediaCard getAnnouncementCard() {
        return this.announcementCard;
    }

    public final MediaCard getResultCard() {
        return this.resultCard;
    }

    public final MediaCard getMediaCard() {
        return this.mediaCard;
    }

    public final String getTokenId() {
        return this.tokenId;
    }

    public final String getHelpHref() {
        return this.helpHref;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoteDetails)) {
            return false;
        }
        VoteDetails that = (VoteDetails) other;
        // Answers compare in list order through their equals, and each field goes through
        // Objects.equals, so two nulls in the same field match.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.questionId, that.questionId)
                && Objects.equals(this.answers, that.answers)
                && Objects.equals(this.announcementCard, that.announcementCard)
                && Objects.equals(this.resultCard, that.resultCard)
                && Objects.equals(this.mediaCard, that.mediaCard)
                && Objects.equals(this.tokenId, that.tokenId)
                && Objects.equals(this.helpHref, that.helpHref);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, which keeps equal votes at equal
        // hashes.
        return Objects.hash(this.id, this.questionId, this.answers, this.announcementCard, this.resultCard, this.mediaCard, this.tokenId, this.helpHref);
    }

    @Override
    public String toString() {
        return "VoteDetails(id=" + this.id
                + ", questionId=" + this.questionId
                + ", answers=" + this.answers
                + ", announcementCard=" + this.announcementCard
                + ", resultCard=" + this.resultCard
                + ", mediaCard=" + this.mediaCard
                + ", tokenId=" + this.tokenId
                + ", helpHref=" + this.helpHref + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings are written as they are. A nullable Boolean, Integer, model or list is written as a
     * 0/1 presence marker and then, when present, its value: a list as its size and its items.
     * createFromParcel reads back in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.questionId);
        // A null list writes only 0, and an empty list writes 1 and then 0, so null and empty stay
        // distinct after reading.
        if (this.answers == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.answers.size());
            for (VoteAnswer item : this.answers) {
                item.writeToParcel(parcel, flags);
            }
        }
        // Each card has its own marker, so any subset of the three can be null, and the reader
        // must check the markers in this same card order.
        if (this.announcementCard == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.announcementCard.writeToParcel(parcel, flags);
        }
        if (this.resultCard == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.resultCard.writeToParcel(parcel, flags);
        }
        if (this.mediaCard == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.mediaCard.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.tokenId);
        parcel.writeString(this.helpHref);
    }

    public static final class VoteDetailsCreator implements Parcelable.Creator<VoteDetails> {
        @Override
        public VoteDetails createFromParcel(Parcel parcel) {
            // Reads in the exact order writeToParcel wrote, starting with the two identifier
            // Strings.
            String id = parcel.readString();
            String questionId = parcel.readString();
            List<VoteAnswer> answers = null;
            // A nonzero marker means a size and that many answers follow; a size of 0 gives an
            // empty list, not null.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                answers = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    answers.add(VoteAnswer.CREATOR.createFromParcel(parcel));
                }
            }
            // These three reads must stay in announcement, result and media order, the order
            // writeToParcel used; all three use MediaCard.CREATOR, so a swap would go unnoticed
            // and put each card in the wrong field.
            MediaCard announcementCard = parcel.readInt() == 0 ? null : MediaCard.CREATOR.createFromParcel(parcel);
            MediaCard resultCard = parcel.readInt() == 0 ? null : MediaCard.CREATOR.createFromParcel(parcel);
            MediaCard mediaCard = parcel.readInt() == 0 ? null : MediaCard.CREATOR.createFromParcel(parcel);
            String tokenId = parcel.readString();
            String helpHref = parcel.readString();
            // Values are passed by position in the constructor's order, and tokenId comes before
            // helpHref, as they were read.
            return new VoteDetails(id, questionId, answers, announcementCard, resultCard, mediaCard, tokenId, helpHref);
        }

        @Override
        public VoteDetails[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new VoteDetails[size];
        }
    }
}
