/*
 * Ad configuration bean: seven nullable integer settings and three platform app ID strings, which
 * Android can pass between components as a Parcelable. writeToParcel and createFromParcel must
 * agree on the same field order and null encoding. Each Int? is written as a 0/1 presence flag
 * followed by the value only when present. Strings go through writeString/readString, which carry
 * null themselves. Equality and hashing are hand-written over all ten fields.
 */
package com.velnomex.ddgs.entity

import android.os.Parcel
import android.os.Parcelable
import com.mivono.data_core.model.BaseBean

data class AndroidAdConf(
    var banner: Int? = 0,
    var fixedImage: Int? = 0,
    var fullVideo: Int? = 0,
    var gdtAppId: String? = "",
    var insert: Int? = 0,
    var ksAppId: String? = "",
    var rewardVideo: Int? = 0,
    var splash: Int? = 0,
    var staticImage: Int? = 0,
    var ttAppId: String? = ""
):BaseBean(), Parcelable{
    /**
     * Rebuilds an instance by reading the fields in exactly the order writeToParcel wrote them;
     * reordering either side shifts every later value.
     */
    companion object CREATOR : Parcelable.Creator<AndroidAdConf> {
        override fun createFromParcel(parcel: Parcel): AndroidAdConf {
            // For each nullable Int the first readInt is the presence flag: 0 gives null and
            // consumes nothing more, otherwise a second readInt supplies the value.
            return AndroidAdConf(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Used by the framework to allocate typed arrays when unparceling collections.
         */
        override fun newArray(size: Int): Array<AndroidAdConf?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Field-by-field comparison of all ten constructor properties, so two configs are equal even
     * when they are distinct objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidAdConf) return false

        if (banner != other.banner) return false
        if (fixedImage != other.fixedImage) return false
        if (fullVideo != other.fullVideo) return false
        if (gdtAppId != other.gdtAppId) return false
        if (insert != other.insert) return false
        if (ksAppId != other.ksAppId) return false
        if (rewardVideo != other.rewardVideo) return false
        if (splash != other.splash) return false
        if (staticImage != other.staticImage) return false
        if (ttAppId != other.ttAppId) return false

        return true
    }

    /**
     * Standard 31-multiplier fold over the same ten fields used by equals, keeping hashCode
     * consistent with it; a null field contributes 0, so an instance with every field null hashes
     * to 0.
     */
    override fun hashCode(): Int {
        var result = banner.hashCode()
        result = 31 * result + fixedImage.hashCode()
        result = 31 * result + fullVideo.hashCode()
        result = 31 * result + gdtAppId.hashCode()
        result = 31 * result + insert.hashCode()
        result = 31 * result + ksAppId.hashCode()
        result = 31 * result + rewardVideo.hashCode()
        result = 31 * result + splash.hashCode()
        result = 31 * result + staticImage.hashCode()
        result = 31 * result + ttAppId.hashCode()
        return result
    }

    /**
     * Zero means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes banner, fixedImage, fullVideo, gdtAppId, insert, ksAppId, rewardVideo, splash,
     * staticImage, ttAppId in that order, matching the constructor order used by createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is encoded as a lone 0; a value is encoded as 1 followed by the int, e.g. banner =
        // 5 writes 1 then 5.
        if(banner == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(banner!!)
        }
        if (fixedImage == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(fixedImage!!)
        }
        if (fullVideo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(fullVideo!!)
        }
        // Strings need no flag because writeString records null itself.
        parcel.writeString(gdtAppId)
        if (insert == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(insert!!)
        }
        parcel.writeString(ksAppId)
        if (rewardVideo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(rewardVideo!!)
        }
        if (splash == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(splash!!)
        }
        if (staticImage == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(staticImage!!)
        }
        parcel.writeString(ttAppId)
    }
}
