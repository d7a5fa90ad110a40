/*
 * Holds one answer's text, media URL and nullable correctness flag as an immutable value that
 * compares by all three fields and travels through a Parcel. writeToParcel writes the two Strings
 * and then the flag as a presence marker plus a value. QuestionAnswerCreator reads them back in
 * that order, which keeps null apart from false.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One answer of a game question. isCorrect is null when the response does not say.
 */
public final class QuestionAnswer implements Parcelable {
    /**
     * Android looks up this field by name, including when GameQuestionModel reads its answers one
     * by one.
     */
    public static final Parcelable.Creator<QuestionAnswer> CREATOR = new QuestionAnswerCreator();

    private final String text;
    private final String mediaUrl;
    private final Boolean isCorrect;

    public QuestionAnswer(String text, String mediaUrl, Boolean isCorrect) {
        this.text = text;
        this.mediaUrl = mediaUrl;
        this.isCorrect = isCorrect;
    }

    /**
     * The defaults form of the constructor: each set bit of mask, bit 0 for the first
     * parameter, replaces that argument with its default, null. The marker is unused.
     */
    public QuestionAnswer(String text, String mediaUrl, Boolean isCorrect, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 keeps text and mediaUrl and nulls isCorrect; mask 7 nulls all three.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : mediaUrl, (mask & 4) != 0 ? null : isCorrect);
    }

    public final String getText() {
        return this.text;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    public final Boolean getIsCorrect() {
        return this.isCorrect;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuestionAnswer)) {
            return false;
        }
        QuestionAnswer that = (QuestionAnswer) other;
        // An answer with a null isCorrect is not equal to one marked false, because Objects.equals
        // keeps null apart from any value.
        return Objects.equals(this.text, that.text)
                && Objects.equals(this.mediaUrl, that.mediaUrl)
                && Objects.equals(this.isCorrect, that.isCorrect);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.text, this.mediaUrl, this.isCorrect);
    }

    @Override
    public String toString() {
        return "QuestionAnswer(text=" + this.text
                + ", mediaUrl=" + this.mediaUrl
                + ", isCorrect=" + this.isCorrect + ")";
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
        parcel.writeString(this.text);
        parcel.writeString(this.mediaUrl);
        // Example: TRUE writes 1, 1; FALSE writes 1, 0; null writes only 0, and the reader
        // consumes one or two ints to match.
        if (this.isCorrect == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.isCorrect ? 1 : 0);
        }
    }

    public static final class QuestionAnswerCreator implements Parcelable.Creator<QuestionAnswer> {
        @Override
        public QuestionAnswer createFromParcel(Parcel parcel) {
            String text = parcel.readString();
            String mediaUrl = parcel.readString();
            // The second readInt runs only when the first is nonzero, because the conditional
            // evaluates one branch, which keeps the reads in step with the writer.
            Boolean isCorrect = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            return new QuestionAnswer(text, mediaUrl, isCorrect);
        }

        @Override
        public QuestionAnswer[] newArray(int size) {
            return new QuestionAnswer[size];
        }
    }
}
