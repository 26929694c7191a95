/*
 * Acts as a Parcelable creator: it rebuilds a Tournament through its Parcel constructor and
 * allocates null-filled Tournament arrays of the requested size.
 */
package gaming

import android.os.Parcel
import android.os.Parcelable
import com.facebook.gamingservices.Tournament

class TournamentCreator : Parcelable.Creator<Tournament> {
    override fun createFromParcel(parcel: Parcel): Tournament {
        return Tournament(parcel)
    }

    override fun newArray(size: Int): Array<Tournament?> {
        return arrayOfNulls(size)
    }
}
