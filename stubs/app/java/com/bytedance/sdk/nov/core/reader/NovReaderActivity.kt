// Stand-in for the NOV SDK's reader screen (not served by any registry): pages through a story's chapters and calls
// the app's reader listener, locker interceptor, custom locker, unlock listener and middle-page ad provider.
package com.bytedance.sdk.nov.core.reader

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.bytedance.sdk.nov.api.NovRewardAdResult
import com.bytedance.sdk.nov.api.NovService
import com.bytedance.sdk.nov.api.iface.INovReaderListener
import com.bytedance.sdk.nov.api.iface.INovUnlockListener
import com.bytedance.sdk.nov.api.model.NovPage
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams
import com.bytedance.sdk.nov.api.widget.AbsAdPage

class NovReaderActivity : Activity() {
    /** A book page; [text] null = middle ad page. */
    private class Page(val chapter: Int, val text: String?) {
        var ad: AbsAdPage? = null
    }

    private lateinit var params: NovWidgetReaderParams
    private val story get() = params.story
    private val cfg get() = params.config
    private val pages = ArrayList<Page>()
    private var pos = 0
    private var locked = false
    private var night = false
    private var exited = false
    private lateinit var root: LinearLayout
    private lateinit var head: TextView
    private lateinit var body: FrameLayout
    private lateinit var text: TextView
    private lateinit var info: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params = pending ?: return finish()
        val interval = cfg.adPages?.getPageInterval() ?: 0
        NovService.chapters(story.id).forEachIndexed { i, chapter ->
            split(chapter).forEach {
                pages += Page(i + 1, it)
                if (interval > 0 && pages.count { p -> p.text != null } % interval == 0) pages += Page(i + 1, null)
            }
        }
        if (pages.isEmpty()) return finish()
        if (pages.last().text == null) pages.removeAt(pages.size - 1)
        head = TextView(this).apply { setPadding(40, 30, 40, 10) }
        text = TextView(this).apply { textSize = 18f; setLineSpacing(0f, 1.4f); setPadding(40, 20, 40, 20) }
        body = FrameLayout(this)
        info = TextView(this).apply { gravity = Gravity.CENTER }
        val bar = LinearLayout(this).apply {
            button("上一页") { go(pos - 1) }
            button("目录") { catalogue() }
            button("夜间") { night = !night; (it as Button).text = if (night) "日间" else "夜间"; applyTheme() }
            addView(info, LinearLayout.LayoutParams(0, -2, 1f))
            button("下一页") { if (!locked) go(pos + 1) }
        }
        root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(head)
            addView(bar)
            addView(body, LinearLayout.LayoutParams(-1, 0, 1f))
        }
        setContentView(root)
        applyTheme()
        val start = story.index.coerceIn(1, pages.last().chapter)
        pos = pages.indexOfFirst { it.chapter == start }
        cfg.readerL?.onEnter(mapOf("story" to story))
        show()
    }

    private fun LinearLayout.button(label: String, click: (View) -> Unit) =
        addView(Button(context).apply { text = label; setOnClickListener { v -> click(v) } }, LinearLayout.LayoutParams(0, -2, 1f))

    private fun go(to: Int) {
        if (to !in pages.indices) return
        pos = to
        show()
    }

    private fun show() {
        val p = pages[pos]
        body.removeAllViews()
        head.text = "${story.title} · 第${p.chapter}章"
        info.text = "${pos + 1}/${pages.size}"
        locked = false
        if (p.text == null) {
            val ad = p.ad ?: cfg.adPages!!.getAdPage().also { p.ad = it; it.updateByTheme(bg()) }
            return body.addView(ad)
        }
        val page = NovPage(p.chapter.toString())
        locked = cfg.intercept?.onInterceptPage(page) == true
        val locker = cfg.lockerV
        if (!locked) {
            text.text = p.text
            body.addView(text)
            NovService.record(story.id, p.chapter)
        } else if (locker == null) {
            body.addView(TextView(this).apply { text = "本章未解锁"; gravity = Gravity.CENTER })
        } else {
            (locker.parent as? ViewGroup)?.removeView(locker)
            body.addView(locker, FrameLayout.LayoutParams(-1, if (locker.measureHeight > 0) locker.measureHeight else -1))
            locker.unlockButton?.setOnClickListener { unlock(page) }
        }
        cfg.readerL?.onPageSelected(mapOf("pageInfo" to page))
        if (!locked && pos == pages.size - 1) cfg.readerL?.onBookEnd(mapOf("story" to story))
    }

    private fun unlock(page: NovPage) {
        val listener = cfg.unlockL ?: return
        listener.onUnlockStart(story, page)
        listener.onShowCustomAd(object : INovUnlockListener.CustomAdCallback {
            override fun onShow(msg: String?) {}

            override fun onRewardVerify(result: NovRewardAdResult) = runOnUiThread {
                if (!result.verified) {
                    listener.onUnlockEnd(false, INovUnlockListener.UnlockErrorStatus.AD_NOT_VERIFIED, story, page)
                    return@runOnUiThread
                }
                if (!isFinishing && pages[pos].chapter.toString() == page.chapterId) show()
                listener.onUnlockEnd(true, null, story, page)
            }
        })
    }

    private fun catalogue() {
        val count = pages.last().chapter
        AlertDialog.Builder(this).setItems(Array(count) { "第${it + 1}章" }) { _, which ->
            val r = cfg.readerL?.onChapterSelected(mapOf("chapterId" to "${which + 1}"))
            if (r?.first == true) Toast.makeText(this, r.second, Toast.LENGTH_SHORT).show()
            else go(pages.indexOfFirst { it.chapter == which + 1 })
        }.show()
    }

    private fun bg() = if (night) 0xFF1E1E1E.toInt() else 0xFFF5EED8.toInt()

    private fun applyTheme() {
        val fg = if (night) 0xFFB0B0B0.toInt() else 0xFF333333.toInt()
        root.setBackgroundColor(bg())
        head.setTextColor(fg)
        text.setTextColor(fg)
        info.setTextColor(fg)
        cfg.lockerV?.updateByTheme(bg())
        pages.forEach { it.ad?.updateByTheme(bg()) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val listener = cfg.readerL ?: return finish()
        listener.onBackPressed(this, story, object : INovReaderListener.INovBackCallback {
            override fun onFinished() = finish()
            override fun onShelf() = NovService.addFavorite(story.id)
        })
    }

    override fun finish() {
        exit()
        super.finish()
    }

    override fun onDestroy() {
        if (isFinishing) exit()
        super.onDestroy()
    }

    private fun exit() {
        if (exited || !::params.isInitialized) return
        exited = true
        cfg.readerL?.onExit(mapOf("story" to story))
    }

    companion object {
        private const val PAGE_CHARS = 80
        private var pending: NovWidgetReaderParams? = null

        internal fun open(context: Context, params: NovWidgetReaderParams) {
            pending = params
            context.startActivity(Intent(context, NovReaderActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /** Splits a chapter into pages of about [PAGE_CHARS] characters at paragraph ends. */
        private fun split(chapter: String): List<String> {
            val out = ArrayList<String>()
            var cur = ""
            for (para in chapter.split("\n").filter { it.isNotBlank() }.flatMap { it.trim().chunked(PAGE_CHARS) }) {
                if (cur.isNotEmpty() && cur.length + para.length > PAGE_CHARS) out += cur.also { cur = "" }
                cur = if (cur.isEmpty()) "　　$para" else "$cur\n　　$para"
            }
            if (cur.isNotEmpty()) out += cur
            return out
        }
    }
}
