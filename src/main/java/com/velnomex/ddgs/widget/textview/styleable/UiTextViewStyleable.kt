package com.velnomex.ddgs.widget.textview.styleable

import com.velnomex.ddgs.widget.shapeview.styleable.IShapeViewStyle

/**
 * Indexes 0 to 26 are each used exactly once across the shape and text getters. Changing one makes
 * that getter read another attribute's slot.
 */
class UiTextViewStyleable : IUiTextStyleable, IShapeViewStyle {

    /**
     * A null map is replaced by an empty one, so callers never get null. A map assigned to
     * fontTxtMap is returned unchanged.
     */
    override fun textFontMap(): Map<Int, String> {
        if (fontTxtMap==null){
            fontTxtMap=emptyMap()
        }
        return fontTxtMap!!
    }

    var fontTxtMap:Map<Int, String>?=null
    /**
     * textFontDefault returns this unchanged. It stays empty unless a caller assigns it.
     */
    var defaultFont=""

    override fun textFontDefault(): String {
        return defaultFont
    }

    override val radiusInBottomLeftStyleable: Int get() {
        return 1
    }

    override val radiusInBottomRightStyleable: Int get() {
        return 2
    }

    override val radiusInTopLeftStyleable: Int get() {
        return 3
    }

    override val radiusInTopRightStyleable: Int get() {
        return 4
    }

    /**
     * Orientation takes 12, between solid center/end (10, 11) and solid start (13). The numbers do
     * not follow the method order.
     */
    override val shapeGradientSolidOrientationStyleable: Int get() {
        return 12
    }
    override val shapeRadiusStyleable: Int get() {
        return 0
    }

    override val shapeShadowColorStyleable: Int get() {
        return 5
    }

    override val shapeShadowOffsetXStyleable: Int get() {
        return 6
    }

    override val shapeShadowOffsetYStyleable: Int get() {
        return 7
    }

    override val shapeShadowSizeStyleable: Int get() {
        return 8
    }

    override val shapeSolidColorCenterStyleable: Int get() {
        return 10
    }

    override val shapeSolidColorEndStyleable: Int get() {
        return 11
    }

    override val shapeSolidColorStartStyleable: Int get() {
        return 13
    }

    override val shapeSolidColorStyleable: Int get() {
        return 9
    }

    override val shapeSolidGradientType: Int get() {
        return 14
    }

    override val shapeStrokeColorStyleable: Int get() {
        return 15
    }

    override val shapeStrokeSizeStyleable: Int get() {
        return 16
    }

    override val shapeTypeStyleable: Int get() {
        return 17
    }

    override fun getTextCenterColorStyleable(): Int {
        return 18
    }

    override fun getTextEndColorStyleable(): Int {
        return 19
    }

    override fun enableTextGradient(): Int {
        return 20
    }

    override fun getTextGradientOrientationStyleable(): Int {
        return 21
    }

    override fun getTextStartColorStyleable(): Int {
        return 22
    }

    override fun getTextStrokeColorStyleable(): Int {
        return 23
    }

    override fun enableTextStroke(): Int {
        return 24
    }

    override fun getTextFontTypeStyleable(): Int {
        return 26
    }

    /**
     * Stroke size is 25 and font type is 26, the reverse of the order the methods appear in.
     */
    override fun getTextStrokeSizeStyleable(): Int {
        return 25;
    }


}
