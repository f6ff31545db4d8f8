package com.velnomex.ddgs

import android.content.pm.PackageInfo
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.splash.OverlayLogin
import com.velnomex.ddgs.business.splash.OverlayPrivacyAgreement
import com.mivono.channel.sendTag
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.wxapi.WXEntryActivity
import com.velnomex.ddgs.wxapi.WXPlatform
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

/** Issue 7: the start from the launcher to the main screen, and the tab switch other screens ask for. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartTest {
    private lateinit var walk: AppWalk

    @Before
    fun setUp() {
        walk = AppWalk()
    }

    @After
    fun tearDown() = walk.close()

    @Test
    fun launcherAgreementAndVisitorLoginOpenTheMainScreenWithFiveTabs() {
        assertTrue(walk.launch().currentFragment is OverlayPrivacyAgreement)
        walk.agree()
        val main = walk.asVisitor()
        assertEquals(1, GlobalInstance.startupState)
        assertTrue(walk.splash.isFinishing)
        assertFalse("MainActivity sent the user back to the splash", main.isFinishing)
        val tabs = main.binding.tabLayout
        assertEquals(listOf("书城", "书架", "赚钱", "提现", "我的"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        walk.until("the bookstore with its category tabs") { main.homeFragment?.takeIf { it.isResumed && it.binding.tabLayout.tabCount > 1 } }

        // a later start skips the agreement given once and offers the login at once
        assertTrue(walk.launch().currentFragment is OverlayLogin)
    }

    @Test
    fun refusingTheAgreementLeavesTheApp() {
        walk.launch()
        walk.click((walk.splash.currentFragment as OverlayPrivacyAgreement).binding.tvDisagree)
        assertTrue(walk.splash.isFinishing)
        assertNull(shadowOf(walk.app).nextStartedActivity)
        assertTrue("registered before the consent", GlobalInstance.accessKey.isNullOrEmpty())
    }

    @Test
    fun goToCashShowsTheWithdrawPage() {
        val main = walk.toMain()
        sendTag("EVENT_GO_CASH")
        val withdraw = walk.until("the withdraw page") { main.withdrawFragment?.takeIf { it.isResumed } }
        assertEquals(3, main.binding.viewPager2.currentItem)
        assertEquals(3, main.binding.tabLayout.currentTab)
        walk.until("withdraw choices") { withdraw.mList.takeIf { it.isNotEmpty() } }
    }

    @Test
    fun signingInWithWechatAtTheStartBindsTheUserAndOpensTheMainScreen() {
        shadowOf(walk.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        walk.launch()
        walk.agree()
        val login = walk.splash.currentFragment as OverlayLogin
        if (!login.binding.checkbox.isChecked) walk.click(login.binding.checkboxHotspot)
        walk.click(login.binding.tvLogin)
        assertEquals("com.tencent.mm", shadowOf(walk.app).nextStartedActivity?.component?.packageName)

        // WeChat answers with an auth code
        val b = Bundle()
        SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "abc123"; state = WXPlatform.LOGIN_STATE }.toBundle(b)
        b.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(walk.app, MMessageActV2.Args().apply {
            targetPkgName = walk.app.packageName; content = "weixin://sendresp?appid=" + WXPlatform.APP_ID; bundle = b
        })
        assertTrue(walk.open<WXEntryActivity>(walk.started(WXEntryActivity::class.java.name)!!).isFinishing)

        walk.open<MainActivity>(walk.until("MainActivity started") { walk.started(MainActivity::class.java.name) })
        assertFalse(GlobalInstance.isAnonymous)
        assertEquals("wx_abc123", GlobalInstance.user?.wxCode)
        assertEquals(1, GlobalInstance.startupState)
        assertTrue(walk.splash.isFinishing)
    }
}
