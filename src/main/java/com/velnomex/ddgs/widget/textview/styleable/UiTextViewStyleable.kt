/*
 * Supplies the UiTextView attribute indices for both the text and the shape interfaces, so one
 * object can drive attribute reading for a text view's text styling and its background shape.
 * Every getter returns a fixed R.styleable constant. The only state is the font map and the
 * default font name, which callers set directly on the public fields before the view reads them.
 */
package com.velnomex.ddgs.widget.textview.styleable

import com.velnomex.ddgs.R
import com.velnomex.ddgs.widget.shapeview.styleable.IShapeViewStyle

class UiTextViewStyleable : IUiTextStyleable, IShapeViewStyle {

    /**
     * A null map is replaced by an empty one and stored. Later calls return that same instance
     * until a caller assigns fontTxtMap.
     */
    override fun textFontMap(): Map<Int, String> {
        if (fontTxtMap==null){
            fontTxtMap=emptyMap()
        }
        return fontTxtMap!!
    }

    /**
     * Stays null until a caller assigns it or textFontMap is first called.
     */
    var fontTxtMap:Map<Int, String>?=null
    /**
     * Returned unchanged by textFontDefault; nothing here fills it in.
     */
    var defaultFont=""

    override fun textFontDefault(): String {
        return defaultFont
    }

    /**
     * The four per-corner radius indices sit beside the single shapeRadiusStyleable index, so a
     * layout can set one radius for all corners or set each corner separately.
     */
    override val radiusInBottomLeftStyleable: Int get() {
        return R.styleable.UiTextView_shape_radiusBottomLeft
    }

    override val radiusInBottomRightStyleable: Int get() {
        return R.styleable.UiTextView_shape_radiusBottomRight
    }

    override val radiusInTopLeftStyleable: Int get() {
        return R.styleable.UiTextView_shape_radiusTopLeft
    }

    override val radiusInTopRightStyleable: Int get() {
        return R.styleable.UiTextView_shape_radiusTopRight
    }

    override val shapeGradientSolidOrientationStyleable: Int get() {
        return R.styleable.UiTextView_shape_solidColorOrientation
    }
    override val shapeRadiusStyleable: Int get() {
        return R.styleable.UiTextView_shape_radius
    }

    override val shapeShadowColorStyleable: Int get() {
        return R.styleable.UiTextView_shape_shadowColor
    }

    override val shapeShadowOffsetXStyleable: Int get() {
        return R.styleable.UiTextView_shape_shadowOffsetX
    }

    override val shapeShadowOffsetYStyleable: Int get() {
        return R.styleable.UiTextView_shape_shadowOffsetY
    }

    override val shapeShadowSizeStyleable: Int get() {
        return R.styleable.UiTextView_shape_shadowSize
    }

    override val shapeSolidColorCenterStyleable: Int get() {
        return R.styleable.UiTextView_shape_solidColorCenter
    }

    override val shapeSolidColorEndStyleable: Int get() {
        return R.styleable.UiTextView_shape_solidColorEnd
    }

    override val shapeSolidColorStartStyleable: Int get() {
        return R.styleable.UiTextView_shape_solidColorStart
    }

    override val shapeSolidColorStyleable: Int get() {
        return R.styleable.UiTextView_shape_solidColor
    }

    /**
     * Points at the shape_solidColorType attribute, unlike the other shape members that end in
     * "Styleable".
     */
    override val shapeSolidGradientType: Int get() {
        return R.styleable.UiTextView_shape_solidColorType
    }

    override val shapeStrokeColorStyleable: Int get() {
        return R.styleable.UiTextView_shape_strokeColor
    }

    override val shapeStrokeSizeStyleable: Int get() {
        return R.styleable.UiTextView_shape_strokeSize
    }

    override val shapeTypeStyleable: Int get() {
        return R.styleable.UiTextView_shape_type
    }

    override fun getTextCenterColorStyleable(): Int {
        return R.styleable.UiTextView_text_colorCenter
    }

    override fun getTextEndColorStyleable(): Int {
        return R.styleable.UiTextView_text_colorEnd
    }

    /**
     * Returns the index of the gradient on/off attribute, not a flag. The caller must still read a
     * value from the typed array at this index.
     */
    override fun enableTextGradient(): Int {
        return R.styleable.UiTextView_text_colorGradient
    }

    override fun getTextGradientOrientationStyleable(): Int {
        return R.styleable.UiTextView_text_colorOrientation
    }

    override fun getTextStartColorStyleable(): Int {
        return R.styleable.UiTextView_text_colorStart
    }

    override fun getTextStrokeColorStyleable(): Int {
        return R.styleable.UiTextView_text_strokeColor
    }

    /**
     * Like enableTextGradient, this returns the attribute index of the stroke switch rather than
     * whether the stroke is on.
     */
    override fun enableTextStroke(): Int {
        return R.styleable.UiTextView_text_strokeEnable
    }

    override fun getTextFontTypeStyleable(): Int {
        return R.styleable.UiTextView_text_typeface
    }

    override fun getTextStrokeSizeStyleable(): Int {
        return R.styleable.UiTextView_text_strokeSize
    }


}
