/*
 * Keeps the user's favorite films as a list of FilmImp that saves itself to MMKV as JSON and tells
 * registered observers about changes by index. The companion read() loads the list saved under the
 * class name, and write() saves the whole list under that same key. The add and removeAt overrides
 * call each observer after the list has changed, so the index they pass already fits the new list.
 * Observers live only in memory: clone() starts the copy with none, and clearObservers() drops
 * them all.
 */
package com.velnomex.ddgs.entity

import android.os.Parcel
import android.os.Parcelable
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.share.CoreMMKV

/**
 * 收藏
 * ------------------------
 */
class FilmFavorites() : ArrayList<FilmImp>(), Parcelable {

    /**
     * Equality comes from FilmImp.equals, which compares only id, so a film is found even when its
     * itemType or timeStamp differ.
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
        // Stores the whole list as one JSON string and replaces what was there; read() decodes the
        // same key.
        CoreMMKV.mmkv.encode(FilmFavorites::class.java.name, GsonHelper.toJson(this))
    }

    private var observers: HashSet<FavoriteObserver> = HashSet()

    override fun add(element: FilmImp): Boolean {
        val add = super.add(element)

        for (observer in observers) {
            // The appended element sits at the last index, so when a list of 3 grows to 4,
            // observers get 3.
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
        val removeAt = super.removeAt(index)
        for (observer in observers) {
            observer.onItemRemove(index)
        }
        return removeAt
    }

    fun notifyItemChanged(index: Int) {
        for (observer in observers) {
            observer.onItemChanged(index)
        }
    }

    fun registerObserver(observer: FavoriteObserver) {
        observers.add(observer)
    }

    fun unregister(observer: FavoriteObserver) {
        observers.remove(observer)
    }

    fun clearObservers() {
        observers.clear()
    }

    public override fun clone(): FilmFavorites {
        // ArrayList.clone copies shallowly, so both lists hold the same FilmImp objects.
        val favorites = super.clone() as FilmFavorites
        // A set of its own: the shallow copy shares the original's.
        favorites.observers = HashSet()
        return favorites
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    interface FavoriteObserver {
        fun onItemInsert(index: Int

        )

        fun onItemRemove(index: Int

        )

        fun onItemChanged(index: Int

        )
    }

    companion object {

        fun read(): FilmFavorites {
            val json = CoreMMKV.mmkv.decodeString(FilmFavorites::class.java.name, "")
            return if (json.isNullOrEmpty()) FilmFavorites()
            else GsonHelper.toEntity(json, FilmFavorites::class.java) ?: FilmFavorites()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FilmFavorites> = object : Parcelable.Creator<FilmFavorites> {
            override fun createFromParcel(parcel: Parcel): FilmFavorites {
                parcel.readInt()
                return FilmFavorites()
            }

            override fun newArray(size: Int): Array<FilmFavorites?> {
                return arrayOfNulls(size)
            }
        }
    }
}
