/*
 * Keeps local settings as properties backed by an MMKVData store named "LocalSPData", each
 * property with its own key and default value. The saveRate default comes from
 * GlobalInstance.cashRate.
 */
package com.velnomex.ddgs.global

import com.android.base.mmkv.MMKVData

object LocalSPData : MMKVData("LocalSPData") {

    var isShowAdLog by boolean_("isShowAdLog", false)

    var isShowAppLog by boolean_("isShowAppLog",false)

    var saveRate by double_("saveRate", GlobalInstance.cashRate)

    var readerPageAdNum by int_("readerPageAdNum",0)

    var bannerAdNum by int_("bannerAdNum", 0)


    var cashShowGD1 by boolean_("cashShowGD1",false)
    var cashShowGD2 by boolean_("cashShowGD2",false)

    var cash2ShowGD1 by boolean_("cash2ShowGD1",false)
    var cash2ShowGD2 by boolean_("cash2ShowGD2",false)
    /**
     * Restores saveRate, readerPageAdNum and the four cash flags to their defaults; isShowAdLog,
     * isShowAppLog and bannerAdNum keep their values.
     */
    fun resetConfig(){
        saveRate = GlobalInstance.cashRate
        readerPageAdNum = 0
        cashShowGD1 = false
        cashShowGD2 = false
        cash2ShowGD1 = false
        cash2ShowGD2 = false
    }

}
