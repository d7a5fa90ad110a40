/*
 * Describes one game set and makes it a Parcelable so it can move between Android components. It
 * holds the set's media, id, duration, winner and loser prizes, questions, link, redirection type,
 * two gift flags, and winner and loser gift redemptions. writeToParcel flattens the twelve fields
 * in constructor order, and GameSetCreator rebuilds them in exactly that order. Nested prizes,
 * questions and redemptions are handed to their own writeToParcel and CREATOR. Every nullable
 * non-string field is framed by a presence flag so that null survives the trip, and equality and
 * hashing cover all twelve fields, nested models included.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GameSetDomainModel implements Parcelable {
    /**
     * Android resolves this field by name during unparcelling, so it must stay public, static and
     * called CREATOR.
     */
    public static final Parcelable.Creator<GameSetDomainModel> CREATOR = new GameSetCreator();
    private final Integer setDuration;
    private final String setExternalLink;
    private final SetGiftRedemptionDomainModel setGiftRedemptionLoser;
    private final SetGiftRedemptionDomainModel setGiftRedemptionWinner;
    private final String setId;
    private final String setMedia;
    private final SetPrizeDomainModel setPrizeLoser;
    private final SetPrizeDomainModel setPrizeWinner;
    /**
     * Raw list; writeToParcel casts each element to GameQuestionModel and the creator fills it
     * with GameQuestionModel instances, so it must hold only those.
     */
    private final List setQuestions;
    private final String setRedirectionType;
    private final Boolean isGameOverGift;
    private final Boolean isGiftCode;
    /**
     * The parameter order differs from the field declaration order. writeToParcel, the creator,
     * equals and hashCode all follow this constructor order, and the creator passes its values by
     * position, so any reordering here must be made there too.
     */
    public GameSetDomainModel(String setMedia, String setId, Integer setDuration, SetPrizeDomainModel setPrizeWinner, SetPrizeDomainModel setPrizeLoser, List setQuestions, String setExternalLink, String setRedirectionType, Boolean isGiftCode, Boolean isGameOverGift, SetGiftRedemptionDomainModel setGiftRedemptionWinner, SetGiftRedemptionDomainModel setGiftRedemptionLoser) {
        this.setMedia = setMedia;
        this.setId = setId;
        this.setDuration = setDuration;
        this.setPrizeWinner = setPrizeWinner;
        this.setPrizeLoser = setPrizeLoser;
        this.setQuestions = setQuestions;
        this.setExternalLink = setExternalLink;
        this.setRedirectionType = setRedirectionType;
        this.isGiftCode = isGiftCode;
        this.isGameOverGift = isGameOverGift;
        this.setGiftRedemptionWinner = setGiftRedemptionWinner;
        this.setGiftRedemptionLoser = setGiftRedemptionLoser;
    }
    public final Integer getSetDuration() {
        return this.setDuration;
    }
    public final String getSetExternalLink() {
        return this.setExternalLink;
    }
    public final SetGiftRedemptionDomainModel getSetGiftRedemptionLoser() {
        return this.setGiftRedemptionLoser;
    }
    public final SetGiftRedemptionDomainModel getSetGiftRedemptionWinner() {
        return this.setGiftRedemptionWinner;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public final String getSetId() {
        return this.setId;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameSetDomainModel)) {
            return false;
        }
        GameSetDomainModel gameSetDomainModel = (GameSetDomainModel) o;
        if (!Intrinsics.areEqual(this.setMedia, gameSetDomainModel.setMedia)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setId, gameSetDomainModel.setId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setDuration, gameSetDomainModel.setDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setPrizeWinner, gameSetDomainModel.setPrizeWinner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setPrizeLoser, gameSetDomainModel.setPrizeLoser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setQuestions, gameSetDomainModel.setQuestions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setExternalLink, gameSetDomainModel.setExternalLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setRedirectionType, gameSetDomainModel.setRedirectionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isGiftCode, gameSetDomainModel.isGiftCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isGameOverGift, gameSetDomainModel.isGameOverGift)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setGiftRedemptionWinner, gameSetDomainModel.setGiftRedemptionWinner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setGiftRedemptionLoser, gameSetDomainModel.setGiftRedemptionLoser)) {
            return false;
        }
        return true;
    }
    public final String getSetMedia() {
        return this.setMedia;
    }
    public final SetPrizeDomainModel getSetPrizeLoser() {
        return this.setPrizeLoser;
    }
    public final SetPrizeDomainModel getSetPrizeWinner() {
        return this.setPrizeWinner;
    }
    public final List getSetQuestions() {
        return this.setQuestions;
    }
    public final String getSetRedirectionType() {
        return this.setRedirectionType;
    }
    /**
     * Returns the isGameOverGift flag as a Boolean; null means the value was absent, which is
     * distinct from false.
     */
    public final Boolean getGameOverGift() {
        return this.isGameOverGift;
    }
    /**
     * Folds the twelve field hashes in constructor order as (result + hash) * 31, adding the last
     * without a multiply, with 0 for any null. For example, if isGameOverGift is TRUE (hash 1231)
     * and every other field is null, the tenth step gives 1231*31, the eleventh multiplies by 31
     * again, and the result is 1,182,991.
     */
    @Override
    public int hashCode() {
        String setMedia = this.setMedia;
        int i = 0;
        int hashCode = (setMedia != null ? setMedia.hashCode() : 0) * 31;
        String setId = this.setId;
        int hashCode2 = (hashCode + (setId != null ? setId.hashCode() : 0)) * 31;
        Integer setDuration = this.setDuration;
        int hashCode3 = (hashCode2 + (setDuration != null ? setDuration.hashCode() : 0)) * 31;
        SetPrizeDomainModel setPrizeWinner = this.setPrizeWinner;
        int hashCode4 = (hashCode3 + (setPrizeWinner != null ? setPrizeWinner.hashCode() : 0)) * 31;
        SetPrizeDomainModel setPrizeLoser = this.setPrizeLoser;
        int hashCode5 = (hashCode4 + (setPrizeLoser != null ? setPrizeLoser.hashCode() : 0)) * 31;
        List setQuestions = this.setQuestions;
        int hashCode6 = (hashCode5 + (setQuestions != null ? setQuestions.hashCode() : 0)) * 31;
        String setExternalLink = this.setExternalLink;
        int hashCode7 = (hashCode6 + (setExternalLink != null ? setExternalLink.hashCode() : 0)) * 31;
        String setRedirectionType = this.setRedirectionType;
        int hashCode8 = (hashCode7 + (setRedirectionType != null ? setRedirectionType.hashCode() : 0)) * 31;
        Boolean isGiftCode = this.isGiftCode;
        int hashCode9 = (hashCode8 + (isGiftCode != null ? isGiftCode.hashCode() : 0)) * 31;
        Boolean isGameOverGift = this.isGameOverGift;
        int hashCode10 = (hashCode9 + (isGameOverGift != null ? isGameOverGift.hashCode() : 0)) * 31;
        SetGiftRedemptionDomainModel setGiftRedemptionWinner = this.setGiftRedemptionWinner;
        int hashCode11 = (hashCode10 + (setGiftRedemptionWinner != null ? setGiftRedemptionWinner.hashCode() : 0)) * 31;
        SetGiftRedemptionDomainModel setGiftRedemptionLoser = this.setGiftRedemptionLoser;
        if (setGiftRedemptionLoser != null) {
            i = setGiftRedemptionLoser.hashCode();
        }
        return hashCode11 + i;
    }
    @Override
    public String toString() {
        return "GameSetDomainModel(setMedia=" + this.setMedia + ", setId=" + this.setId + ", setDuration=" + this.setDuration + ", setPrizeWinner=" + this.setPrizeWinner + ", setPrizeLoser=" + this.setPrizeLoser + ", setQuestions=" + this.setQuestions + ", setExternalLink=" + this.setExternalLink + ", setRedirectionType=" + this.setRedirectionType + ", isGiftCode=" + this.isGiftCode + ", isGameOverGift=" + this.isGameOverGift + ", setGiftRedemptionWinner=" + this.setGiftRedemptionWinner + ", setGiftRedemptionLoser=" + this.setGiftRedemptionLoser + ")";
    }
    /**
     * Plain strings go straight through writeString, which carries null itself. Each nullable
     * Integer, Boolean, nested model and the list is preceded by an int flag: 0 means null with
     * nothing after it, and 1 means the value follows. For example, a setDuration of 30 writes 1
     * then 30, while a null setDuration writes just 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.setMedia);
        parcel.writeString(this.setId);
        Integer setDuration = this.setDuration;
        if (setDuration == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(setDuration.intValue());
        }
        SetPrizeDomainModel setPrizeWinner = this.setPrizeWinner;
        if (setPrizeWinner == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested model writes itself inline with the same flags argument, so its bytes sit
            // between this object's fields, and its CREATOR must read back exactly what it wrote.
            setPrizeWinner.writeToParcel(parcel, i);
        }
        SetPrizeDomainModel setPrizeLoser = this.setPrizeLoser;
        if (setPrizeLoser == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            setPrizeLoser.writeToParcel(parcel, i);
        }
        List list = this.setQuestions;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The size goes ahead of the elements so the reader knows how many questions to read
            // back; an empty list writes 1, then 0, and no elements.
            parcel.writeInt(list.size());
            for (GameQuestionModel question : (List<GameQuestionModel>) list) {
                question.writeToParcel(parcel, i);
            }
        }
        parcel.writeString(this.setExternalLink);
        parcel.writeString(this.setRedirectionType);
        Boolean isGiftCode = this.isGiftCode;
        if (isGiftCode == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // After its presence flag the Boolean becomes 1 or 0, giving three states: 0 for null,
            // 1 then 1 for true, and 1 then 0 for false.
            parcel.writeInt(isGiftCode.booleanValue() ? 1 : 0);
        }
        Boolean isGameOverGift = this.isGameOverGift;
        if (isGameOverGift == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isGameOverGift.booleanValue() ? 1 : 0);
        }
        SetGiftRedemptionDomainModel setGiftRedemptionWinner = this.setGiftRedemptionWinner;
        if (setGiftRedemptionWinner == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            setGiftRedemptionWinner.writeToParcel(parcel, i);
        }
        SetGiftRedemptionDomainModel setGiftRedemptionLoser = this.setGiftRedemptionLoser;
        if (setGiftRedemptionLoser == null) {
            parcel.writeInt(0);
            // Returning here skips only the final nested write; nothing else follows in the
            // layout.
            return;
        }
        parcel.writeInt(1);
        setGiftRedemptionLoser.writeToParcel(parcel, i);
    }
    public static final class GameSetCreator implements Parcelable.Creator<GameSetDomainModel> {
        /**
         * Reads in exactly the order writeToParcel wrote. Each readInt() == 0 test consumes the
         * presence flag first, and only a flag of 1 leads to reading the value itself.
         */
        @Override
        public final GameSetDomainModel createFromParcel(Parcel parcel) {
            String setMedia = parcel.readString();
            String setId = parcel.readString();
            Integer setDuration = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            SetPrizeDomainModel setPrizeWinner = parcel.readInt() == 0 ? null : (SetPrizeDomainModel) SetPrizeDomainModel.CREATOR.createFromParcel(parcel);
            SetPrizeDomainModel setPrizeLoser = parcel.readInt() == 0 ? null : (SetPrizeDomainModel) SetPrizeDomainModel.CREATOR.createFromParcel(parcel);
            // Stays null when the list flag is 0, so a null list comes back as null and an empty
            // one comes back as an empty ArrayList.
            ArrayList arrayList = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                arrayList = new ArrayList(size);
                int i = 0;
                // Reads size entries through GameQuestionModel.CREATOR; with size 3 the loop runs
                // for i = 0, 1 and 2 and stops when i reaches 3.
                while (i != size) {
                    arrayList.add(GameQuestionModel.CREATOR.createFromParcel(parcel));
                    i++;
                }
            }
            String setExternalLink = parcel.readString();
            String setRedirectionType = parcel.readString();
            // Decodes the three-state encoding: a flag of 0 gives null, and otherwise any nonzero
            // next int means true.
            Boolean isGiftCode = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Boolean isGameOverGift = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            SetGiftRedemptionDomainModel setGiftRedemptionWinner = parcel.readInt() == 0 ? null : (SetGiftRedemptionDomainModel) SetGiftRedemptionDomainModel.CREATOR.createFromParcel(parcel);
            // The same presence test with the branches swapped: a nonzero flag reads the nested
            // redemption, and zero gives null.
            SetGiftRedemptionDomainModel setGiftRedemptionLoser = parcel.readInt() != 0 ? (SetGiftRedemptionDomainModel) SetGiftRedemptionDomainModel.CREATOR.createFromParcel(parcel) : null;
            // The values go in constructor order, which matches the read order field for field.
            return new GameSetDomainModel(setMedia, setId, setDuration, setPrizeWinner, setPrizeLoser, arrayList, setExternalLink, setRedirectionType, isGiftCode, isGameOverGift, setGiftRedemptionWinner, setGiftRedemptionLoser);
        }
        /**
         * Android calls this to allocate arrays of this type; every slot starts out null.
         */
        @Override
        public final GameSetDomainModel[] newArray(int i) {
            return new GameSetDomainModel[i];
        }
    }
}
