/*
 * Drives the app's view models against TestBackend and reads results from their LiveData with
 * await. Registration, gold credits, the daily sign-in and the gold withdrawal threshold are
 * checked in turn.
 */
package com.velnomex.ddgs

import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.interceptor.Common
import com.velnomex.ddgs.business.home.HomeViewModel
import com.velnomex.ddgs.business.task.TaskViewModel
import com.velnomex.ddgs.business.withdraw.WithdrawViewModel
import com.velnomex.ddgs.global.GlobalInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own view models against the stand-in server, each test as a new visitor. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @Before
    fun newVisitor() {
        // Each test starts registered with a fresh balance, so gold totals can be asserted
        // exactly.
        TestBackend.newVisitor()
    }

    @Test
    fun aRegisteredVisitorGetsItsHomePage() {
        val key = GlobalInstance.accessKey!!
        // The key has the form dd_<userId>_…, and the same key is sent as the accessKey header.
        assertTrue(key.startsWith("dd_${GlobalInstance.userId}_"))
        assertEquals(key, Common.headers["accessKey"])
        assertEquals(GlobalInstance.userId, GlobalInstance.user?.userId.toString())
        val home = HomeViewModel()
        home.refreshHomePage()
        assertEquals(10000, home.await { home.homeData.value }.gold) // the first home page pays 1 yuan
        assertEquals("0.3元", home.redValue.value)
    }

    @Test
    fun aFinishedVideoIsReportedAndCredited() {
        val home = HomeViewModel()
        home.reportVideoLock(150, 7, 3)
        val reward = home.await { home.ybReward.value }
        assertEquals(1500, reward.yb)
        assertEquals(3, reward.index)
        home.refreshHomePage()
        // The balance adds the 10000 first-page gift to the 1500 credited for the video.
        assertEquals(10000 + 1500, home.await { home.homeData.value }.gold)
    }

    @Test
    fun aSecondSignInTheSameDayCreditsNothing() {
        val task = TaskViewModel()
        task.signTask()
        val first = task.await { task.task.value }
        assertEquals(1000L, first.signData.signReward)
        task.signTask()
        // Waiting for a task object other than the first skips the earlier value; the repeat
        // credits 0 and the total stays at 1000.
        assertEquals(0L, task.await { task.task.value?.takeIf { it !== first } }.signData.signReward)
        assertEquals("1000", task.ybValue.value)
    }

    @Test
    fun aGoldWithdrawalIsRefusedBelowThreeJiaoAndPaidAbove() {
        val withdraw = WithdrawViewModel()
        withdraw.withdrawByYb() // no gold yet
        // With no gold yet the server refuses with 409 rather than paying zero.
        assertEquals(409, (withdraw.nextFailure() as ClientException).code)
        HomeViewModel().run { refreshHomePage(); await { homeData.value } } // 10000 gold = 1 yuan
        withdraw.withdrawByYb()
        assertEquals(3000, withdraw.await { withdraw.withdrawResult.value }) // 30% of it, in 1/10000 yuan
    }
}
