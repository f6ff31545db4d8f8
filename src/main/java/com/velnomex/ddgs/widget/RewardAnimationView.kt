/*
 * Overlays a transparent surface on top of the window and flies a burst of NUM_ICON reward icons
 * from a start point to a target point on screen. Each public start call stores its end callback
 * and start point, then posts the target position to a handler on a background HandlerThread. That
 * thread builds the icons, adds them to the shared imgPoints list and runs a ValueAnimator whose
 * updates move them and redraw the whole surface. Start calls made before surfaceCreated has built
 * that handler are dropped after storing their callback. When an animation ends, its icons leave
 * imgPoints and the matching callback runs on the main thread; a delayed message wipes the surface
 * two seconds after the latest start.
 */
package com.velnomex.ddgs.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import com.velnomex.ddgs.R
import com.velnomex.ddgs.common.extension.ExtMange
import java.util.Random

/**
 * 【奖励动画】
 */
class RewardAnimationView(context: Context?, attrs: AttributeSet?) : SurfaceView(context, attrs), SurfaceHolder.Callback {
    /**
     * The three animation codes serve both as message codes for the background handler and as the
     * animatorType passed to createAnimator, and END_* codes go only to mainHandler.
     */
    companion object {
        const val REDBAG_ANIMATOR = 0 // 红包动画
        const val YUANBAO_ANIMATOR = 1 // 元宝动画
        const val WX_ANIMATOR = 2 // 微信动画

        const val END_RB = 22
        const val END_YB = 33
        const val END_WX = 44

        /**
         * Posted with a delay to wipe the surface, and removed again whenever a new animation
         * begins.
         */
        const val CLEAR_ANIMATOR = 11
        // 动画圈半径
        const val RADIUS = 200f
        // 动画：分裂数
        const val NUM_ICON = 7
        //日志
        const val TAG = "【奖励动画】="
    }

    /**
     * Decoded once in init and drawn unscaled at each icon's left/top, and imgWx is decoded from
     * the same resource as imgBitmap.
     */
    private var imgBitmap: Bitmap? = null
    private var imgYb: Bitmap? = null
    private var imgWx: Bitmap? = null

    // 初始中心点x,y
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Width and height from the last onSizeChanged.
     */
    private var mWith = 0
    private var mHeight: Int = 0
    // 红包动画起始点
    private var animaStartX = 0f
    private var animaStartY = 0f
    // 元宝、微信动画起始点
    private var animaStartX2 = 0f
    private var animaStartY2 = 0f

    /**
     * Every icon in flight across all running animations, which drawImg draws as a whole on each
     * frame so overlapping animations share one surface; it is changed and read only on the
     * handler thread.
     */
    private var imgPoints = ArrayList<ImgPoint>()
    /**
     * NUM_ICON points spread around a circle of RADIUS about the view center, filled in
     * onSizeChanged.
     */
    private var imgPointsEnd = ArrayList<ImgPoint>()

    /**
     * Each type keeps only its latest callback, so when animations of one type overlap, every end
     * calls the one stored last.
     */
    private lateinit var rbEndCall: RewardEndCall // 红包
    private lateinit var ybEndCall: RewardEndCall // 元宝
    private lateinit var wxEndCall: RewardEndCall // 微信

    /**
     * Built in surfaceCreated on handleThread's looper and null until then, which makes the start
     * methods return early.
     */
    private var mHandler: Handler? = null // 子线程Handler
    private var handleThread = HandlerThread(RewardAnimationView::class.java.name)
    /**
     * True between surfaceCreated and surfaceDestroyed, and drawImg draws only while it is true.
     */
    private var mIsDrawing =  false// 绘制标记符
    private val paintImg = Paint()

    // 画圈 - 测量
    private val path = Path()
    private val pathMeasure = PathMeasure()
    /**
     * Output buffers reused by getPosTan for each sampled point.
     */
    private var pos = floatArrayOf(0.0f, 0.0f) //当前点的实际位置
    private var tan = floatArrayOf(0.0f, 0.0f) //当前点的tangent值

    // 随机
    private var random = Random()


    init {
        // Started first so its looper exists when surfaceCreated builds mHandler from it.
        handleThread.start()

        imgBitmap =   BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_red)
        imgYb =   BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_yb)
        imgWx =   BitmapFactory.decodeResource(context?.resources, R.mipmap.icon_red)

        // The translucent format and top Z order let the surface sit over the window, showing only
        // the icons once it is cleared to transparent.
        holder.setFormat(PixelFormat.TRANSLUCENT)
        setZOrderOnTop(true)
        holder.addCallback(this)

    }

    /**
     * Receives END_* codes from the animator thread and calls the stored callback on the main
     * thread; the isInitialized checks stop an end code from throwing when no callback of that
     * type was stored.
     */
    private val mainHandler =  object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                END_RB -> { // 红包动画结束
                    if(::rbEndCall.isInitialized) {
                        rbEndCall.end()
                    }
                }
                END_YB -> { // 元宝动画结束
                    if(::ybEndCall.isInitialized) {
                        ybEndCall.end()
                    }
                }
                END_WX -> { // 微信动画结束
                    if(::wxEndCall.isInitialized) {
                        wxEndCall.end()
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A thread quit at detach cannot start again, so a view attached again gets a new one.
        if (!handleThread.isAlive) handleThread = HandlerThread(RewardAnimationView::class.java.name).apply { start() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // quitSafely lets messages already due finish but drops later ones such as a pending
        // CLEAR_ANIMATOR, and mHandler keeps the old looper until surfaceCreated runs again.
        handleThread.quitSafely()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        mWith = w
        mHeight = h

        // 设置动作坐标
        centerX = (w / 2).toFloat()
        // Example: a 1080 by 1920 view gives a center of 540, 960, and every start point resets to
        // it.
        centerY = (h / 2).toFloat()
        animaStartX = centerX
        animaStartY = centerY
        animaStartX2 = centerX
        animaStartY2 = centerY

        // 画一个以坐标点为中心的圈
        path.addCircle(centerX, centerY, RADIUS, Path.Direction.CCW)
        // With RADIUS 200 the measured length is about 1256.6, so the NUM_ICON samples below sit
        // about 179.5 apart along the circle.
        pathMeasure.setPath(path, false)

        // 动画对应位置点
        var i = 0
        do {
            // 计算对应坐标点
            pathMeasure.getPosTan((i / NUM_ICON.toFloat()) * pathMeasure.length, pos, tan)
            // 动画对应位置系数
            val endPX = pos[0] + random.nextInt(50) + 10f
            val endPY = pos[1] + random.nextInt(50) + 10f
            imgPointsEnd.add(ImgPoint().apply {
                left = endPX
                top = endPY
            })
        } while (++i < NUM_ICON)
    }

    /**
     * 初始化
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        // Drawing is allowed from here, and mHandler is rebuilt on handleThread's current looper
        // so its messages reach manageDraw on that thread.
        mIsDrawing = true
        // 初始化Hadnler！！
        mHandler =  object : Handler(handleThread.looper){
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                manageDraw(msg)
            }
        }
    }

    /**
     * 结束清理
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Only stops drawing, so running animators keep updating but put nothing on screen.
        mIsDrawing = false
    }


    /*********************************** 外部调用 ***********************************/

    /**
     * 开始红包动画
     */
    fun startRedbagAnimator(endView: View, rbEndCall: RewardEndCall){
        // This overload always starts from the view center and sends endView's screen position as
        // the target, unchanged.
        this.rbEndCall = rbEndCall

        // 每次回到红包点
        animaStartX = centerX
        animaStartY = centerY

        // The callback and start point are stored even when this returns, but no animation runs
        // and the callback is not called.
        if(mHandler==null)return

        val endMsg = Message.obtain()
        endMsg.what =  REDBAG_ANIMATOR
        endMsg.obj = ExtMange.getScreenPos(endView)
        mHandler!!.sendMessage(endMsg)
    }

    fun startRedbagAnimator(endPos: IntArray, startView: View? = null, rbEndCall: RewardEndCall){
        this.rbEndCall = rbEndCall

        // 每次回到红包点
        animaStartX = centerX
        animaStartY = centerY

        if(mHandler==null)return

        // The start moves to startView's center; e.g. a view at 100, 400 of size 80 by 60 starts
        // the icons at 140, 430.
        startView?.apply {
            val startPos = ExtMange.getScreenPos(this)
            animaStartX = startPos[0] + width / 2f
            animaStartY = startPos[1] + height / 2f
        }

        val endMsg = Message.obtain()
        endMsg.what =  REDBAG_ANIMATOR
        endMsg.obj = endPos
        mHandler!!.sendMessage(endMsg)
    }

    /**
     * Same as the IntArray overload, but the target is endView's screen position.
     */
    fun startRedbagAnimator(endView: View, startView: View? = null, rbEndCall: RewardEndCall){
        this.rbEndCall = rbEndCall

        // 每次回到红包点
        animaStartX = centerX
        animaStartY = centerY

        if(mHandler==null)return

        startView?.apply {
            val startPos = ExtMange.getScreenPos(this)
            animaStartX = startPos[0] + width / 2f
            animaStartY = startPos[1] + height / 2f
        }

        val endMsg = Message.obtain()
        endMsg.what =  REDBAG_ANIMATOR
        endMsg.obj = ExtMange.getScreenPos(endView)
        mHandler!!.sendMessage(endMsg)
    }

    /**
     * 开始元宝动画
     */
    fun startYbAnimator(endView: View, ybEndCall: RewardEndCall){
        this.ybEndCall = ybEndCall

        // 每次回到动画中心
        animaStartX2 = centerX
        animaStartY2 = centerY

        if(mHandler==null)return

        val endMsg = Message.obtain()
        endMsg.what =  YUANBAO_ANIMATOR
        endMsg.obj = ExtMange.getScreenPos(endView)
        mHandler!!.sendMessage(endMsg)
    }

    fun startYbAnimator(endView: View, startView: View? = null, ybEndCall: RewardEndCall){
        this.ybEndCall = ybEndCall

        // 每次回到动画中心
        animaStartX2 = centerX
        animaStartY2 = centerY

        if(mHandler==null)return

        startView?.apply {
            val startPos = ExtMange.getScreenPos(this)
            // Start and end are both the view center shifted left 25 and up 28; e.g. endView at x
            // 300 with width 100 gives an end x of 300 + 50 - 25 = 325, truncated to Int.
            animaStartX2 = startPos[0] + width / 2f - 25
            animaStartY2 = startPos[1] + height / 2f - 28
        }

        val endPos = ExtMange.getScreenPos(endView)
        endPos[0] = ( endPos[0] + endView.width / 2f - 25).toInt()
        endPos[1] = ( endPos[1] + endView.height / 2f - 28).toInt()
        val endMsg = Message.obtain()
        endMsg.what =  YUANBAO_ANIMATOR
        endMsg.obj = endPos
        mHandler!!.sendMessage(endMsg)
    }

    /**
     * 开始微信动画
     */
    fun startWxAnimator(endView: View, wxEndCall: RewardEndCall){
        // Unlike the other starts this leaves animaStartX2/Y2 as the last yuanbao call or
        // onSizeChanged set them, and createAnimator starts the WeChat icons there.
        this.wxEndCall = wxEndCall

        if(mHandler==null)return

        val endMsg = Message.obtain()
        endMsg.what = WX_ANIMATOR
        endMsg.obj = ExtMange.getScreenPos(endView)
        mHandler!!.sendMessage(endMsg)
    }

    /**
     * Des:子线程完成创建、延迟时间清理
     */
    private fun manageDraw(msg: Message) {
        when (msg.what) {
            REDBAG_ANIMATOR -> {
                // Each new animation cancels a pending wipe so it is not erased mid-flight, and
                // its onAnimationStart posts a fresh one.
                mHandler?.removeMessages(CLEAR_ANIMATOR)
                // 创建动画
                createAnimator(msg.obj as IntArray, REDBAG_ANIMATOR)
            }
            YUANBAO_ANIMATOR -> {
                mHandler?.removeMessages(CLEAR_ANIMATOR)
                // 创建动画
                createAnimator(msg.obj as IntArray, YUANBAO_ANIMATOR)
            }
            WX_ANIMATOR -> {
                mHandler?.removeMessages(CLEAR_ANIMATOR)
                // 创建动画
                createAnimator(msg.obj as IntArray, WX_ANIMATOR)
            }
            CLEAR_ANIMATOR -> {
                // 清理
                clearDraw()
            }
        }
    }


    /**
     * 奖励动画创建
     */
    private fun createAnimator(endPos: IntArray, animatorType: Int) {
        // The start point is read once here, so a later start call that moves it does not shift
        // this running animation.
        val startX = if (animatorType == REDBAG_ANIMATOR) animaStartX else animaStartX2
        val startY = if (animatorType == REDBAG_ANIMATOR) animaStartY else animaStartY2

        val animatorList = ArrayList<ImgPoint>()
        // Every icon gets the type's bitmap and an initial position of animaStartX/Y, which the
        // first animator update replaces.
        var i = 0
        do {
            ImgPoint().apply {
                left = animaStartX
                top = animaStartY
                when(animatorType){
                    REDBAG_ANIMATOR ->
                        imgRes = imgBitmap
                    WX_ANIMATOR ->
                        imgRes = imgWx
                    else ->
                        imgRes = imgYb
                }
            }.also { animatorList.add(it) }
        } while (++i < NUM_ICON)

        imgPoints.addAll(animatorList)

        // 动画时间
        val delayTime = 250 * 0.001f
        // The value runs from 0 to 1 + 0.25 × 6 = 2.5 over 1700 ms; icon k leaves when it reaches
        // 0.25k and lands at 0.25k + 1, so icon 0 lands at 1.0 and icon 6 moves from 1.5 to 2.5.
        val maxTime = 1 * 1f + delayTime * (NUM_ICON - 1)
        val objectAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, maxTime)
        objectAnimator.duration = 1700
        objectAnimator.addUpdateListener {
            // 当前动画进度
            val currentTime = it.animatedValue as Float
            animatorList.forEachIndexed { index, img ->
                val pathTime = currentTime - index * delayTime
                when {
                    // Icons whose turn has not come yet wait at the start.
                    pathTime < 0 -> {
                        img.left = startX
                        img.top = startY
                    }
                    else -> {
                        // The trip fraction is capped at 1 so finished icons stay on the target;
                        // e.g. start x 540, target 100 and fraction 0.5 give 540 - 440 × 0.5 =
                        // 320.
                        val friction = (if (pathTime > 1) 1f else pathTime) //阻力
                        img.left = startX - (startX - endPos[0]) * friction
                        img.top = startY - (startY - endPos[1]) * friction
                    }
                }
            }
            // 更新绘制
            drawImg()
        }
        objectAnimator.addListener(object: AnimatorListenerAdapter(){
            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                // The wipe falls 2000 ms after the start, 300 ms after this animator's 1700 ms
                // run.
                mHandler?.apply {
                    // 清理
                    sendEmptyMessageDelayed(CLEAR_ANIMATOR, 2000L)
                }
            }

            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)

                // The callback runs on the main thread, while the icons leave the shared list
                // here; the surface keeps its last frame until the wipe or another draw.
                when(animatorType){
                    REDBAG_ANIMATOR -> mainHandler.sendEmptyMessage(END_RB)
                    YUANBAO_ANIMATOR -> mainHandler.sendEmptyMessage(END_YB)
                    WX_ANIMATOR -> mainHandler.sendEmptyMessage(END_WX)
                }
                imgPoints.removeAll(animatorList)
                animatorList.clear()
            }
        })
        // Started on the handler thread, which has a looper, so updates and listener calls run
        // there as well.
        objectAnimator.start()
    } // createAnimator

    /**
     * 绘制图片
     */
    private fun drawImg() {
        if (!mIsDrawing) return

        // Locks the whole surface, clears it to transparent and draws every icon in imgPoints.
        var mCanvas: Canvas? = null
        try {
            mCanvas = holder.lockCanvas(null)
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

            imgPoints.forEach { point ->
                mCanvas?.apply {
                    drawBitmap(point.imgRes!!, point.left, point.top, paintImg)
                }
            }
        } catch (e: Exception) {
        } finally {
            // Unlock runs only when a canvas was obtained, and exceptions from locking, drawing or
            // posting are swallowed so a failed frame does not stop the animator.
            try {
                mCanvas?.apply{
                    holder.unlockCanvasAndPost(this)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 清理绘制内容
     */
    private fun clearDraw() {
        var mCanvas: Canvas? = null
        try {
            // Runs from the delayed CLEAR_ANIMATOR and, unlike drawImg, does not check mIsDrawing.
            mCanvas = holder.lockCanvas()
            mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        } catch (e: Exception) {
        } finally {
            mCanvas?.apply {
                holder.unlockCanvasAndPost(this)
            }
        }
    }

    /**
     * imgPoint: 显示点
     */
    inner class ImgPoint{
        /**
         * Top-left screen position of one icon and its bitmap, rewritten by the animator each
         * frame.
         */
        var left = 0f
        var top = 0f
        var imgRes: Bitmap? = null
        /**
         * Prints only left and whether the bitmap is null.
         */
        override fun toString(): String {
            return "left=${left}" +
                    "\nimgRes=${imgRes==null}"
        }
    }

    /**
     * 奖励动画结束
     */
    fun interface RewardEndCall {
        /**
         * A fun interface, so callers can pass a lambda.
         */
        fun end()
    }


    /**
     * Size changes are handled in onSizeChanged instead.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

}
