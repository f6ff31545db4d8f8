/*
 * Robolectric tests of the story side of the app: the content and ad SDK startup, the bookstore
 * feeds and search, the reader's shelf, chapter-unlock and rate-rise dialogs, and the box and
 * sign-in rewards. Each test gets a fresh AppWalk and most walk to the bookstore first. They tap
 * by visible text and poll with walk.until for fragments, dialogs and labels, reading dialogs
 * through ShadowAlertDialog and ShadowDialog. Server state is checked by calling view models
 * directly, such as PlayViewModel for unlock lists and read reports, with callbacks that fill a
 * local the wait then polls.
 */
package com.velnomex.ddgs.business.story

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.nov.api.NovSdk
import com.velnomex.ddgs.AppWalk
import com.velnomex.ddgs.R
import com.velnomex.ddgs.TestBackend
import com.velnomex.ddgs.business.home.PlayViewModel
import com.velnomex.ddgs.business.home.PopupReward
import com.velnomex.ddgs.business.story.bookshelf.shelf.BookShelfFragment
import com.velnomex.ddgs.business.story.djsearch.DjSearchFragment
import com.velnomex.ddgs.business.story.sign.SignFragment
import com.velnomex.ddgs.common.case_.ConfigCase
import com.velnomex.ddgs.common.repository.CommonRepository
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.ad.AdManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The story flows over the content and ad SDKs, as the app's screens run them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StoryFlowsTest {
    private lateinit var walk: AppWalk

    @Before
    fun setUp() {
        walk = AppWalk()
    }

    @After
    fun tearDown() = walk.close()

    @Test
    fun contentSdkHasStartedWhenTheAdSdkAnswers() {
        TestBackend.newVisitor()
        ConfigCase(CommonRepository.Share.repository)(Unit) {}
        walk.until("the config") { GlobalInstance.config }
        assertFalse(DJXSdk.isStartSuccess())
        var answer: Boolean? = null
        // The callback records ok together with whether DJXSdk had started at that moment, so true
        // means the content SDK was ready before the answer came.
        AdManager.ensureAdSdkIsValid(true, "splash") { ok -> answer = ok && DJXSdk.isStartSuccess() }
        assertTrue("content SDK started before the answer", walk.until("the answer") { answer })
        assertNotNull(NovSdk.service())
        answer = null
        // This is checked with no wait, so it passes only if the callback ran inside the call
        // itself.
        AdManager.ensureAdSdkIsValid(false, "splash") { answer = it }
        assertEquals("a valid ad SDK answers at once", true, answer)
    }

    @Test
    fun categoryListShowsItsPicksThenPagesToItsEnd() {
        val main = walk.toBookstore()
        val feed = walk.homePage("推荐")!!
        assertEquals(listOf("雨夜来客", "灯笼巷", "旧信", "外卖箱里的信"), walk.stories(feed))
        // autoLoadMore returning true starts the next page load, and the wait below follows the
        // loads to the end-of-feed note.
        assertTrue(feed.mBinding.smartRefresh.autoLoadMore())
        walk.until("the end of the feed") { walk.find(feed.mBinding.smartRefresh) { it == "没有更多剧集了～我们在努力更新" } }
        val all = walk.stories(feed)
        assertEquals(12, all.size)
        assertEquals(all, all.distinct())
        // Twelve stories give thirteen rows: ten story rows of type 4, one ad row of type 5, then
        // two more story rows.
        assertEquals("an ad row after every 10 stories", List(10) { 4 } + 5 + List(2) { 4 }, feed.homeDatas.map { it.type })
        walk.advance(1000)
        assertFalse("loads past the end", feed.mBinding.smartRefresh.autoLoadMore())

        walk.tap(main.homeFragment!!.binding.tabLayout, "都市")
        val city = walk.homePage("都市")!!
        assertEquals(listOf("十九楼的灯"), walk.stories(city))
        assertTrue(city.mBinding.smartRefresh.autoLoadMore())
        // The 都市 list starts with one story, and load-more fills it to three.
        walk.until("the rest of the category") { walk.stories(city).takeIf { it.size == 3 } }
        assertEquals(listOf("十九楼的灯", "外卖箱里的信", "二手相机"), walk.stories(city))
    }

    @Test
    fun searchListsMatchesOrSaysNothingWasFound() {
        val main = walk.toBookstore()
        walk.click(main.homeFragment!!.binding.tvSearch)
        val search = walk.until("the search page") { main.currentFragment as? DjSearchFragment }
        walk.tap(search.binding.recyclerHot, "灯笼巷")
        walk.until("results") { search.datas.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("灯笼巷"), search.datas.map { it.title })
        assertTrue(search.binding.refreshLayout.isShown)

        search.binding.editQuery.setText("没有这个故事")
        walk.until("the not-found note") { search.binding.ivNoData.takeIf { it.isShown } }
        assertEquals("抱歉未找到相关短故事\n请更换搜索词试试", search.binding.ivNoData.text.toString())
        assertFalse(search.binding.refreshLayout.isShown || search.binding.recyclerHot.isShown)

        search.binding.editQuery.setText("")
        walk.until("the hot words again") { search.binding.recyclerHot.takeIf { it.isShown } }
        // Clearing the query brings back the hot words and changes the note to the search hint.
        assertEquals("输入关键字即可搜索短小说", search.binding.ivNoData.text.toString())
    }

    @Test
    fun storyKeptOnLeavingTheReaderIsListedInFavourites() {
        val main = walk.toBookstore()
        val reader = walk.openStory("灯笼巷")
        reader.onBackPressed()
        // Idling lets the reader show its add-to-shelf question before the latest dialog is looked
        // up.
        walk.idle()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("要加入书架吗", shadowOf(ask).title.toString())
        walk.click(ask.getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue(reader.isFinishing)

        walk.tap(main.binding.tabLayout, "书架")
        // The shelf is a child of one of the activity's top fragments, so every top fragment's
        // child manager is searched; isResumed picks the one on screen.
        val shelf = walk.until("the shelf") { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<BookShelfFragment>().firstOrNull()?.takeIf { it.isResumed } }
        walk.until("the story on the shelf") { walk.find(shelf.mBinding.recyclerHistory) { it == "灯笼巷" } }
    }

    @Test
    fun lockedChapterOpensAfterARewardVideo() {
        walk.toBookstore()
        val story = walk.homePage("推荐")!!.homeDatas.first().data!!
        val reader = walk.openStory(story.title)
        val lock = "看视频解锁4-5章并获得奖励"
        walk.tap(reader.window.decorView, "目录")
        // clickOnItem counts from 0, so item 3 is chapter 4.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3)
        walk.idle()
        assertTrue("chapter 4 is locked", walk.shows(reader, lock))

        walk.click(reader.findViewById<View>(R.id.ll_btn))
        walk.watchVideo()
        // Chapter 4 counts as open once the lock text is gone from the reader.
        walk.until("chapter 4 open") { reader.takeIf { !walk.shows(it, lock) } }
        assertNotNull(walk.find(reader.window.decorView) { it.endsWith("第4章") })

        var unlocked: List<String>? = null
        // A fresh PlayViewModel asks the server, and its callback fills unlocked, which the wait
        // then polls.
        PlayViewModel().listUnlockDrama(story) { unlocked = it.unlockList }
        assertTrue("the server keeps the unlock", walk.until("the unlock list") { unlocked }.containsAll(listOf("4", "5")))
    }

    @Test
    fun treasureBoxVideoIsReportedAndCredited() {
        val main = walk.toBookstore()
        walk.click(main.binding.ivBox)
        walk.click(walk.until("the box offer") { main.currentFragment as? PopupReward }.binding.llBtn)
        walk.watchVideo()
        walk.until("the box reward") { main.binding.tvTitleReward.text.toString().takeIf { it == "宝箱奖励" } }
        assertEquals("+0.15元", main.binding.tvRedReward.text.toString())
        // The 0.15元 reward reaches the bookstore label as 1.15元, so this expects a balance of 1元
        // before the box.
        walk.until("the credited balance") { main.homeFragment!!.binding.tvRed.text.toString().takeIf { it == "1.15元" } }

        walk.click(main.binding.ivBox)
        // During the countdown, a second tap must not open another offer; the timer label shows
        // instead.
        assertFalse("a second box during the countdown", main.currentFragment is PopupReward)
        assertTrue(main.binding.tvBoxTimer.text.endsWith("后继续领取"))
    }

    @Test
    fun signInRewardPanelHidesAfterItsAnimationAndTheBookstoreShowsTheNewBalance() {
        val main = walk.toBookstore()
        val home = main.homeFragment!!
        walk.click(home.binding.ivQz)
        val sign = walk.until("the sign-in page") { main.currentFragment as? SignFragment }
        walk.createSurface(sign.binding.rewardAnimatr)
        // This waits for a dialog that is showing and contains 签到成功, not just the latest dialog
        // created.
        val popup = walk.until("the sign-in reward") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && walk.find(it) { t -> t == "签到成功" } != null } }
        walk.tap(popup.window!!.decorView, "开心收下")
        assertEquals("+0.1元", sign.binding.tvRedReward.text.toString())
        // The panel first shows +0.1元 and must then hide once its animation ends.
        walk.until("the panel hidden after the animation") { sign.takeIf { !it.binding.tvRedReward.isShown } }
        walk.until("the new balance") { home.binding.tvRed.text.toString().takeIf { it == "1.1元" } }
    }

    @Test
    fun secondRateRiseInTheReaderShowsTheRateItRoseFrom() {
        walk.toBookstore()
        // This polls until the latest dialog is showing and its new-rate text equals the given
        // rate, then returns that dialog.
        fun rise(to: String) = walk.until("the rate rise to $to") {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.tv_new_bias)?.text.toString() == to }
        }
        val reader = walk.openStory("灯笼巷") // its first chapter is the first one read
        walk.click(rise("30%").findViewById(R.id.iv_btn))
        var read = 0
        (1001L..1006L).forEach { story -> (1..3).forEach { PlayViewModel().lookReport(story, "$it") { read++ } } }
        // Six stories with three chapters each make 18 read reports, and each callback adds one to
        // read. With the first chapter of 灯笼巷, that is 19 chapters read.
        walk.until("18 more chapters read elsewhere") { read.takeIf { it == 18 } }
        walk.tap(reader.window.decorView, "目录")
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // the 20th chapter read
        assertEquals("30%", rise("50%").findViewById<TextView>(R.id.tv_old_bias).text.toString())
    }
}
