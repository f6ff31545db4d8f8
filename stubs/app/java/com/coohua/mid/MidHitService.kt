// Stand-in for coohua's page-hit analytics service (not served by any registry): hits are dropped.
package com.coohua.mid

object MidHitService {
    fun hitHomePage() {}
    fun dialogShow(name: String) {}
}
