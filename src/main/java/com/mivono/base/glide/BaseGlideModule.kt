package com.mivono.base.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Glide's annotation processor generates GlideApp (GlideApp.with(view)...) in this package from this module.
 */
@GlideModule
class BaseGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled(): Boolean = false
}
