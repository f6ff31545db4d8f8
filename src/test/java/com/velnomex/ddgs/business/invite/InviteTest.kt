/*
 * A Robolectric test of the invite earnings path. After walking to the main screen,
 * TestBackend.validFriendOf has another device bind this user's id as its invite code and watch
 * the qualifying videos, while this device keeps its own key and user. The test then goes from the
 * 我的 tab to the invite page and opens its earnings. It withdraws the 0.3元 choice and finds +0.3元
 * among the records.
 */
package com.velnomex.ddgs.business.invite

import com.velnomex.ddgs.AppWalk
import com.velnomex.ddgs.TestBackend
import com.velnomex.ddgs.business.withdraw.FragmentInviteWithdraw
import com.velnomex.ddgs.business.withdraw.FragmentInviteWithdrawRecord
import com.velnomex.ddgs.global.GlobalInstance
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The invite page and its earnings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class InviteTest {
    private val walk = AppWalk()

    @After
    fun tearDown() = walk.close()

    @Test
    fun inviteEarningsAreWithdrawnFromTheInvitePageAndListedInItsRecords() {
        val main = walk.toMain()
        TestBackend.validFriendOf(GlobalInstance.userId)
        walk.tap(main.binding.tabLayout, "我的")
        walk.tap(main.window.decorView, "邀请好友赚钱")
        val invite = walk.until("the invite page") { main.currentFragment as? InviteMoneyFragment }
        // The total is clicked only once it is no longer 0, that is, once the friend's earnings
        // have reached the invite page.
        walk.click(walk.until("the earnings") { invite.binding.tvTotalAmount.takeIf { it.text != "0" } })
        val page = walk.until("the invite withdraw page") { main.currentFragment as? FragmentInviteWithdraw }
        walk.until("the first choice") { walk.find(page.binding.rvItems) { it == "0.3元" } }
        walk.click(page.binding.ivWithdraw)
        walk.until("the choice withdrawn gone") { page.binding.rvItems.takeIf { walk.find(it) { t -> t == "0.3元" } == null } }
        walk.click(page.binding.tvRight)
        val records = walk.until("the records page") { main.currentFragment as? FragmentInviteWithdrawRecord }
        walk.until("the withdrawal listed") { walk.find(records.binding.rvItems) { it == "+0.3元" } }
    }
}
