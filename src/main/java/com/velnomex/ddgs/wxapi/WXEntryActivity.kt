/*
 * Receives WeChat's answer intents, both at creation and through onNewIntent, passes each to the
 * WeChat API, which calls back onReq or onResp, and then finishes. Each callback goes to every
 * handler in a process-wide list held by the companion. A handler has to be added before the
 * answer arrives.
 */
package com.velnomex.ddgs.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.util.concurrent.CopyOnWriteArrayList

/** Started by WeChat with its answer; hands it to every registered handler and closes. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so getIntent returns the latest answer, not the one that created
        // the activity.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        WXPlatform.instance().api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) = handlers.forEach { it.onReq(req) }

    override fun onResp(resp: BaseResp?) = handlers.forEach { it.onResp(resp) }

    companion object {
        /**
         * Copy-on-write lets a handler remove itself while forEach runs; addIfAbsent ignores a
         * handler added twice.
         */
        private val handlers = CopyOnWriteArrayList<IWXAPIEventHandler>()

        fun add(handler: IWXAPIEventHandler) {
            handlers.addIfAbsent(handler)
        }

        fun remove(handler: IWXAPIEventHandler) {
            handlers.remove(handler)
        }
    }
}
