/*
 * Keeps per-user skip counters for insert and static ads in MMKV, plus a global new-user flag and
 * a video counter. shouldShowInsert and shouldShowStatic copy the config thresholds into the
 * in-memory caps insertSkip and staticSkip. insertAdSkip and staticAdSkip stop incrementing at
 * those caps, so one of the should-show calls has to run first; until then each cap is 0 and no
 * increment is stored. Insert ads can also be queued and rendered later in arrival order.
 */
package com.velnomex.ddgs.helper.ad

import com.mivono.data_core.share.CoreMMKV
import com.velnomex.ddgs.config.ProConfigs
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.ad.base.AdScreen
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object AdHelper {

    /**
     * This key has no user id suffix, so the new-user flag is shared by every account on the
     * device.
     */
    private const val KEY_IS_NEW_USER = "isNewUser"

    private const val KEY_INSERT_SKIP = "INSERT_SKIP"
    /**
     * The cap is set only by shouldShowInsert and stays 0 until it runs.
     */
    private var insertSkip = 0
    private val insertLocker = Any()

    private fun getInsertAdSkip(): Int {
        return CoreMMKV.mmkv.decodeInt("$KEY_INSERT_SKIP-${GlobalInstance.userId}", 0)
    }

    fun insertAdSkip() {
        val skip = getInsertAdSkip() + 1
        // The stored count saturates at the cap: with a cap of 3, a stored 3 gives 4 > 3 and
        // nothing is written.
        if (skip > insertSkip) return
        setInsertSkip(skip)
    }

    fun resetInsertAdSkip() {
        setInsertSkip(0)
    }

    private fun setInsertSkip(skip: Int) {
        // The key includes userId, so switching accounts reads and writes a separate counter.
        val key = "$KEY_INSERT_SKIP-${GlobalInstance.userId}"
        synchronized(insertLocker) {
            CoreMMKV.mmkv.encode(key, skip)
        }
    }

    /**
     * Returns false when config is missing or insert ads are disabled; otherwise returns true once
     * the stored count reaches the threshold. Ad log mode forces the threshold to 3. For example,
     * with a threshold of 2, a stored 1 gives false and a stored 2 gives true, and it also clears
     * the new-user flag if it was set.
     */
    fun shouldShowInsert(): Boolean {
        val config = GlobalInstance.config ?: return false
        insertSkip = config.insertSkipTimes
        if (!config.showInsertAd) return false
        val skip = getInsertAdSkip()
        val isNewUser = isNewUser()
        var insertSkipTimes = config.insertSkipTimes
        if (ProConfigs.isAdLog) {
            insertSkipTimes = 3
        }
        if (isNewUser && skip >= insertSkipTimes) {
            setNewUser(false)
        }
        return skip >= insertSkipTimes
    }

    private val insertCacheList = mutableListOf<AdScreen>()
    fun pushInsertCache(insert: AdScreen) {
        insertCacheList.add(insert)
    }

    fun clearInsert() {
        insertCacheList.clear()
    }

    /**
     * Drains the queue front to back, rendering each queued screen with true and its own mCadData
     * until the list is empty.
     */
    fun delayCallInsert() {
        while (insertCacheList.isNotEmpty()) {
            insertCacheList.removeFirstOrNull()?.apply {
                renderInsert(true, mCadData)
            }
        }

    }

    private const val KEY_STATIC_SKIP = "STATIC_SKIP"
    private var staticSkip = 0
    private val staticLocker = ReentrantLock()
    private fun getStaticAdSkip(): Int {
        return CoreMMKV.mmkv.decodeInt("$KEY_STATIC_SKIP-${GlobalInstance.userId}", 0)
    }

    fun staticAdSkip() {
        val skip = getStaticAdSkip() + 1
        if (skip > staticSkip) return
        setStaticSkip(skip)
    }

    fun resetStaticAdSkip() {
        setStaticSkip(0)
    }

    private fun setStaticSkip(skip: Int) {
        val key = "${KEY_STATIC_SKIP}-${GlobalInstance.userId}"
        staticLocker.withLock {
            CoreMMKV.mmkv.encode(key, skip)
        }
    }

    /**
     * Ad log mode always shows. A missing config never shows. A threshold of 0 shows immediately;
     * otherwise it shows once the stored per-user count reaches the threshold.
     */
    fun shouldShowStatic(): Boolean {
        if (ProConfigs.isAdLog) return true
        val config = GlobalInstance.config ?: return false
        // This also sets the cap that staticAdSkip increments against.
        staticSkip = config.staticSkipTimes
        val staticSkipTimes = config.staticSkipTimes
        return if (
            staticSkipTimes == 0
            || (staticSkipTimes in 0..Int.MAX_VALUE && getStaticAdSkip() >= config.staticSkipTimes)
        ) {
            true
        } else {
            false
        }
    }

    fun setNewUser(isNewUser: Boolean) {
        CoreMMKV.mmkv.encode(KEY_IS_NEW_USER, isNewUser)
    }

    fun isNewUser(): Boolean {
        // It defaults to true until setNewUser has written a value.
        return CoreMMKV.mmkv.decodeBool(KEY_IS_NEW_USER, true)
    }

    private const val KEY_VIDEO_COUNTER = "videoCounter"
    private fun putVideo(count: Int) {
        CoreMMKV.mmkv.encode(KEY_VIDEO_COUNTER, count)
    }

    fun getVideoCount(): Int {
        return CoreMMKV.mmkv.decodeInt(KEY_VIDEO_COUNTER, 0)
    }

    /**
     * This is an uncapped read-then-write increment of one global counter.
     */
    fun videoCounter() {
        putVideo(getVideoCount() + 1)
    }

    fun resetVideoCounter() {
        putVideo(0)
    }
}
