package com.velnomex.ddgs.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Reward circle: duration seconds per turn, turns per round, force = dismissals before a forced video.
 */
data class CircleConf(var duration: Int = 10, var turns: Int = 3, var force: Int = 3) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(duration)
        parcel.writeInt(turns)
        parcel.writeInt(force)
    }

    companion object CREATOR : Parcelable.Creator<CircleConf> {
        override fun createFromParcel(parcel: Parcel) = CircleConf(parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<CircleConf?> = arrayOfNulls(size)
    }
}
