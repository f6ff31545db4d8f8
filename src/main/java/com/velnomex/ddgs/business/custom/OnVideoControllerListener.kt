package com.velnomex.ddgs.business.custom

/** Taps on the side controls of a feed video (ControllerView). */
interface OnVideoControllerListener {
    fun onHeadClick()

    fun onCommentClick()

    fun onShareClick()

    fun onLikeClick()
}
