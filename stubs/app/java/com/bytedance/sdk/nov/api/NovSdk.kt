// Stand-in for ByteDance's short-story SDK "NOV" (not served by any registry): serves the catalogue in
// /nov/catalogue.json, keeps favourites and reading history per logged-in DJX user in memory, opens the reader.
package com.bytedance.sdk.nov.api

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.EMBaseSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.nov.api.model.NovCategory
import com.bytedance.sdk.nov.api.model.NovOthers
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams
import com.bytedance.sdk.nov.core.reader.NovReaderActivity
import org.json.JSONObject

object NovSdk {
    /** Null until the DJX SDK has started. */
    fun service(): NovService? = if (DJXSdk.isStartSuccess()) NovService else null

    fun factory(): NovService? = service()
}

object NovService {
    private const val PAGE = 20

    internal class Entry(val id: Long, val title: String, val desc: String, val cover: String, val category: Int, val chapters: List<String>)

    private class Shelf {
        val fav = LinkedHashSet<Long>()
        val his = LinkedHashMap<Long, Int>()
    }

    private val shelves = HashMap<String, Shelf>()
    private val entries get() = catalogue.second
    private val catalogue: Pair<List<NovCategory>, List<Entry>> by lazy {
        val json = JSONObject(NovService::class.java.getResourceAsStream("/nov/catalogue.json")!!.reader().use { it.readText() })
        val cats = json.getJSONArray("categories")
        val list = json.getJSONArray("stories")
        (0 until cats.length()).map { cats.getJSONObject(it).run { NovCategory(getInt("id"), getString("name")) } } to
        (0 until list.length()).map { i ->
            list.getJSONObject(i).run {
                val ch = getJSONArray("chapters")
                Entry(getLong("id"), getString("title"), getString("desc"), getString("cover"), getInt("category"),
                    (0 until ch.length()).map { ch.getString(it) })
            }
        }
    }

    fun getStoryFeed(page: Int, count: Int, cb: INovCallback<List<NovStory>>) = answer(entries, page, count, cb)

    fun getStoryByCategory(categoryId: Int, page: Int, count: Int, cb: INovCallback<List<NovStory>>) =
        answer(entries.filter { it.category == categoryId }, page, count, cb)

    fun getStoryByIds(ids: List<Long>, page: Int, count: Int, cb: INovCallback<List<NovStory>>) =
        answer(ids.mapNotNull(::entry), page, count, cb)

    fun getStoryCategoryList(cb: INovCallback<List<NovCategory>>) = cb.onSuccess(catalogue.first, NovOthers(false))

    @Suppress("UNCHECKED_CAST")
    fun searchStory(query: String, isFuzzy: Boolean, page: Int, cb: INovCallback<*>) {
        val q = query.trim()
        answer(entries.filter { if (isFuzzy) it.title.contains(q) || it.desc.contains(q) else it.title == q }, page, PAGE,
            cb as INovCallback<List<NovStory>>)
    }

    fun storyFavorite(id: Long, cb: INovCallback<Boolean>) = withShelf(cb) {
        if (entry(id) == null) cb.onError(-3, "no story $id") else it.fav.add(id).also { cb.onSuccess(true, NovOthers(false)) }
    }

    fun getStoryFavorite(page: Int, cb: INovCallback<List<NovStory>>) = withShelf(cb) {
        answer(it.fav.toList().asReversed().mapNotNull(::entry), page, PAGE, cb)
    }

    fun getStoryHistory(page: Int, cb: INovCallback<List<NovStory>>) = withShelf(cb) {
        answer(it.his.keys.toList().asReversed().mapNotNull(::entry), page, PAGE, cb)
    }

    fun openReader(params: NovWidgetReaderParams) = NovReaderActivity.open(DJXSdk.app!!, params)

    internal fun chapters(id: Long) = entry(id)?.chapters.orEmpty()

    internal fun addFavorite(id: Long) {
        shelf()?.fav?.add(id)
    }

    internal fun record(id: Long, chapter: Int) {
        shelf()?.his?.run { remove(id); put(id, chapter) }
    }

    private fun entry(id: Long) = entries.find { it.id == id }

    private fun shelf() = EMBaseSdk.user?.let { shelves.getOrPut(it) { Shelf() } }

    private fun answer(list: List<Entry>, page: Int, count: Int, cb: INovCallback<List<NovStory>>) {
        val from = (page - 1).coerceAtLeast(0) * count
        val s = shelf()
        cb.onSuccess(list.drop(from).take(count).map { e ->
            NovStory(e.id, e.title, e.desc, e.cover, e.chapters.size).also {
                it.index = s?.his?.get(e.id) ?: 1
                it.setFavorite(s?.fav?.contains(e.id) == true)
            }
        }, NovOthers(from + count < list.size))
    }

    /** Runs [block] with the user's shelf; when nobody is logged in, asks the app's DJX router to log in first. */
    private fun withShelf(cb: INovCallback<*>, block: (Shelf) -> Unit) {
        shelf()?.let(block) ?: DJXSdk.config?.router?.onLogin(object : IDJXService.IDJXCallback<Boolean> {
            override fun onSuccess(data: Boolean?, others: DJXOthers?) {
                shelf()?.let(block) ?: cb.onError(-2, "not logged in")
            }

            override fun onError(code: Int, msg: String?) = cb.onError(code, msg)
        }) ?: cb.onError(-2, "not logged in")
    }
}
