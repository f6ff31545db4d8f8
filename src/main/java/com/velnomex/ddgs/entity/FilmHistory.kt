/*
 * Keeps the watch history as a list of FilmImp saved to MMKV as JSON, and tells in-memory
 * observers about inserts and removals by index. write() saves the whole list under the class
 * name, and the companion read() turns that string back into a list. The key differs from the
 * favorites list's, so the two stores never overwrite each other.
 */
package com.velnomex.ddgs.entity

import android.os.Parcel
import android.os.Parcelable
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.share.CoreMMKV

/**
 * 观看历史
 * ------------------------
 */
class FilmHistory : ArrayList<FilmImp>(), Parcelable {
    /**
     * Matching is by id alone, through FilmImp.equals, so contains or indexOf finds a film already
     * in the history even with an older timeStamp.
     */
    override fun contains(imp: FilmImp): Boolean {
        return super.contains(imp)
    }

    override val size: Int
        get() {
            return super.size
        }

    override fun indexOf(imp: FilmImp): Int {
        return super.indexOf(imp)
    }

    override fun lastIndexOf(imp: FilmImp): Int {
        return super.lastIndexOf(imp)
    }

    override fun remove(imp: FilmImp): Boolean {
        return super.remove(imp)
    }

    /**
     * 写入MMKV
     */
    fun write() {
        CoreMMKV.mmkv.encode(FilmHistory::class.java.name, GsonHelper.toJson(this))
    }

    /**
     * This is a HashSet, so registering the same observer twice keeps one entry, and it is called
     * once per change.
     */
    private var observers: HashSet<HistoryObserver> = HashSet()

    override fun add(element: FilmImp): Boolean {
        val add = super.add(element)
        for (observer in observers) {
            observer.onItemInsert(size - 1)
        }
        return add
    }

    override fun add(index: Int, element: FilmImp) {
        super.add(index, element)
        for (observer in observers) {
            observer.onItemInsert(index)
        }
    }

    override fun removeAt(index: Int): FilmImp {
        // Observers run after the element is gone, so the index they get now points at the element
        // that followed it.
        val removeAt = super.removeAt(index)
        for (observer in observers) {
            observer.onItemRemove(index)
        }
        return removeAt
    }

    fun registerObserver(observer: HistoryObserver) {
        observers.add(observer)
    }

    fun unregister(observer: HistoryObserver) {
        observers.remove(observer)
    }

    fun clearObservers() {
        observers.clear()
    }

    public override fun clone(): FilmHistory {
        val history = super.clone() as FilmHistory
        // A set of its own: the shallow copy shares the original's.
        history.observers = HashSet()
        return history
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    interface HistoryObserver {
        fun onItemInsert(index: Int

        )

        fun onItemRemove(index: Int

        )
    }

    companion object {
        fun read(): FilmHistory {
            val json = CoreMMKV.mmkv.decodeString(FilmHistory::class.java.name, "")
            // A missing or empty value, or JSON that decodes to null, gives an empty history
            // rather than null.
            return if (json.isNullOrEmpty()) FilmHistory()
            else GsonHelper.toEntity(json, FilmHistory::class.java) ?: FilmHistory()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FilmHistory> = object : Parcelable.Creator<FilmHistory> {
            override fun createFromParcel(parcel: Parcel): FilmHistory {
                parcel.readInt()
                return FilmHistory()
            }

            override fun newArray(size: Int): Array<FilmHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
