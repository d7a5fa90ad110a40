/*
 * Represents one answer option in a vote, made of an id, media, text and an optional vote count,
 * as a Parcelable value. writeToParcel writes the three strings and then the count, and
 * VoteAnswerCreator reads them back in that same order, so the two must change together. Equality
 * and hashing cover all four fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class VoteAnswer implements Parcelable {
    public static final Parcelable.Creator<VoteAnswer> CREATOR = new VoteAnswerCreator();
    private final String id;
    private final String media;
    private final String text;
    /**
     * Nullable; the parcel format keeps a null count distinct from a count of zero.
     */
    private final Integer voteCount;
    public VoteAnswer(String id, String media, String text, Integer voteCount) {
        this.id = id;
        this.media = media;
        this.text = text;
        this.voteCount = voteCount;
    }
    public final String getId() {
        return this.id;
    }
    public final String getMedia() {
        return this.media;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoteAnswer)) {
            return false;
        }
        VoteAnswer voteAnswer = (VoteAnswer) o;
        if (!Intrinsics.areEqual(this.id, voteAnswer.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, voteAnswer.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, voteAnswer.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voteCount, voteAnswer.voteCount)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String media = this.media;
        int hashCode2 = (hashCode + (media != null ? media.hashCode() : 0)) * 31;
        String text = this.text;
        int hashCode3 = (hashCode2 + (text != null ? text.hashCode() : 0)) * 31;
        Integer voteCount = this.voteCount;
        if (voteCount != null) {
            i = voteCount.hashCode();
        }
        return hashCode3 + i;
    }
    @Override
    public String toString() {
        return "VoteAnswer(id=" + this.id + ", media=" + this.media + ", text=" + this.text + ", voteCount=" + this.voteCount + ")";
    }
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Left at 0 when voteCount is null, so the only int written for the count is that 0.
        int count = 0;
        parcel.writeString(this.id);
        parcel.writeString(this.media);
        parcel.writeString(this.text);
        Integer voteCount = this.voteCount;
        // A lone 0 marks a missing count; otherwise 1 is followed by the count.
        if (voteCount != null) {
            parcel.writeInt(1);
            count = voteCount.intValue();
        }
        // A count of 5 ends the parcel with 1 then 5, and a count of 0 ends it with 1 then 0, so
        // the reader still tells zero apart from null.
        parcel.writeInt(count);
    }
    public static final class VoteAnswerCreator implements Parcelable.Creator<VoteAnswer> {
        @Override
        public final VoteAnswer createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so the three string reads follow the write
            // order. The last argument reads the flag and reads the count only when that flag is
            // nonzero.
            return new VoteAnswer(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }
        @Override
        public final VoteAnswer[] newArray(int i) {
            return new VoteAnswer[i];
        }
    }
}
