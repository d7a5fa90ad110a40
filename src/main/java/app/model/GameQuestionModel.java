/*
 * Holds one question's text, media URL, timestamps and list of QuestionAnswer as an immutable
 * value, with field-by-field equality, hashing and Parcel support. writeToParcel writes the three
 * leading Strings, then the answer list behind a presence marker and a size, then the last two
 * Strings. GameQuestionModelCreator reads them back in that same order. GameDetails writes these
 * records inline inside its own parcel, so a change to this order also shifts everything
 * GameDetails reads after its questions.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One question of a game with its answers, in response order.
 */
public final class GameQuestionModel implements Parcelable {
    /**
     * Android looks up this field by name when it unparcels a question, both on its own and from
     * inside GameDetails.
     */
    public static final Parcelable.Creator<GameQuestionModel> CREATOR = new GameQuestionModelCreator();

    private final String id;
    private final String updateTimestamp;
    private final String text;
    private final List<QuestionAnswer> answers;
    private final String mediaUrl;
    private final String createTimestamp;

    public GameQuestionModel(String id, String updateTimestamp, String text, List<QuestionAnswer> answers, String mediaUrl, String createTimestamp) {
        this.id = id;
        this.updateTimestamp = updateTimestamp;
        this.text = text;
        // The answers list is stored as given and not copied, so later changes to the caller's
        // list show through this object.
        this.answers = answers;
        this.mediaUrl = mediaUrl;
        this.createTimestamp = createTimestamp;
    }

    /**
     * The defaults form of the constructor: each set bit of mask, bit 0 for the first
     * parameter, replaces that argument with its default, null. The marker is unused.
     */
    public GameQuestionModel(String id, String updateTimestamp, String text, List<QuestionAnswer> answers, String mediaUrl, String createTimestamp, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x8 nulls only answers, and mask 0x3F nulls all six arguments.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : updateTimestamp, (mask & 4) != 0 ? null : text, (mask & 8) != 0 ? null : answers, (mask & 0x10) != 0 ? null : mediaUrl, (mask & 0x20) != 0 ? null : createTimestamp);
    }

    public final String getId() {
        return this.id;
    }

    public final String getUpdateTimestamp() {
        return this.updateTimestamp;
    }

    public final String getText() {
        return this.text;
    }

    public final List<QuestionAnswer> getAnswers() {
        return this.answers;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    public final String getCreateTimestamp() {
        return this.createTimestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameQuestionModel)) {
            return false;
        }
        GameQuestionModel that = (GameQuestionModel) other;
        // Answers compare in list order, so the same answers in a different order make two
        // questions unequal.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.updateTimestamp, that.updateTimestamp)
                && Objects.equals(this.text, that.text)
                && Objects.equals(this.answers, that.answers)
                && Objects.equals(this.mediaUrl, that.mediaUrl)
                && Objects.equals(this.createTimestamp, that.createTimestamp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.updateTimestamp, this.text, this.answers, this.mediaUrl, this.createTimestamp);
    }

    @Override
    public String toString() {
        return "GameQuestionModel(id=" + this.id
                + ", updateTimestamp=" + this.updateTimestamp
                + ", text=" + this.text
                + ", answers=" + this.answers
                + ", mediaUrl=" + this.mediaUrl
                + ", createTimestamp=" + this.createTimestamp + ")";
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
        parcel.writeString(this.updateTimestamp);
        parcel.writeString(this.text);
        // A null list writes only 0; an empty list writes 1 and then 0, so the two stay distinct
        // after reading.
        if (this.answers == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.answers.size());
            for (QuestionAnswer item : this.answers) {
                // Each answer writes its text, its media URL and its correctness marker inline, in
                // QuestionAnswer's own order.
                item.writeToParcel(parcel, flags);
            }
        }
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.createTimestamp);
    }

    public static final class GameQuestionModelCreator implements Parcelable.Creator<GameQuestionModel> {
        @Override
        public GameQuestionModel createFromParcel(Parcel parcel) {
            String id = parcel.readString();
            String updateTimestamp = parcel.readString();
            String text = parcel.readString();
            List<QuestionAnswer> answers = null;
            // A nonzero marker means a size and that many answers follow; a size of 0 yields an
            // empty ArrayList, not null.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                answers = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    answers.add(QuestionAnswer.CREATOR.createFromParcel(parcel));
                }
            }
            String mediaUrl = parcel.readString();
            String createTimestamp = parcel.readString();
            // Arguments follow the constructor's order, with updateTimestamp second, ahead of
            // text, just as they were read.
            return new GameQuestionModel(id, updateTimestamp, text, answers, mediaUrl, createTimestamp);
        }

        @Override
        public GameQuestionModel[] newArray(int size) {
            return new GameQuestionModel[size];
        }
    }
}
