/*
 * Robolectric tests of the base library as the app uses it, run against TestBackend. They cover
 * how a failed request is classified, how a retired access key leads to the log-in-again dialog,
 * whether tags reach the main screen only while it lives, the order back presses act in, and
 * whether the key and user are restored from storage.
 */
package com.mivono.base

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mivono.channel.sendTag
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.exceptions.ServerException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.model.BaseEntity
import com.mivono.data_core.repository.BaseRepository
import com.velnomex.ddgs.TestBackend
import com.velnomex.ddgs.await
import com.velnomex.ddgs.business.home.HomeViewModel
import com.velnomex.ddgs.business.home.PopupReward
import com.velnomex.ddgs.business.main.MainActivity
import com.velnomex.ddgs.business.splash.SplashActivity
import com.velnomex.ddgs.business.task.TaskViewModel
import com.velnomex.ddgs.entity.User
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.helper.RetrofitHelper
import com.velnomex.ddgs.idle
import com.velnomex.ddgs.idleUntil
import com.velnomex.ddgs.nextFailure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** The base library com.mivono.* as the app joins it. */
@RunWith(RobolectricTestRunner::class)
class BaseLibraryTest {
    private interface Missing {
        @GET("no/such/path")
        fun call(): Call<BaseEntity<Any>>
    }

    /**
     * Sends a request to a path the server lacks and casts the result to Either.Left; a success
     * would throw ClassCastException and fail the test.
     */
    private fun failureOf(retrofit: Retrofit) =
        (object : BaseRepository {}.request(retrofit.create(Missing::class.java).call(), { it }, Any()) as Either.Left).failure

    private fun mainScreen(): ActivityController<MainActivity> {
        // The main screen is built directly with the start state that StartTest shows a sign-in
        // leaves.
        GlobalInstance.startupState = 1 // as the splash leaves it
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** A visitor whose first home page, with its new-user guide, is behind it. */
    private fun returningVisitor() {
        TestBackend.newVisitor()
        HomeViewModel().run { refreshHomePage(); await { homeData.value } }
    }

    @Test
    fun aRequestFailsAsNoNetworkHttpFailureOrEnvelopeError() {
        TestBackend.newVisitor()
        val task = TaskViewModel()
        val network = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        // The online network info is kept so it can be restored once the offline case is checked.
        val online = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        task.finishVideoTask(150, 7)
        assertTrue(task.nextFailure() is NetworkException)
        network.setActiveNetworkInfo(online)
        task.listTask()
        // The video report made offline reached no server, so the type 1 task still shows zero
        // finishes.
        assertEquals(0, task.await { task.taskList.value }.first { it.type == 1 }.finishTimes) // nothing was sent
        task.getTaskReward(2) // the reading task is not done
        val refused = task.nextFailure() as ClientException
        assertEquals(409, refused.code)
        assertEquals("任务未完成", refused.message)
        assertTrue(failureOf(RetrofitHelper.dataRetrofit) is ServerException) // HTTP 404
        val closed = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").addConverterFactory(GsonConverterFactory.create())
        // Nothing listens on port 1, so a refused connection is classified like an HTTP error.
        assertTrue(failureOf(closed.build()) is ServerException) // connection refused
    }

    @Test
    fun aStaleKeyEndsInTheMainScreensLogInAgainDialog() {
        val stale = TestBackend.newVisitor()
        // The key from the first registration stays valid nowhere but is put back, so the main
        // screen's first request carries it.
        TestBackend.register() // the same device again: its first key is retired
        GlobalInstance.accessKey = stale
        val activity = mainScreen().get() // its version check goes out with the stale key
        val dialog = idleUntil { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals("登录已过期或无效用户，试试重新登录吧~", dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming the dialog clears the key to an empty string and sends the user to the
        // splash.
        assertEquals("", GlobalInstance.accessKey)
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun aTagReachesTheMainScreenOnlyUntilItIsDestroyed() {
        returningVisitor()
        val screen = mainScreen()
        val pager = screen.get().binding.viewPager2
        sendTag("EVENT_GO_CASH") // the reader's "go withdraw"
        idle()
        assertEquals(3, pager.currentItem)
        pager.setCurrentItem(0, false)
        // The pager is reset to 0 first, so after destroy an unchanged 0 shows the tag was not
        // delivered.
        screen.pause().stop().destroy()
        sendTag("EVENT_GO_CASH")
        idle()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun backClosesTheOpenedPopupBeforeTheMainScreen() {
        returningVisitor()
        val activity = mainScreen().get()
        activity.binding.ivBox.performClick() // the treasure box opens its popup with navigateFragment
        idle()
        assertTrue(activity.currentFragment is PopupReward)
        activity.onBackPressed()
        idle()
        assertNull(activity.currentFragment)
        activity.onBackPressed() // the screen itself only warns on a first press
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theKeyAndUserSurviveARestartOfTheApp() {
        GlobalInstance.saveAccessKey("dd_42_x")
        GlobalInstance.saveUser(User(42, "n", anonymous = false, wxCode = "wx_1"))
        // The in-memory user is dropped so only onInit's reload can bring it back.
        GlobalInstance.user = null
        GlobalInstance.onInit() // the next start: MMKV is opened again from its files
        assertEquals("dd_42_x", Common.headers["accessKey"])
        assertEquals("wx_1", GlobalInstance.user?.wxCode)
        assertFalse(GlobalInstance.isAnonymous)
    }
}
