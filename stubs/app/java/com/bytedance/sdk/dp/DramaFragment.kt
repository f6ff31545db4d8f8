// Stand-in for the DP SDK's drama player (not served by any registry): no video source exists, so each episode "plays"
// as a 5 s placeholder screen; it asks the app's block/ad callbacks and reports play, completion and drama switch.
package com.bytedance.sdk.dp

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

class DramaFragment : Fragment(), IDPWidget {
    internal var drama: DPDrama? = null
    internal var close: View.OnClickListener? = null
    internal var listener: IDPDramaListener? = null
    internal var feed = false
    internal var ready: Runnable? = null
    private var index = 1
    private val handler = Handler(Looper.getMainLooper())
    private var screen: TextView? = null

    override val fragment get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = inflater.context
        val scr = TextView(ctx).apply { setBackgroundColor(Color.BLACK); setTextColor(Color.WHITE); gravity = Gravity.CENTER; textSize = 18f }
        screen = scr
        val bar = LinearLayout(ctx)
        fun button(label: String, click: (View) -> Unit) =
            bar.addView(Button(ctx).apply { text = label; setOnClickListener { click(it) } }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        close?.let { onClose -> button("关闭") { onClose.onClick(it) } }
        button("上一集") { setCurrentDramaIndex(index - 1) }
        button("下一集") { setCurrentDramaIndex(index + 1) }
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            addView(scr, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            // Kept above the strip a host page lays along the bottom of the player.
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { bottomMargin = (56 * resources.displayMetrics.density).toInt() })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = play(drama?.index ?: 1)

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        screen = null
        super.onDestroyView()
    }

    override fun setCurrentDramaIndex(index: Int) = play(index)

    override fun refresh() {
        drama = DramaFactory.dramas().first()
        play(1)
    }

    override fun destroy() = handler.removeCallbacksAndMessages(null)

    private fun play(episode: Int) {
        val d = drama ?: return
        handler.removeCallbacksAndMessages(null)
        if (episode > d.total) return switchDrama()
        index = episode.coerceAtLeast(1)
        d.index = index
        val extra = mapOf<String, Any>("index" to index, "total" to d.total)
        listener?.onDPPageChange(index - 1, extra)
        val blocker = listener
        if (blocker != null && blocker.isNeedBlock(d, index, extra)) {
            screen?.text = "《${d.title}》第${index}集\n看广告解锁本集"
            val at = index
            return blocker.showAdIfNeeded(d, IDPDramaListener.Callback { handler.post { if (index == at) start() } }, extra)
        }
        start()
    }

    private fun start() {
        val d = drama ?: return
        screen?.text = "《${d.title}》第${index}集 播放中"
        listener?.onDPVideoPlay(mutableMapOf<String, Any>("index" to index, "title" to d.title, "status" to d.status))
        ready?.run()
        ready = null
        handler.postDelayed({
            listener?.onDPVideoCompletion(mutableMapOf<String, Any>("index" to index, "title" to d.title))
            play(if (feed) Int.MAX_VALUE else index + 1)
        }, EPISODE_MS)
    }

    private fun switchDrama() {
        val all = DramaFactory.dramas()
        val d = all[(all.indexOfFirst { it.id == drama?.id } + 1) % all.size]
        drama = d
        listener?.onDramaSwitch(mutableMapOf<String, Any>("drama_id" to d.id, "title" to d.title, "status" to d.status, "total" to d.total,
            "cover_image" to d.coverImage, "script_author" to d.scriptAuthor, "script_name" to d.scriptName, "type" to d.type,
            "desc" to d.desc))
        play(1)
    }

    private companion object {
        const val EPISODE_MS = 5000L
    }
}
