/*
 * Holds a game description's media list, title and text, and lets Android pass it between
 * components as a Parcelable. writeToParcel and GameDescriptionCreator.createFromParcel form a
 * pair. The writer emits media, title and text in that order, and the reader consumes them in that
 * same order, so a change to one side must be mirrored on the other. Equality and hashing are
 * value-based over all three fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GameDescriptionDomainModel implements Parcelable {
    /**
     * Android finds this field by its name when it unparcels, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<GameDescriptionDomainModel> CREATOR = new GameDescriptionCreator();
    /**
     * Raw list; writeToParcel sends it through writeStringList, so its elements must be strings.
     */
    private final List gameDescriptionMedia;
    private final String gameDescriptionText;
    private final String gameDescriptionTitle;
    public GameDescriptionDomainModel(List gameDescriptionMedia, String gameDescriptionTitle, String gameDescriptionText) {
        this.gameDescriptionMedia = gameDescriptionMedia;
        this.gameDescriptionTitle = gameDescriptionTitle;
        this.gameDescriptionText = gameDescriptionText;
    }
    public final List getGameDescriptionMedia() {
        return this.gameDescriptionMedia;
    }
    public final String getGameDescriptionText() {
        return this.gameDescriptionText;
    }
    public final String getGameDescriptionTitle() {
        return this.gameDescriptionTitle;
    }
    /**
     * 0 declares that the parceled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameDescriptionDomainModel)) {
            return false;
        }
        GameDescriptionDomainModel gameDescriptionDomainModel = (GameDescriptionDomainModel) o;
        if (!Intrinsics.areEqual(this.gameDescriptionMedia, gameDescriptionDomainModel.gameDescriptionMedia)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameDescriptionTitle, gameDescriptionDomainModel.gameDescriptionTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameDescriptionText, gameDescriptionDomainModel.gameDescriptionText)) {
            return false;
        }
        return true;
    }
    /**
     * Folds media, title and text as (media*31 + title)*31 + text, with null counted as 0. A
     * list's hash depends on its elements, so two lists with equal contents hash the same.
     */
    @Override
    public int hashCode() {
        List media = this.gameDescriptionMedia;
        int i = 0;
        int hashCode = (media != null ? media.hashCode() : 0) * 31;
        String title = this.gameDescriptionTitle;
        int hashCode2 = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        String text = this.gameDescriptionText;
        if (text != null) {
            i = text.hashCode();
        }
        return hashCode2 + i;
    }
    @Override
    public String toString() {
        return "GameDescriptionDomainModel(gameDescriptionMedia=" + this.gameDescriptionMedia + ", gameDescriptionTitle=" + this.gameDescriptionTitle + ", gameDescriptionText=" + this.gameDescriptionText + ")";
    }
    /**
     * writeStringList and writeString both accept null, and createStringArrayList and readString
     * give null back, so null fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.gameDescriptionMedia);
        parcel.writeString(this.gameDescriptionTitle);
        parcel.writeString(this.gameDescriptionText);
    }
    public static final class GameDescriptionCreator implements Parcelable.Creator<GameDescriptionDomainModel> {
        @Override
        public final GameDescriptionDomainModel createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads run in write order and
            // land in the constructor's media, title and text parameters.
            return new GameDescriptionDomainModel(parcel.createStringArrayList(), parcel.readString(), parcel.readString());
        }
        /**
         * Android calls this to allocate arrays of this type; every slot starts out null.
         */
        @Override
        public final GameDescriptionDomainModel[] newArray(int i) {
            return new GameDescriptionDomainModel[i];
        }
    }
}
