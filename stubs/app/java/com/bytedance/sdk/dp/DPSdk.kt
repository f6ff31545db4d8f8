// Stand-in for ByteDance's short-drama SDK "DP" (not served by any registry): serves /dp/dramas.json and a player
// widget that steps through episodes (see DramaFragment). Like the SDK, it answers later, on the main thread.
package com.bytedance.sdk.dp

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import org.json.JSONArray

object DPSdk {
    private var inited = false
    internal val main = Handler(Looper.getMainLooper())

    fun init(cb: (Boolean) -> Unit) {
        inited = true
        main.post { cb(true) }
    }

    fun isInited() = inited

    fun factory(): IDPWidgetFactory = DramaFactory
}

interface IDPWidget {
    val fragment: Fragment?
    fun setCurrentDramaIndex(index: Int)
    fun refresh()
    fun destroy()
}

abstract class IDPAdListener

class DPWidgetDramaDetailParams private constructor() {
    internal var drama: DPDrama? = null
    internal var close: View.OnClickListener? = null
    internal var listener: IDPDramaListener? = null

    fun drama(drama: DPDrama?) = apply { this.drama = drama }
    fun hideClose(hide: Boolean, listener: View.OnClickListener?) = apply { close = if (hide) null else listener }
    fun listener(listener: IDPDramaListener) = apply { this.listener = listener }
    fun adListener(listener: IDPAdListener) = this

    companion object {
        fun obtain() = DPWidgetDramaDetailParams()
    }
}

internal object DramaFactory : IDPWidgetFactory {
    /** A fresh copy of the catalogue on every call. */
    fun dramas(): List<DPDrama> {
        val array = JSONArray(DPSdk::class.java.getResourceAsStream("/dp/dramas.json")!!.reader().use { it.readText() })
        return (0 until array.length()).map {
            array.getJSONObject(it).run {
                DPDrama().id(getLong("id")).title(getString("title")).coverImage(getString("cover")).status(getInt("status"))
                    .total(getInt("total")).type(getString("type")).desc(getString("desc"))
                    .scriptAuthor(getString("scriptAuthor")).scriptName(getString("scriptName")).index(1)
            }
        }
    }

    private fun answer(list: List<DPDrama>, page: Int, count: Int, cb: IDPWidgetFactory.DramaCallback) {
        DPSdk.main.post { cb.onSuccess(list.drop((page - 1).coerceAtLeast(0) * count).take(count), mapOf("total" to list.size)) }
    }

    override fun requestAllDrama(page: Int, count: Int, callback: IDPWidgetFactory.DramaCallback) =
        answer(dramas(), page, count, callback)

    override fun searchDrama(query: String, isFuzzy: Boolean, page: Int, count: Int, callback: IDPWidgetFactory.DramaCallback) {
        val q = query.trim()
        answer(dramas().filter { if (isFuzzy) it.title.contains(q) || it.desc.contains(q) else it.title == q }, page, count, callback)
    }

    override fun createDramaDetail(params: DPWidgetDramaDetailParams): IDPWidget =
        DramaFragment().apply { drama = params.drama ?: dramas().first(); close = params.close; listener = params.listener }

    override fun createDraw(topOffset: Int, onReady: Runnable?): IDPWidget =
        DramaFragment().apply { feed = true; drama = dramas().first(); ready = onReady }
}
