package com.mivono.base.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object CommonBindingAdapter {
    /** Loads the image at [url]; [placeholder] shows while loading and when it fails. */
    @JvmStatic
    @BindingAdapter(value = ["url", "placeholder"], requireAll = false)
    fun url(iv: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(iv).load(url).placeholder(placeholder).error(placeholder).into(iv)
    }
}
