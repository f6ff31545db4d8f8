/*
 * Keeps home data, a step amount and per-drama unlock sets in CoreMMKV storage, mirrored in
 * memory. initHomeData loads or seeds the stored values, and in-memory changes reach storage only
 * through the flush and write methods.
 */
package com.velnomex.ddgs.business.home

import com.mivono.data_core.share.CoreMMKV
import com.velnomex.ddgs.entity.HomeEntity

object HomeLocalRepository {
    /**
     * Stays null until initHomeData or refreshHomeData assigns it.
     */
    var homeData: HomeEntity? = null

    fun initHomeData() {
        if (CoreMMKV.mmkv.containsKey(HomeEntity::class.java.name)) {
            refreshHomeData()
        } else {
            homeData = HomeEntity()
            flushHomeData()
        }
        if (CoreMMKV.mmkv.containsKey(KEY_STEP_RED)) {
            stepRed = CoreMMKV.mmkv.decodeDouble(KEY_STEP_RED)
        }
    }

    var stepRed: Double = 5.0

    fun clearRed(){
        homeData?.apply {
            redBag = 0
        }
        flushHomeData()
    }

    fun flushStepRed(){
        CoreMMKV.mmkv.encode(KEY_STEP_RED, stepRed)
    }

    fun flushHomeData() {
        CoreMMKV.mmkv.encode(HomeEntity::class.java.name, homeData)
    }

    fun refreshHomeData(): HomeEntity? {
        homeData =
            CoreMMKV.mmkv.decodeParcelable(HomeEntity::class.java.name, HomeEntity::class.java)
        return homeData
    }

    fun getUnlockList(dramaId: Long):HashSet<String>?{
        // The key is built from the id; for example, dramaId 42 gives dramaUnlockList_42.
        val set = CoreMMKV.mmkv.decodeStringSet(String.format("dramaUnlockList_%s", dramaId))
        // The as? cast returns null when no set is stored or when the stored set is not a HashSet.
        return set as? HashSet<String>
    }

    fun writeUnlockDramaIndex(dramaId: Long,list: List<String>){
        // Merges only into an already stored set; when getUnlockList returns null, nothing is
        // written.
        getUnlockList(dramaId)?.apply {
            for (s in list) {
                add(s)
            }
            writeUnlockList(dramaId, this)
        }
    }

    fun writeUnlockList(dramaId: Long, unlockList: HashSet<String>){
        CoreMMKV.mmkv.encode(String.format("dramaUnlockList_%s", dramaId),unlockList)
    }


    const val KEY_STEP_RED = "stepRed"
}
