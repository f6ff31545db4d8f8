/*
 * Parcelable bean carrying two integers, written and read in one order.
 */
package com.velnomex.ddgs.entity

import android.os.Parcel
import android.os.Parcelable
import com.mivono.data_core.model.BaseBean

data class BannerData(val firstNum: Int = 0,val intercepNum:Int = 0):
    BaseBean(), Parcelable {

    /**
     * firstNum is written before intercepNum; createFromParcel relies on this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(firstNum)
        parcel.writeInt(intercepNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads both ints back in write order, passing them positionally as firstNum then intercepNum.
     */
    companion object CREATOR : Parcelable.Creator<BannerData> {
        override fun createFromParcel(parcel: Parcel): BannerData {
            return BannerData(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<BannerData?> {
            return arrayOfNulls(size)
        }
    }
}
