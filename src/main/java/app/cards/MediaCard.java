/*
 * A Parcelable card holding an id, title, subtitle, a list of media strings and info text.
 * writeToParcel and the nested creator share one field order, four strings around a string list,
 * so a written card reads back as an equal one. Equality and hashing cover all five fields, and
 * only media must be non-null.
 */
package app.cards;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaCard implements Parcelable {
    /**
     * Android finds this field by the name CREATOR when unparcelling, so it must stay public and
     * static under that name.
     */
    public static final Creator<MediaCard> CREATOR = new MediaCardCreator();

    private final String id;
    private final String title;
    private final String subtitle;
    private final List<String> media;
    private final String infoText;

    public MediaCard(String id, String title, String subtitle, List<String> media, String infoText) {
        Intrinsics.checkNotNullParameter(media, "media");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        // The list is stored as passed, not copied, so a caller that later changes it changes what
        // getMedia returns.
        this.media = media;
        this.infoText = infoText;
    }

    public final List<String> getMedia() { return media; }
    public final String getSubtitle() { return subtitle; }
    public final String getTitle() { return title; }

    @Override public int describeContents() { return 0; }

    public String toString() {
        return "GenericCard(id=" + id + ", title=" + title +
                ", subtitle=" + subtitle + ", media=" + media + ", infoText=" + infoText + ")";
    }

    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        // No null guard is needed here because the constructor rejects a null media list.
        result = 31 * result + media.hashCode();
        result = 31 * result + (infoText != null ? infoText.hashCode() : 0);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaCard)) return false;
        MediaCard card = (MediaCard) other;
        return Intrinsics.areEqual(id, card.id)
                && Intrinsics.areEqual(title, card.title)
                && Intrinsics.areEqual(subtitle, card.subtitle)
                && Intrinsics.areEqual(media, card.media)
                && Intrinsics.areEqual(infoText, card.infoText);
    }

    /**
     * Reordering these writes without the same change in createFromParcel shifts every later value
     * into the wrong field.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        out.writeString(title);
        out.writeString(subtitle);
        out.writeStringList(media);
        out.writeString(infoText);
    }

    public static final class MediaCardCreator implements Creator {
        @Override
        public final MediaCard createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // createStringArrayList gives null for a null list, which the constructor would
            // reject, but writeToParcel never writes one because media is always non-null.
            return new MediaCard(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString()
            );
        }
        @Override
        public final MediaCard[] newArray(int size) {
            return new MediaCard[size];
        }
    }
}
