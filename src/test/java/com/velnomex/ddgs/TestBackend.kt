package com.velnomex.ddgs

import android.os.Looper
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.functional.Either
import com.mivono.data_core.interceptor.Common
import com.velnomex.ddgs.business.home.HomeViewModel
import com.velnomex.ddgs.business.invite.InviteRepository
import com.velnomex.ddgs.business.main.MainViewModel
import com.velnomex.ddgs.global.GlobalInstance
import com.velnomex.ddgs.stubserver.StubServer
import java.util.UUID
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server, one for the whole run and never stopped: RetrofitHelper reads ddgs.server.url once, on
 * first use, so every test touching the network must go through here first.
 */
object TestBackend {
    val url: String = System.getProperty("ddgs.server.url")
        ?: StubServer.start(0).url().also { System.setProperty("ddgs.server.url", it) }

    /** A device the server has not seen, registered as a visitor; returns its key. */
    fun newVisitor(): String {
        Common.headers["deviceId"] = "test-" + UUID.randomUUID()
        return register()
    }

    /** Registers this device (again): the server issues a new key and retires the earlier one. */
    fun register(): String = url.let { MainViewModel().run { register(); await { accessKey.value }.accessKey!! } }

    /**
     * A friend on another device fills in the invite [code] and watches the videos that make a valid friend, which
     * earns the inviter 1 yuan and a share of the friend's gold; this device's key and user are kept.
     */
    fun validFriendOf(code: String) {
        val device = Common.headers["deviceId"]
        val key = GlobalInstance.accessKey!!
        val user = GlobalInstance.user
        newVisitor()
        check(InviteRepository.Share.repository.bindInviter(code) is Either.Right)
        repeat(3) { HomeViewModel().run { reportVideoLock(150, 7, 3); await<Any> { ybReward.value } } }
        Common.headers["deviceId"] = device
        GlobalInstance.saveAccessKey(key)
        GlobalInstance.saveUser(user)
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun <T : Any> idleUntil(value: () -> T?): T {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        idle()
        value()?.let { return it }
        check(System.currentTimeMillis() < end) { "nothing arrived within 15 s" }
        Thread.sleep(10)
    }
}

/** Runs the main looper until [value] gives something; a failure the model reports first fails the test. */
fun <T : Any> BaseViewModel.await(value: () -> T?): T {
    var failed: Exception? = null
    val scope = MainScope().apply { launch { failure.collect { failed = it } } }
    try {
        return idleUntil { failed?.let { throw AssertionError("request failed: $it", it) }; value() }
    } finally {
        scope.cancel()
    }
}

/** The next failure the model reports. */
fun BaseViewModel.nextFailure(): Exception {
    var failed: Exception? = null
    val scope = MainScope().apply { launch { failed = failure.first() } }
    try {
        return idleUntil { failed }
    } finally {
        scope.cancel()
    }
}
