/*
 * Holds one game's data as an immutable value, with null-tolerant equality, hashing and text form,
 * and moves it between Android components through a Parcel. writeToParcel flattens the fields in
 * declaration order and nests GameQuestionModel, GameDescriptionDomainModel, MediaCard and
 * GameSetDomainModel through their own writeToParcel. GameDetailsCreator reads that same sequence
 * back and passes it to the full constructor. The writer and the reader share one field order, so
 * adding, removing or reordering a field means changing both, or every later read picks up the
 * wrong value. getEligible is the only value not stored directly; it is worked out from
 * isPromoGame on each call.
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
 * A game as the win screens show it, mapped from a Game or a SubscriptionGiftGame response.
 * Every field may be null: a subscription gift game fills only the id, token id, description
 * and sets. The dates are formatted from the end timestamp, and the home and away entries come
 * from the first and second prediction media.
 */
public final class GameDetails implements Parcelable {
    /**
     * Android looks up this public static field by name when it unparcels, so it must stay named
     * CREATOR and non-null, or reading a GameDetails back from a Parcel or Bundle fails.
     */
    public static final Parcelable.Creator<GameDetails> CREATOR = new GameDetailsCreator();

    private final String id;
    private final String tokenId;
    private final String type;
    private final String questionThreshold;
    private final String questionType;
    /**
     * Stored as given and not copied, so a caller that still holds this list can change what this
     * object reports and what it hashes to.
     */
    private final List<GameQuestionModel> questions;
    private final GameDescriptionDomainModel gameDescription;
    private final String startTimestamp;
    private final String endTimestamp;
    private final String status;
    private final String giftType;
    private final MediaCard giftMedia;
    private final MediaCard mediaCard;
    private final List<GameSetDomainModel> sets;
    private final String createTimestamp;
    private final String expireTimestamp;
    private final String updateTimestamp;
    /**
     * Stored exactly as passed in; nothing in this class checks that date, endTime and endHour
     * agree with endTimestamp.
     */
    private final String date;
    private final String endTime;
    private final String endHour;
    private final String homeLogoUrl;
    private final String awayLogoUrl;
    private final String homeTeamName;
    private final String awayTeamName;
    private final String gameName;
    /**
     * Three-valued: the presence marker in writeToParcel keeps null apart from false through
     * parceling, and getEligible passes a null straight through.
     */
    private final Boolean isPromoGame;

    /**
     * Stores every argument as it is, with no null checks or copies, so any mix of nulls is a
     * valid instance.
     */
    public GameDetails(String id, String tokenId, String type, String questionThreshold, String questionType, List<GameQuestionModel> questions, GameDescriptionDomainModel gameDescription, String startTimestamp, String endTimestamp, String status, String giftType, MediaCard giftMedia, MediaCard mediaCard, List<GameSetDomainModel> sets, String createTimestamp, String expireTimestamp, String updateTimestamp, String date, String endTime, String endHour, String homeLogoUrl, String awayLogoUrl, String homeTeamName, String awayTeamName, String gameName, Boolean isPromoGame) {
        this.id = id;
        this.tokenId = tokenId;
        this.type = type;
        this.questionThreshold = questionThreshold;
        this.questionType = questionType;
        this.questions = questions;
        this.gameDescription = gameDescription;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.status = status;
        this.giftType = giftType;
        this.giftMedia = giftMedia;
        this.mediaCard = mediaCard;
        this.sets = sets;
        this.createTimestamp = createTimestamp;
        this.expireTimestamp = expireTimestamp;
        this.updateTimestamp = updateTimestamp;
        this.date = date;
        this.endTime = endTime;
        this.endHour = endHour;
        this.homeLogoUrl = homeLogoUrl;
        this.awayLogoUrl = awayLogoUrl;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.gameName = gameName;
        this.isPromoGame = isPromoGame;
    }

    /**
     * The defaults form of the constructor: each set bit of mask, bit 0 for the first
     * parameter, replaces that argument with its default, null. The marker is unused.
     */
    public GameDetails(String id, String tokenId, String type, String questionThreshold, String questionType, List<GameQuestionModel> questions, GameDescriptionDomainModel gameDescription, String startTimestamp, String endTimestamp, String status, String giftType, MediaCard giftMedia, MediaCard mediaCard, List<GameSetDomainModel> sets, String createTimestamp, String expireTimestamp, String updateTimestamp, String date, String endTime, String endHour, String homeLogoUrl, String awayLogoUrl, String homeTeamName, String awayTeamName, String gameName, Boolean isPromoGame, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x2000001 sets bits 0 and 25, so id and isPromoGame become null and every
        // other argument passes through unchanged; 0x2000000 is the highest bit used, one bit for
        // each of the 26 parameters.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : tokenId, (mask & 4) != 0 ? null : type, (mask & 8) != 0 ? null : questionThreshold, (mask & 0x10) != 0 ? null : questionType, (mask & 0x20) != 0 ? null : questions, (mask & 0x40) != 0 ? null : gameDescription, (mask & 0x80) != 0 ? null : startTimestamp, (mask & 0x100) != 0 ? null : endTimestamp, (mask & 0x200) != 0 ? null : status, (mask & 0x400) != 0 ? null : giftType, (mask & 0x800) != 0 ? null : giftMedia, (mask & 0x1000) != 0 ? null : mediaCard, (mask & 0x2000) != 0 ? null : sets, (mask & 0x4000) != 0 ? null : createTimestamp, (mask & 0x8000) != 0 ? null : expireTimestamp, (mask & 0x10000) != 0 ? null : updateTimestamp, (mask & 0x20000) != 0 ? null : date, (mask & 0x40000) != 0 ? null : endTime, (mask & 0x80000) != 0 ? null : endHour, (mask & 0x100000) != 0 ? null : homeLogoUrl, (mask & 0x200000) != 0 ? null : awayLogoUrl, (mask & 0x400000) != 0 ? null : homeTeamName, (mask & 0x800000) != 0 ? null : awayTeamName, (mask & 0x1000000) != 0 ? null : gameName, (mask & 0x2000000) != 0 ? null : isPromoGame);
    }

    public final String getId() {
        return this.id;
    }

    public final String getTokenId() {
        return this.tokenId;
    }

    public final String getType() {
        return this.type;
    }

    public final String getQuestionThreshold() {
        return this.questionThreshold;
    }

    public final String getQuestionType() {
        return this.questionType;
    }

    public final List<GameQuestionModel> getQuestions() {
        return this.questions;
    }

    public final GameDescriptionDomainModel getGameDescription() {
        return this.gameDescription;
    }

    public final String getStartTimestamp() {
        return this.startTimestamp;
    }

    public final String getEndTimestamp() {
        return this.endTimestamp;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getGiftType() {
        return this.giftType;
    }

    public final MediaCard getGiftMedia() {
        return this.giftMedia;
    }

    public final MediaCard getMediaCard() {
        return this.mediaCard;
    }

    public final List<GameSetDomainModel> getSets() {
        return this.sets;
    }

    public final String getCreateTimestamp() {
        return this.createTimestamp;
    }

    public final String getExpireTimestamp() {
        return this.expireTimestamp;
    }

    public final String getUpdateTimestamp() {
        return this.updateTimestamp;
    }

    /**
     * The end date as dd/MM/yy.
     */
    public final String getDate() {
        return this.date;
    }

    /**
     * The end time as hh:mm, on the 12-hour clock.
     */
    public final String getEndTime() {
        return this.endTime;
    }

    /**
     * The end hour as HH, on the 24-hour clock.
     */
    public final String getEndHour() {
        return this.endHour;
    }

    public final String getHomeLogoUrl() {
        return this.homeLogoUrl;
    }

    public final String getAwayLogoUrl() {
        return this.awayLogoUrl;
    }

    public final String getHomeTeamName() {
        return this.homeTeamName;
    }

    public final String getAwayTeamName() {
        return this.awayTeamName;
    }

    public final String getGameName() {
        return this.gameName;
    }

    public final Boolean isPromoGame() {
        return this.isPromoGame;
    }

    /**
     * Whether the game can be played straight away: a promo game needs a promo code first. Null
     * when the response did not say whether the game is a promo game.
     */
    public final Boolean getEligible() {
        // Example: TRUE gives FALSE, FALSE gives TRUE and null gives null. The null check comes
        // first so that the unboxing in !isPromoGame never meets a null.
        return this.isPromoGame == null ? null : Boolean.valueOf(!this.isPromoGame);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false; the class is final, so no
        // subclass can break symmetry.
        if (!(other instanceof GameDetails)) {
            return false;
        }
        GameDetails that = (GameDetails) other;
        // Compares all 26 fields with Objects.equals, so two nulls count as equal, and the list
        // fields compare by size and by element order through their items' equals.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.tokenId, that.tokenId)
                && Objects.equals(this.type, that.type)
                && Objects.equals(this.questionThreshold, that.questionThreshold)
                && Objects.equals(this.questionType, that.questionType)
                && Objects.equals(this.questions, that.questions)
                && Objects.equals(this.gameDescription, that.gameDescription)
                && Objects.equals(this.startTimestamp, that.startTimestamp)
                && Objects.equals(this.endTimestamp, that.endTimestamp)
                && Objects.equals(this.status, that.status)
                && Objects.equals(this.giftType, that.giftType)
                && Objects.equals(this.giftMedia, that.giftMedia)
                && Objects.equals(this.mediaCard, that.mediaCard)
                && Objects.equals(this.sets, that.sets)
                && Objects.equals(this.createTimestamp, that.createTimestamp)
                && Objects.equals(this.expireTimestamp, that.expireTimestamp)
                && Objects.equals(this.updateTimestamp, that.updateTimestamp)
                && Objects.equals(this.date, that.date)
                && Objects.equals(this.endTime, that.endTime)
                && Objects.equals(this.endHour, that.endHour)
                && Objects.equals(this.homeLogoUrl, that.homeLogoUrl)
                && Objects.equals(this.awayLogoUrl, that.awayLogoUrl)
                && Objects.equals(this.homeTeamName, that.homeTeamName)
                && Objects.equals(this.awayTeamName, that.awayTeamName)
                && Objects.equals(this.gameName, that.gameName)
                && Objects.equals(this.isPromoGame, that.isPromoGame);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps equal objects at equal
        // hashes; the list fields hash every item, so the cost grows with the number of questions
        // and sets.
        return Objects.hash(this.id, this.tokenId, this.type, this.questionThreshold, this.questionType, this.questions, this.gameDescription, this.startTimestamp, this.endTimestamp, this.status, this.giftType, this.giftMedia, this.mediaCard, this.sets, this.createTimestamp, this.expireTimestamp, this.updateTimestamp, this.date, this.endTime, this.endHour, this.homeLogoUrl, this.awayLogoUrl, this.homeTeamName, this.awayTeamName, this.gameName, this.isPromoGame);
    }

    @Override
    public String toString() {
        // Every field is included, and nested lists print through their items' toString, so the
        // text grows with the number of questions and sets.
        return "GameDetails(id=" + this.id
                + ", tokenId=" + this.tokenId
                + ", type=" + this.type
                + ", questionThreshold=" + this.questionThreshold
                + ", questionType=" + this.questionType
                + ", questions=" + this.questions
                + ", gameDescription=" + this.gameDescription
                + ", startTimestamp=" + this.startTimestamp
                + ", endTimestamp=" + this.endTimestamp
                + ", status=" + this.status
                + ", giftType=" + this.giftType
                + ", giftMedia=" + this.giftMedia
                + ", mediaCard=" + this.mediaCard
                + ", sets=" + this.sets
                + ", createTimestamp=" + this.createTimestamp
                + ", expireTimestamp=" + this.expireTimestamp
                + ", updateTimestamp=" + this.updateTimestamp
                + ", date=" + this.date
                + ", endTime=" + this.endTime
                + ", endHour=" + this.endHour
                + ", homeLogoUrl=" + this.homeLogoUrl
                + ", awayLogoUrl=" + this.awayLogoUrl
                + ", homeTeamName=" + this.homeTeamName
                + ", awayTeamName=" + this.awayTeamName
                + ", gameName=" + this.gameName
                + ", isPromoGame=" + this.isPromoGame + ")";
    }

    @Override
    public int describeContents() {
        // 0 reports no special contents, such as file descriptors, in the flattened data.
        return 0;
    }

    /**
     * Strings are written as they are. A nullable Boolean, Integer, model or list is written as a
     * 0/1 presence marker and then, when present, its value: a list as its size and its items.
     * createFromParcel reads back in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // From here on, order matters: each write matches one read in createFromParcel, and a
        // Parcel stores no field names, so swapping two String writes would silently exchange
        // their values on the way back.
        parcel.writeString(this.id);
        parcel.writeString(this.tokenId);
        parcel.writeString(this.type);
        parcel.writeString(this.questionThreshold);
        parcel.writeString(this.questionType);
        // A null list writes only the 0 marker; an empty list writes 1 and then size 0, so null
        // and empty survive the trip as different values.
        if (this.questions == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.questions.size());
            for (GameQuestionModel item : this.questions) {
                // Each question writes its fields inline, so the reader must consume exactly what
                // GameQuestionModel.writeToParcel wrote before the next field of this object
                // starts.
                item.writeToParcel(parcel, flags);
            }
        }
        if (this.gameDescription == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.gameDescription.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.startTimestamp);
        parcel.writeString(this.endTimestamp);
        parcel.writeString(this.status);
        parcel.writeString(this.giftType);
        // giftMedia and mediaCard share one type but each has its own marker, so either one can be
        // null without the other.
        if (this.giftMedia == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.giftMedia.writeToParcel(parcel, flags);
        }
        if (this.mediaCard == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.mediaCard.writeToParcel(parcel, flags);
        }
        if (this.sets == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.sets.size());
            for (GameSetDomainModel item : this.sets) {
                item.writeToParcel(parcel, flags);
            }
        }
        parcel.writeString(this.createTimestamp);
        parcel.writeString(this.expireTimestamp);
        parcel.writeString(this.updateTimestamp);
        parcel.writeString(this.date);
        parcel.writeString(this.endTime);
        parcel.writeString(this.endHour);
        parcel.writeString(this.homeLogoUrl);
        parcel.writeString(this.awayLogoUrl);
        parcel.writeString(this.homeTeamName);
        parcel.writeString(this.awayTeamName);
        parcel.writeString(this.gameName);
        // A Boolean takes up to two ints, presence and then value with 1 for true: FALSE writes 1,
        // 0, TRUE writes 1, 1 and null writes only 0.
        if (this.isPromoGame == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.isPromoGame ? 1 : 0);
        }
    }

    /**
     * Rebuilds a GameDetails by reading the Parcel in exactly the order writeToParcel wrote it.
     */
    public static final class GameDetailsCreator implements Parcelable.Creator<GameDetails> {
        @Override
        public GameDetails createFromParcel(Parcel parcel) {
            String id = parcel.readString();
            String tokenId = parcel.readString();
            String type = parcel.readString();
            String questionThreshold = parcel.readString();
            String questionType = parcel.readString();
            List<GameQuestionModel> questions = null;
            // Any nonzero marker counts as present, which matches the 1 that writeToParcel writes.
            if (parcel.readInt() != 0) {
                // The loop reads exactly size questions, so a size of 0 gives an empty list, not
                // null.
                int size = parcel.readInt();
                questions = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    questions.add(GameQuestionModel.CREATOR.createFromParcel(parcel));
                }
            }
            // A 0 marker gives null; otherwise the nested creator reads the description's own
            // fields, leaving the parcel positioned at startTimestamp.
            GameDescriptionDomainModel gameDescription = parcel.readInt() == 0 ? null : GameDescriptionDomainModel.CREATOR.createFromParcel(parcel);
            String startTimestamp = parcel.readString();
            String endTimestamp = parcel.readString();
            String status = parcel.readString();
            String giftType = parcel.readString();
            MediaCard giftMedia = parcel.readInt() == 0 ? null : MediaCard.CREATOR.createFromParcel(parcel);
            MediaCard mediaCard = parcel.readInt() == 0 ? null : MediaCard.CREATOR.createFromParcel(parcel);
            List<GameSetDomainModel> sets = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                sets = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    sets.add(GameSetDomainModel.CREATOR.createFromParcel(parcel));
                }
            }
            String createTimestamp = parcel.readString();
            String expireTimestamp = parcel.readString();
            String updateTimestamp = parcel.readString();
            String date = parcel.readString();
            String endTime = parcel.readString();
            String endHour = parcel.readString();
            String homeLogoUrl = parcel.readString();
            String awayLogoUrl = parcel.readString();
            String homeTeamName = parcel.readString();
            String awayTeamName = parcel.readString();
            String gameName = parcel.readString();
            // The presence marker is read first and the value only when the marker is nonzero, so
            // null, FALSE and TRUE all come back as they were written.
            Boolean isPromoGame = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // Values are passed by position, so they must follow the full constructor's parameter
            // order; most neighbouring parameters are Strings, and swapping two of them would
            // still compile.
            return new GameDetails(id, tokenId, type, questionThreshold, questionType, questions, gameDescription, startTimestamp, endTimestamp, status, giftType, giftMedia, mediaCard, sets, createTimestamp, expireTimestamp, updateTimestamp, date, endTime, endHour, homeLogoUrl, awayLogoUrl, homeTeamName, awayTeamName, gameName, isPromoGame);
        }

        @Override
        public GameDetails[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new GameDetails[size];
        }
    }
}
