/*
 * Wraps a DPDrama with a layout type and a timestamp so it can sit in the favorites and history
 * lists and be passed in a Parcel. The copy constructor takes its fields from an existing drama.
 * The chained itemType() and time() setters return the same object. Equality and hashing use only
 * id.
 */
package com.velnomex.ddgs.entity

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.sdk.dp.DPDrama
import java.util.Objects

data class FilmImp(
    /**
     * 布局情况
     */
    var itemType: Int, var timeStamp: Long=0):DPDrama(), Parcelable {

    /**
     * itemType is 1 when only a drama is given, and timeStamp stays 0 until time() sets it.
     */
    constructor(drama: DPDrama,itemType:Int=1) : this(itemType){
        index(drama.index)
            .id(drama.id)
            .coverImage(drama.coverImage)
            .total(drama.total)
            .status(drama.status)
            .desc(drama.desc)
            .type(drama.type)
            .title(drama.title)
            .scriptAuthor(drama.scriptAuthor)
            .scriptName(drama.scriptName)
        this.itemType = itemType
    }

    fun itemType(itemType: Int): FilmImp {
        this.itemType = itemType
        return this
    }

    fun time(timeStamp: Long): FilmImp {
        this.timeStamp = timeStamp
        return this
    }

    override fun hashCode(): Int {
        // Built from id alone so it agrees with equals, as HashSet and HashMap lookups need.
        return Objects.hash(id)
    }

    /**
     * Two FilmImp with id 7 are equal even if one has itemType 1 and the other has 2; null and any
     * other type are never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null){
            return false
        }
        if (other is FilmImp){
            if (other.id == id){
                return true
            }
        }
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // itemType and timeStamp, then the DPDrama fields the copy constructor takes;
        // createFromParcel must read them in this same order.
        out.writeInt(itemType)
        out.writeLong(timeStamp)
        out.writeInt(index)
        out.writeLong(id)
        out.writeString(coverImage)
        out.writeInt(total)
        out.writeInt(status)
        out.writeString(desc)
        out.writeString(type)
        out.writeString(title)
        out.writeString(scriptAuthor)
        out.writeString(scriptName)
    }

    companion object CREATOR : Parcelable.Creator<FilmImp> {
        override fun createFromParcel(parcel: Parcel): FilmImp {
            // Kotlin evaluates arguments left to right, so itemType is read before timeStamp,
            // which matches the write order.
            return FilmImp(parcel.readInt(), parcel.readLong()).apply {
                // A string written as null comes back empty, not null.
                index(parcel.readInt())
                    .id(parcel.readLong())
                    .coverImage(parcel.readString().orEmpty())
                    .total(parcel.readInt())
                    .status(parcel.readInt())
                    .desc(parcel.readString().orEmpty())
                    .type(parcel.readString().orEmpty())
                    .title(parcel.readString().orEmpty())
                    .scriptAuthor(parcel.readString().orEmpty())
                    .scriptName(parcel.readString().orEmpty())
            }
        }

        override fun newArray(size: Int): Array<FilmImp?> {
            return arrayOfNulls(size)
        }
    }
}
