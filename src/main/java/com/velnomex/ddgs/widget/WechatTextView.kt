/*
 * TextView that renders its text with the wechat.otf font loaded from the app assets.
 */
package com.velnomex.ddgs.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class WechatTextView: AppCompatTextView {
    companion object{
        /**
         * Shared by every instance, yet each constructor loads the font again and overwrites it.
         */
        private var customTypeface: Typeface? = null
    }

    constructor(context: Context) : super(context){
        customTypeface =
            Typeface.createFromAsset(getContext().assets, "wechat.otf")
        setTypeface(customTypeface)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        customTypeface =
            Typeface.createFromAsset(getContext().assets, "wechat.otf")
        setTypeface(customTypeface)
    }
}
