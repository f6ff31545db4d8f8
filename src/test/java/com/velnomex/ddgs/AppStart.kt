package com.velnomex.ddgs

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command, `mvn -B test -Dtest=AppStart` (no Test suffix, so a plain `mvn test` leaves it out): starts the
 * stand-in server on 127.0.0.1, points the app at it (ddgs.server.url) and uses the app from its launcher through the
 * agreement and the WeChat sign-in (answered in WeChat's place) to the bookstore and the other four tabs, saving each
 * screen to target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val walk = AppWalk(File(System.getProperty("user.dir"), "target/screenshots"))
        println("stand-in server: ${TestBackend.url}")
        val main = walk.toBookstore()
        val store = main.homeFragment!!.binding.tabLayout
        println("bookstore tabs: " + (0 until store.tabCount).map { walk.find(store.getTabAt(it)!!.customView!!) { t -> t.isNotEmpty() }?.text })
        println("stories of '${walk.firstTab}': " + walk.stories(walk.homePage(walk.firstTab)!!))
        listOf("书架", "赚钱", "提现", "我的").forEachIndexed { i, tab ->
            walk.tap(main.binding.tabLayout, tab)
            repeat(150) { walk.advance(16); Thread.sleep(10) } // the page's request to the server answers meanwhile
            walk.shot(main, "${5 + i}-$tab")
        }
    }
}
