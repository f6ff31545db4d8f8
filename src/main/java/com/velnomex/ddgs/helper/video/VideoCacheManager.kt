package com.velnomex.ddgs.helper.video

import com.arialyy.aria.core.Aria
import com.velnomex.ddgs.application.App
import com.velnomex.ddgs.entity.SimpleVideoBean
import java.io.File

/** Downloads feed videos ahead of play into the app's cache dir (one file per url, through Aria). */
object VideoCacheManager {
    private lateinit var dir: File

    fun init() {
        dir = File(App.instance.cacheDir, "video").apply { mkdirs() }
    }

    fun cacheVideos(list: List<SimpleVideoBean>) {
        val download = Aria.download(this)
        list.map { it.url }.filter { it.isNotEmpty() && !download.taskExists(it) }.forEach {
            download.load(it).setFilePath(File(dir, "${it.hashCode().toUInt()}.mp4").path).ignoreCheckPermissions().create()
        }
    }
}
