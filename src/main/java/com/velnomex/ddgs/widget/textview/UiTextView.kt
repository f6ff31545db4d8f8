/*
 * A text view that reads its UiTextView attributes once, at construction. It hands the same
 * TypedArray to a shape builder for its background and to a text color builder for gradient or
 * stroked text. When gradient or stroke is enabled, every setText call passes the text through the
 * color builder's spannable; otherwise a plain text color is applied. The builders are created in
 * init, so setText or setTextColor calls made during the superclass constructor find them null and
 * fall back to plain behavior.
 */
package com.velnomex.ddgs.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.velnomex.ddgs.R
import com.velnomex.ddgs.widget.shapeview.builder.IGetShapeBuilder
import com.velnomex.ddgs.widget.shapeview.builder.ShapeViewBuilder
import com.velnomex.ddgs.widget.textview.styleable.UiTextViewStyleable

class UiTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), IGetShapeBuilder {
    private var mShapeViewBuilder: ShapeViewBuilder? = null
    /**
     * Initialized before the init block below, which fills its font map and default font before
     * either builder reads from it.
     */
    private val STYLEABLE = UiTextViewStyleable()

    private var mTextColorBuilder: TextColorBuilder? = null

    init {
        // Integer keys map to .ttf file names; keys 0, 2 and 3 and the default all name the same
        // file.
        val map = mapOf(
            0 to "use_one.ttf",
            1 to "title.ttf",
            2 to "use_one.ttf",
            3 to "use_one.ttf",
            4 to "toast.ttf"
        )
        STYLEABLE.fontTxtMap = map
        STYLEABLE.defaultFont = "use_one.ttf"
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        if (context == null) {
            return
        }
        // Both builders must read from ta before recycle(), since a recycled TypedArray must not
        // be used again.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UiTextView)
        mShapeViewBuilder = ShapeViewBuilder(this, ta, STYLEABLE)
        mTextColorBuilder = TextColorBuilder(this, ta, STYLEABLE)
        ta.recycle()

        mShapeViewBuilder?.intoBackground()
        // setText(getText()) re-runs the overridden setText now that the builder exists, so the
        // initial text is rebuilt as a spannable.
        if (mTextColorBuilder?.isTextGradientColorsEnable() == true || mTextColorBuilder?.isTextStrokeColorEnable() == true) {
            //只有设置了textview渐变色或文字描边，才调用此textview的setText()方法
            setText(getText())
        } else {
            mTextColorBuilder ?: return
            mTextColorBuilder!!.intoTextColor()
        }
    }

    /**
     * Throws NullPointerException if called before initView has created the builder, for example
     * from code that runs during the superclass constructor.
     */
    override fun getShapeBuilder(): ShapeViewBuilder {
        return mShapeViewBuilder!!
    }

    /**
     * Keeps the builder's color in step with the platform color; while the builder is still null,
     * only the platform color is set.
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        mTextColorBuilder ?: return
        mTextColorBuilder!!.setTextColor(color)
    }

    /**
     * Every text assignment is checked, so text set later keeps the gradient or stroke spans.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (mTextColorBuilder != null && (mTextColorBuilder!!.isTextGradientColorsEnable() || mTextColorBuilder!!.isTextStrokeColorEnable())) {
            super.setText(mTextColorBuilder!!.buildTextSpannable(text), type)
        } else {
            super.setText(text, type)
        }
    }

    fun getTextColorBuilder(): TextColorBuilder? {
        return mTextColorBuilder
    }

    /**
     * Acts only when gradient or stroke is already enabled; otherwise the color is ignored.
     */
    fun setStrokeColor(parseColor: Int) {
        if (mTextColorBuilder?.isTextGradientColorsEnable() == true || mTextColorBuilder?.isTextStrokeColorEnable() == true) {
            val builder = mTextColorBuilder?.setTextStrokeColor(parseColor)
            builder?.intoTextColor()
        }
    }

    /**
     * Enabling always goes ahead, but disabling goes ahead only when gradient or stroke is
     * currently on, so disabling a plain view does nothing.
     */
    fun setStrokeEnble(b: Boolean) {
        if (b || mTextColorBuilder?.isTextGradientColorsEnable() == true || mTextColorBuilder?.isTextStrokeColorEnable() == true) {
            val builder = mTextColorBuilder?.setTextStrokeEnable(b)
            builder?.intoTextColor()
        }
    }
}
