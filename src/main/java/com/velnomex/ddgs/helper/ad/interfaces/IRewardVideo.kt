package com.velnomex.ddgs.helper.ad.interfaces

interface IRewardVideo {
    /** Called once the rewarded video was watched to the end and closed. */
    fun videoComplete(ecpm: Int)
}
