package com.velnomex.ddgs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.EMBaseSdk
import com.bytedance.sdk.nov.core.reader.NovReaderActivity
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.coohua.adsdkgroup.AdSDK
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.velnomex.ddgs.business.guide.OverlayGuide
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.splash.OverlayLogin
import com.velnomex.ddgs.business.splash.OverlayPrivacyAgreement
import com.velnomex.ddgs.business.splash.SplashActivity
import com.velnomex.ddgs.business.story.home.HomePageFragment
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.ad.base.AdVideo
import com.velnomex.ddgs.wxapi.WXEntryActivity
import com.velnomex.ddgs.wxapi.WXPlatform
import java.io.File
import java.time.Duration
import java.util.UUID
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Uses the app as a person would, from the manifest's launcher through the privacy agreement and the WeChat sign-in
 * to the bookstore, tapping only controls that are shown, against the stand-in server (TestBackend). Shared by the
 * start command (AppStart) and the tests; with [shots] set, every screen reached is saved there as a PNG.
 */
class AppWalk(private val shots: File? = null) {
    val app = RuntimeEnvironment.getApplication()
    lateinit var splash: SplashActivity
    lateinit var main: MainActivity
    private val controllers = ArrayList<ActivityController<*>>()

    init {
        TestBackend.url
        newProcess()
    }

    /** Robolectric keeps static state between tests; a real start begins with the SDKs, the config and the start state empty. */
    private fun newProcess() {
        GlobalInstance.startupState = -1
        GlobalInstance.config = null
        AdVideo.onVideo = false
        listOf("application", "userProperty").forEach { reset(AdSDK.instance(), it, null) }
        reset(DJXSdk, "app", null)
        reset(DJXSdk, "config", null)
        reset(DJXSdk, "started", false)
        reset(EMBaseSdk, "user", null)
        reset(TTAdSdk, "inited", false)
    }

    private fun reset(target: Any, field: String, value: Any?) =
        target.javaClass.getDeclaredField(field).run { isAccessible = true; set(target, value) }

    /** Opens the manifest's launcher activity and waits for its first overlay (agreement, or login once agreed). */
    fun launch(): SplashActivity {
        splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        until("an overlay on the splash") { splash.currentFragment }
        shot(splash, if (splash.currentFragment is OverlayPrivacyAgreement) "1-agreement" else "1-login")
        return splash
    }

    fun agree() {
        click((splash.currentFragment as OverlayPrivacyAgreement).binding.tvAgree)
        until("the login overlay") { splash.currentFragment as? OverlayLogin }
        shot(splash, "2-login")
    }

    /** The code WeChat hands this walk's sign-in; a new one each walk, so each walk is a new WeChat user. */
    val wxCode = UUID.randomUUID().toString().take(8)

    /**
     * Ticks the consent to the terms and signs in with WeChat (the login button the stand-in server's config offers),
     * answering in WeChat's place with [wxCode]; opens the activity the splash starts.
     */
    fun signIn(): MainActivity {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val login = splash.currentFragment as OverlayLogin
        if (!login.binding.checkbox.isChecked) click(login.binding.checkboxHotspot)
        click(login.binding.tvLogin)
        check(shadowOf(app).nextStartedActivity?.component?.packageName == "com.tencent.mm") { "WeChat not opened" }
        val b = Bundle()
        SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = wxCode; state = WXPlatform.LOGIN_STATE }.toBundle(b)
        b.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; content = "weixin://sendresp?appid=" + WXPlatform.APP_ID; bundle = b
        })
        open<WXEntryActivity>(started(WXEntryActivity::class.java.name)!!)
        main = open(until("MainActivity started") { started(MainActivity::class.java.name) })
        return main
    }

    fun toMain(): MainActivity {
        launch()
        agree()
        return signIn()
    }

    /** To the bookstore: the new-user gift (first home data) is taken, the category tabs and first stories show. */
    fun toBookstore(): MainActivity {
        toMain()
        val gift = until("the new-user gift") { main.currentFragment as? OverlayGuide }
        shot(main, "3-main-new-user-gift")
        click(gift.binding.ivAction)
        until("stories in the first tab") { homePage(firstTab)?.homeDatas?.takeIf { it.isNotEmpty() } }
        advance(2500)
        shot(main, "4-bookstore")
        return main
    }

    val firstTab get() = GlobalInstance.config!!.tabRecommend.categorySort.first()

    fun homePage(category: String): HomePageFragment? =
        main.homeFragment?.childFragmentManager?.fragments?.filterIsInstance<HomePageFragment>()?.firstOrNull { it.category == category }

    fun stories(page: HomePageFragment) = page.homeDatas.mapNotNull { it.data?.title }

    /** Taps a story of the first bookstore tab and opens the NOV reader it starts. */
    fun openStory(title: String): Activity {
        tap(homePage(firstTab)!!.mBinding.recyclerDj, title)
        return open(until("the reader started") { started(NovReaderActivity::class.java.name) })
    }

    /** Lets the reward video shown now play to its end and closes it. */
    fun watchVideo() {
        val video = until("a reward video") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && find(it) { t -> t.startsWith("广告视频") } != null } }
        click(until("the video's end") { find(video) { it.startsWith("奖励已到账") } })
    }

    fun started(cls: String): Intent? {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: return null
            if (next.component?.className == cls) return next
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        controllers += c
        idle()
        return c.get()
    }

    fun close() = controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }

    fun find(dialog: Dialog, text: (String) -> Boolean) = find(dialog.window!!.decorView, text)

    fun find(root: View, text: (String) -> Boolean): TextView? {
        if (root is TextView && root.isShown && text(root.text.toString())) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun shows(a: Activity, text: String) = find(a.window.decorView) { it == text } != null

    /** Taps the text as a finger would: on the nearest view around it that takes clicks. */
    fun tap(root: View, text: String) {
        if (root is RecyclerView) until("'$text' listed") { find(root) { it == text } }
        var v: View = find(root) { it == text } ?: error("'$text' not shown")
        while (!v.isClickable) v = v.parent as View
        click(v)
    }

    /** Clicks [v] as a finger would, so only when it is shown. */
    fun click(v: View) {
        check(v.isShown) { "$v is not shown" }
        check(v.performClick() || v is Checkable) { "$v takes no clicks" }
        idle()
    }

    /** The host gives a SurfaceView its surface once the view is shown; Robolectric gives none, so the walk does. */
    fun createSurface(v: SurfaceView) {
        check(v.isShown) { "$v is not shown, so it gets no surface" }
        (v as SurfaceHolder.Callback).surfaceCreated(v.holder)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the app (a frame at a time, the server answering meanwhile) until [value] gives something. */
    fun <T : Any> until(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            advance(16)
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "no $what within 20 s" }
            Thread.sleep(5)
        }
    }

    fun shot(a: Activity, name: String) {
        val dir = shots ?: return
        val decor = a.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        dir.mkdirs()
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${File(dir, "$name.png")}")
    }
}
