/*
 * Describes a card action by mode, optional screen route and optional extras, and travels as a
 * Parcelable. writeToParcel and createFromParcel share one field order: mode name, a 0/1 route
 * flag, the route name only when the flag is 1, then the bundle.
 */
package app.cards

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.dalvirel.cards.models.CardActionMode
import com.dalvirel.cards.models.ScreenRoute

class CardAction(
    val type: CardActionMode,
    val destination: ScreenRoute? = null,
    val extras: Bundle? = null
) : Parcelable {

    /**
     * Read from extras on each access; null when extras is null or lacks the key.
     */
    val actionTokenId: String?
        get() = extras?.getString("ACTION_TOKEN_ID")

    val actionId: String?
        get() = extras?.getString("ACTION_ID")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        // The flag tells the reader whether a route name follows; a null destination writes just 0
        // and no string.
        if (destination == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(destination.name)
        }
        out.writeBundle(extras)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardAction) return false

        if (type != other.type) return false
        if (destination != other.destination) return false
        if (extras != other.extras) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (extras?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "CardAction(type=$type, destination=$destination, extras=$extras)"
    }

    companion object CREATOR : Parcelable.Creator<CardAction> {

        override fun createFromParcel(parcel: Parcel): CardAction {
            // Enum names are turned back with valueOf, which throws if the parceled name matches
            // no constant.
            return CardAction(
                CardActionMode.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else ScreenRoute.valueOf(parcel.readString()!!),
                parcel.readBundle(CardAction::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CardAction?> {
            return arrayOfNulls(size)
        }
    }

}
