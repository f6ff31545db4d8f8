package com.velnomex.ddgs.helper.ad.type

/** Render type 1: native image ad. */
class GeneralImgNativeAd : IAdDelegate

/** Render type 1, second layout variant. */
class GeneralImgNativeAd2 : IAdDelegate

/** Render type 2: draw (feed) ad. */
class GeneralImgDrawAd : IAdDelegate

/** Render type 3: template ad rendered by the SDK. */
class GeneralImgTempAd : IAdDelegate
