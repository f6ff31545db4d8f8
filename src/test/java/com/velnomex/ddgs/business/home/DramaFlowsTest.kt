/*
 * Robolectric tests that drive the short-drama screens inside one MainActivity through AppWalk, as
 * a user would. setUp walks to the bookstore and keeps the activity, and only then pauses the
 * Choreographer, so each test's frames come from walk.advance. Each test opens its first page with
 * open. It then taps rows by their visible text, clicks binding views and polls with walk.until
 * for the next fragment or label. Server results such as unlock lists and amounts are checked
 * through a fresh view model or the on-screen labels, and tearDown clears App.isLocked before
 * closing the walk.
 */
package com.velnomex.ddgs.business.home

import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.children
import com.mivono.data_core.share.CoreSpf
import com.velnomex.ddgs.AppWalk
import com.velnomex.ddgs.application.App
import com.velnomex.ddgs.business.favorite.FragmentFilmFavorite
import com.velnomex.ddgs.business.favorite.FragmentFilmHistory
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.withdraw.FragmentWithdrawYb
import com.velnomex.ddgs.business.withdraw.OverlayWithdrawYbResult
import com.velnomex.ddgs.business.withdraw.OverlayWithdrawYbTips
import com.velnomex.ddgs.entity.FilmImp
import com.velnomex.ddgs.widget.BarrageView
import com.velnomex.ddgs.widget.FloatRedpack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The short-drama pages, opened with the main screen's navigateFragment as the app opens its pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class DramaFlowsTest {
    private lateinit var walk: AppWalk
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        walk = AppWalk()
        main = walk.toBookstore()
        // Frames come only as the walk lets time pass, as on a device; by default Robolectric runs an animation
        // through at once, and the drama pages' 9 s reward ring would pass in a single step.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        // App.isLocked is a shared flag that the market-lock feed test sets to true. Clearing it
        // here runs even when that test fails, so the tests after it start unlocked.
        App.isLocked = false
        walk.close()
    }

    /**
     * The reified T gives both the class name passed to navigateFragment and the type the wait
     * casts the current fragment to. The result is the page asked for, not whatever fragment
     * happened to be current.
     */
    private inline fun <reified T> open(noinline page: () -> Any): T {
        main.navigateFragment(T::class.java.name, page)
        return walk.until("the page") { main.currentFragment as? T }
    }

    /**
     * This is the same wait as open but without navigating, for pages the app opens by itself
     * after a tap.
     */
    private inline fun <reified T> shown(what: String) = walk.until(what) { main.currentFragment as? T }

    /** Taps [title] in [list] and waits for the player on that drama. */
    private fun play(list: View, title: String): FilmPlay {
        walk.advance(600) // taps closer than 500 ms are dropped
        walk.tap(list, title)
        val play = shown<FilmPlay>("the player")
        // This waits for the player's status line for this title, such as 《逆风翻盘的她》第3集 播放中, so a
        // player still showing the previous drama does not count.
        walk.until("《$title》 playing") { walk.find(play.requireView()) { it.startsWith("《$title》第") && it.endsWith("播放中") } }
        return play
    }

    /**
     * The status line is the text found that begins with 《, and the !! fails the test at once if
     * the player shows none.
     */
    private fun episode(play: FilmPlay) = walk.find(play.requireView()) { it.startsWith("《") }!!.text.toString()

    @Test
    fun dramaFromTheGridUnlocksByVideoAndIsKeptInHistoryAndFavourites() {
        val home = open<FilmHome> { FilmHome() }
        walk.until("the balance on the label") { home.binding.tvRed.text.toString().takeIf { it.endsWith("元") } }

        val play = play(home.binding.rvItems, "逆风翻盘的她")
        assertEquals("逆风翻盘的她·共10集", play.binding.tvDramaSelect.text.toString())
        assertTrue(play.binding.tvTitle.text.startsWith("逆风翻盘的她\n第") && play.binding.tvTitle.text.endsWith("| 已完结"))
        walk.click(play.binding.tvDramaSelect)
        walk.tap(shown<DramaSelect>("the episode picker").binding.rvItems, "3")
        assertEquals("《逆风翻盘的她》第3集 播放中", episode(play))

        // From episode 3, the next button asks for episode 4, which is locked, so the unlock offer
        // opens instead of the episode.
        walk.tap(play.requireView(), "下一集")
        val unlock = shown<PopupUnlock>("the unlock offer")
        assertEquals("观看一段视频即可解锁第4-5集", unlock.binding.tvTips.text.toString())
        walk.click(unlock.binding.ivAction)
        walk.watchVideo()
        walk.until("episode 4 playing") { episode(play).takeIf { it == "《逆风翻盘的她》第4集 播放中" } }
        walk.until("the unlock reported") { main.binding.tvTitleReward.text.toString().takeIf { it == "解锁奖励" } }
        val drama = play.requireArguments().getParcelable<FilmImp>(FilmPlay.KEY_ENTITY)!!
        // The player's drama comes back whole from a parcel, as when the app is restored.
        val parcel = Parcel.obtain().apply { writeBundle(play.requireArguments()); setDataPosition(0) }
        // setDataPosition(0) rewinds the parcel after writing. FilmImp's class loader lets
        // readBundle find the parcelable class.
        assertEquals("逆风翻盘的她", parcel.readBundle(FilmImp::class.java.classLoader)!!.getParcelable<FilmImp>(FilmPlay.KEY_ENTITY)!!.title)
        // A separate HomeViewModel asks the server, so the list checked is what the server kept,
        // not the player's own state.
        val kept = HomeViewModel().run { listUnlockDrama(drama); walk.until("the unlock list") { unlockList.value } }
        assertTrue("the server keeps the unlock", kept.unlockList.containsAll(listOf("4", "5")))

        walk.click(play.binding.cbFavorite)
        walk.tap(play.requireView(), "关闭")
        // A second drama is played and closed so that the history holds two entries.
        walk.tap(play(home.binding.rvItems, "神医下山").requireView(), "关闭")

        walk.click(home.binding.tvMore)
        val history = shown<FragmentFilmHistory>("the history")
        walk.until("the second drama in the history") { walk.find(history.binding.rvItems) { it == "神医下山" } }
        walk.tap(play(history.binding.rvItems, "逆风翻盘的她").requireView(), "关闭")
        walk.click(history.binding.tvBack)

        walk.click(home.binding.tvFavorite)
        play(shown<FragmentFilmFavorite>("the favourites").binding.rvItems, "逆风翻盘的她")
    }

    @Test
    fun newAndSearchPagesOpenTheDramaTappedNotTheLastOne() {
        val home = open<FilmHome> { FilmHome() }
        // 神医下山 is played first, so there is a last-played drama that a wrong row could reopen.
        walk.tap(play(home.binding.rvItems, "神医下山").requireView(), "关闭")

        walk.click(home.binding.tvNew)
        val new = shown<FilmNew>("the new dramas")
        // The test waits 600 ms with no tap and then finds the list still current, which shows
        // that nothing opened a player on arrival.
        walk.advance(600)
        assertTrue("a player opened by itself", main.currentFragment is FilmNew)
        walk.tap(play(new.binding.rvItems, "猫咖侦探").requireView(), "关闭")
        walk.click(new.binding.tvBack)

        walk.click(home.binding.tvSearch)
        val search = shown<FilmSearch>("the search")
        walk.advance(600)
        assertTrue("a player opened by itself", main.currentFragment is FilmSearch)
        fun query(text: String) {
            search.binding.edtSearch.setText(text)
            search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        query("博士")
        walk.tap(play(search.binding.rvItems, "村里来了个博士").requireView(), "关闭")
        query("十八岁")
        // Tapping waits until the 博士 result is gone, since a tap while the old rows still show
        // could hit a row of the earlier search.
        walk.until("the new results") { search.binding.rvItems.takeIf { walk.find(it) { t -> t == "村里来了个博士" } == null } }
        walk.tap(play(search.binding.rvItems, "重回十八岁").requireView(), "关闭")
        query("没有这部剧")
        walk.until("an empty list") { search.binding.rvItems.takeIf { it.childCount == 0 } }
    }

    @Test
    fun floatingRedPacketFillsPaysTheServersAmountAndLeavesTheScreenTappable() {
        val home = open<FragmentHome> { FragmentHome() }
        val bar = walk.until("the red packet") { home.binding.parentRoot.children.filterIsInstance<FloatRedpack>().firstOrNull() }
        assertTrue("the packet covers the page", bar.width < home.binding.parentRoot.width / 2)

        // With the Choreographer paused, each 16 ms step delivers a frame, so 600 steps give 9,600
        // ms of frames.
        repeat(600) { walk.advance(16) } // three rounds of the ring
        walk.click(shown<PopupReward>("the reward offer").binding.llBtn)
        walk.watchVideo()
        walk.until("the ring reward") { main.binding.tvTitleReward.text.toString().takeIf { it == "转圈奖励" } }
        assertEquals("the ring's 0.2元 and the video's 0.15元", "+0.35元", main.binding.tvRedReward.text.toString())

        // a finger on the yuanbao label reaches it, not the packet
        val at = IntArray(2).also { home.binding.tvYb.getLocationInWindow(it) }
        val x = at[0] + home.binding.tvYb.width / 2f
        val y = at[1] + home.binding.tvYb.height / 2f
        val t = SystemClock.uptimeMillis()
        // A down and an up at the label's centre, at the same moment, go through the decor view's
        // hit testing. The withdraw page therefore opens only if the label, not the packet,
        // receives the tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, it, x, y, 0))
        }
        shown<FragmentWithdrawYb>("the yuanbao withdraw page")
    }

    @Test
    fun barragesTurnedOffEarlierComeWhenTheSwitchIsTurnedOn() {
        CoreSpf.save("switchBarrage", false) // turned off in an earlier session
        val home = open<FragmentHome> { FragmentHome() }
        walk.click(home.binding.ivSwitch)
        walk.until("a barrage") { home.binding.parentRoot.children.filterIsInstance<BarrageView>().firstOrNull { it.text.isNotEmpty() } }
    }

    @Test
    fun yuanbaoWithdrawShowsTheAmountItsWithdrawalPays() {
        val home = open<FilmHome> { FilmHome() }
        walk.click(home.binding.tvYb)
        val yb = shown<FragmentWithdrawYb>("the yuanbao withdraw page")
        // The wait skips 0元 and any text without 元, so the amount read is the one the page filled
        // in.
        val amount = walk.until("the amount") { yb.binding.tvAmount.text.toString().takeIf { it != "0元" && it.endsWith("元") } }
        assertEquals("0.3元", amount)
        walk.click(yb.binding.btnAction)
        val tips = shown<OverlayWithdrawYbTips>("the rate tips")
        // The state is saved while the tips are showing, then given to a new instance at the end
        // of the test.
        val saved = main.supportFragmentManager.saveFragmentInstanceState(tips)
        walk.click(tips.binding.llBtn)
        assertEquals(amount, shown<OverlayWithdrawYbResult>("the result").binding.tvRed.text.toString())
        // The tips rebuilt from their saved state, as the system rebuilds them, show the same amount.
        val rebuilt = open<OverlayWithdrawYbTips> { OverlayWithdrawYbTips().apply { setInitialSavedState(saved) } }
        assertEquals(amount, rebuilt.binding.tvRed.text.toString())
    }

    @Test
    fun videoFeedUnderMarketLockShowsEachVideosAuthorTextAndCounts() {
        // This is set before FragmentHome opens so the page is built under the lock.
        App.isLocked = true
        val home = open<FragmentHome> { FragmentHome() }
        walk.until("the first video's author") { walk.find(home.binding.container) { it == "@作者1" } }
        assertNotNull(walk.find(home.binding.container) { it == "短视频1" })
    }
}
