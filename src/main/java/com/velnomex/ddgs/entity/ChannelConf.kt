/*
 * Holds a channel string and a version string that can be written to and read from a Parcel.
 */
package com.velnomex.ddgs.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A switch for one channel ("all" = every channel) from this app version on.
 */
data class ChannelConf(var channel: String = "", var version: String = "") : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channel)
        parcel.writeString(version)
    }

    companion object CREATOR : Parcelable.Creator<ChannelConf> {
        /**
         * Arguments are evaluated left to right, so the first string is read as channel, matching
         * the write order; a null string is read back as "".
         */
        override fun createFromParcel(parcel: Parcel) = ChannelConf(parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int): Array<ChannelConf?> = arrayOfNulls(size)
    }
}
