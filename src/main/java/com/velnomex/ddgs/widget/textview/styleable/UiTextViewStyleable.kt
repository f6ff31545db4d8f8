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

    override fun getRadiusInBottomLeftStyleable(): Int {
        return 1
    }

    override fun getRadiusInBottomRightStyleable(): Int {
        return 2
    }

    override fun getRadiusInTopLeftStyleable(): Int {
        return 3
    }

    override fun getRadiusInTopRightStyleable(): Int {
        return 4
    }

    /**
     * Orientation takes 12, between solid center/end (10, 11) and solid start (13). The numbers do
     * not follow the method order.
     */
    override fun getShapeGradientSolidOrientationStyleable(): Int {
        return 12
    }
    override fun getShapeRadiusStyleable(): Int {
        return 0
    }

    override fun getShapeShadowColorStyleable(): Int {
        return 5
    }

    override fun getShapeShadowOffsetXStyleable(): Int {
        return 6
    }

    override fun getShapeShadowOffsetYStyleable(): Int {
        return 7
    }

    override fun getShapeShadowSizeStyleable(): Int {
        return 8
    }

    override fun getShapeSolidColorCenterStyleable(): Int {
        return 10
    }

    override fun getShapeSolidColorEndStyleable(): Int {
        return 11
    }

    override fun getShapeSolidColorStartStyleable(): Int {
        return 13
    }

    override fun getShapeSolidColorStyleable(): Int {
        return 9
    }

    override fun getShapeSolidGradientType(): Int {
        return 14
    }

    override fun getShapeStrokeColorStyleable(): Int {
        return 15
    }

    override fun getShapeStrokeSizeStyleable(): Int {
        return 16
    }

    override fun getShapeTypeStyleable(): Int {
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
