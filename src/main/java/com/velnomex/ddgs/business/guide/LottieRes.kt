package com.velnomex.ddgs.business.guide

/** Lottie animations a guide overlay can play (asset file names). */
enum class LottieRes(val fileName: String) {
    MONEX("lottie/guide.json")
}
