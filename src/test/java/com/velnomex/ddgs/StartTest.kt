/*
 * Walks the app from the launcher through the agreement and sign-in with AppWalk, on a fixed
 * 360×780 dp screen. Each test gets a new walk, whose start clears static SDK and start state, and
 * closes the activities it opened afterwards. The tests cover a later start, visitor entry in
 * review mode, refusing the agreement, the cash tag, and the sign-in page's reward popup and
 * animation thread.
 */
package com.velnomex.ddgs

import androidx.lifecycle.Lifecycle
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.profile.FragmentProfile
import com.velnomex.ddgs.business.splash.OverlayLogin
import com.velnomex.ddgs.business.splash.OverlayPrivacyAgreement
import com.velnomex.ddgs.business.splash.SplashActivity
import com.velnomex.ddgs.business.story.sign.SignFragment
import com.velnomex.ddgs.widget.RewardAnimationView
import com.velnomex.ddgs.widget.dialogfragment.BasePopup
import com.mivono.channel.sendTag
import com.velnomex.ddgs.global.GlobalInstance
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The start from the launcher to the main screen, and the tab switch other screens ask for. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartTest {
    private lateinit var walk: AppWalk

    @Before
    fun setUp() {
        // A new walk per test resets the static state Robolectric keeps between tests.
        walk = AppWalk()
    }

    /**
     * Activities are destroyed in reverse order of opening; a failure in one does not stop the
     * others.
     */
    @After
    fun tearDown() = walk.close()

    @Test
    fun launcherAgreementAndWechatSignInOpenTheMainScreenWithFiveTabs() {
        assertTrue(walk.launch().currentFragment is OverlayPrivacyAgreement)
        walk.agree()
        val main = walk.signIn()
        assertFalse(GlobalInstance.isAnonymous)
        assertEquals("wx_" + walk.wxCode, GlobalInstance.user?.wxCode)
        // A completed sign-in leaves the start state at 1, the value BaseLibraryTest sets before
        // building the main screen.
        assertEquals(1, GlobalInstance.startupState)
        assertTrue(walk.splash.isFinishing)
        assertFalse("MainActivity sent the user back to the splash", main.isFinishing)
        val tabs = main.binding.tabLayout
        assertEquals(listOf("书城", "书架", "赚钱", "提现", "我的"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        // The bookstore counts as ready only once it is resumed and has more than one category
        // tab.
        walk.until("the bookstore with its category tabs") { main.homeFragment?.takeIf { it.isResumed && it.binding.tabLayout.tabCount > 1 } }

        // a later start skips the agreement given once and the sign-in
        val again = walk.open<SplashActivity>(walk.app.packageManager.getLaunchIntentForPackage(walk.app.packageName)!!)
        walk.until("MainActivity started again") { walk.started(MainActivity::class.java.name) }
        // No overlay is shown on the second start because the consent and sign-in are stored.
        assertNull(again.currentFragment)
    }

    /** The server's marketReview false turns the login button into the visitor way in. */
    @Test
    fun reviewModeLetsTheUserInAsAVisitorOnceConsentedAndHidesTheAccountRows() {
        // The property is read by the test server's config and cleared in finally so other tests
        // get the default.
        System.setProperty("ddgs.server.marketReview", "false")
        try {
            walk.launch()
            walk.agree()
            val login = walk.splash.currentFragment as OverlayLogin
            walk.click(login.binding.tvLogin)
            assertEquals("请先勾选用户协议与隐私政策", ShadowToast.getTextOfLatestToast())
            // Without consent the login button only shows a toast and starts nothing.
            assertNull(walk.started(MainActivity::class.java.name))
            walk.click(login.binding.checkboxHotspot)
            walk.click(login.binding.tvLogin)
            val main = walk.open<MainActivity>(walk.until("MainActivity started") { walk.started(MainActivity::class.java.name) })
            assertTrue(GlobalInstance.isAnonymous)
            walk.tap(main.binding.tabLayout, "我的")
            // In review mode the visitor's name is 游客 followed by the user id.
            walk.until("the visitor's name") { walk.find(main.window.decorView) { it == "游客" + GlobalInstance.userId } }
            val profile = main.supportFragmentManager.fragments.filterIsInstance<FragmentProfile>().single().binding
            assertTrue(profile.tvHelper.isShown)
            // Only the helper row stays visible; about, unregister and logout rows are hidden for
            // a visitor.
            assertEquals(listOf(false, false, false), listOf(profile.tvAbout, profile.tvUnregistered, profile.tvLogout).map { it.isShown })
        } finally {
            System.clearProperty("ddgs.server.marketReview")
        }
    }

    @Test
    fun refusingTheAgreementLeavesTheApp() {
        walk.launch()
        walk.click((walk.splash.currentFragment as OverlayPrivacyAgreement).binding.tvDisagree)
        assertTrue(walk.splash.isFinishing)
        assertNull(shadowOf(walk.app).nextStartedActivity)
        // Refusing must happen before any registration, so no access key exists.
        assertTrue("registered before the consent", GlobalInstance.accessKey.isNullOrEmpty())
    }

    @Test
    fun goToCashShowsTheWithdrawPage() {
        val main = walk.toMain()
        sendTag("EVENT_GO_CASH")
        val withdraw = walk.until("the withdraw page") { main.withdrawFragment?.takeIf { it.isResumed } }
        // Both the pager and the tab bar move to index 3, the withdraw tab.
        assertEquals(3, main.binding.viewPager2.currentItem)
        assertEquals(3, main.binding.tabLayout.currentTab)
        walk.until("withdraw choices") { withdraw.mList.takeIf { it.isNotEmpty() } }
    }

    /** The sign-in page's reward popup and reward animation let go of their lifecycle and thread once closed. */
    @Test
    fun closedSignInPageAndItsRewardPopupEndTheirLifecycleAndThread() {
        val main = walk.toBookstore()
        // Counts live threads named after RewardAnimationView; the count before the page opens is
        // the baseline.
        fun animationThreads() = Thread.getAllStackTraces().keys.count { it.isAlive && it.name == RewardAnimationView::class.java.name }
        val before = animationThreads()
        walk.click(main.homeFragment!!.binding.ivQz)
        val sign = walk.until("the sign-in page") { main.currentFragment as? SignFragment }
        // Robolectric gives a SurfaceView no surface, so the walk creates it for the animation to
        // start.
        walk.createSurface(sign.binding.rewardAnimatr)
        val dialog = walk.until("the sign-in reward") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && walk.find(it) { t -> t == "签到成功" } != null } }
        val popup = main.fragmentManager.findFragmentByTag(BasePopup.TAG) as BasePopup
        walk.tap(dialog.window!!.decorView, "开心收下")
        // Tapping 开心收下 closes the popup and destroys it immediately, not merely hides it.
        assertEquals(Lifecycle.State.DESTROYED, popup.lifecycle.currentState)
        walk.click(sign.binding.ivClose)
        // Passes only once closing the page brings the thread count back to the baseline.
        walk.until("the animation thread ended") { (animationThreads() == before).takeIf { it } }
    }
}
