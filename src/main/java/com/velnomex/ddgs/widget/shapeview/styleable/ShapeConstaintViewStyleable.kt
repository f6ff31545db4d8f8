/*
 * Maps every shape style property to an attribute index of the UiTextView styleable. A TypedArray
 * obtained with R.styleable.UiTextView can then be read through the IShapeViewStyle contract. The
 * class holds no state, and each getter returns the same generated constant on every call.
 */
package com.velnomex.ddgs.widget.shapeview.styleable

import com.velnomex.ddgs.R

class ShapeConstaintViewStyleable : IShapeViewStyle {
    /**
     * The shared radius is kept apart from the four per-corner indices below, so a layout can set
     * all corners at once or each corner separately.
     */
    override val shapeRadiusStyleable: Int
        get() = R.styleable.UiTextView_shape_radius

    override val radiusInBottomLeftStyleable: Int
        get() = R.styleable.UiTextView_shape_radiusBottomLeft

    override val radiusInBottomRightStyleable: Int
        get() = R.styleable.UiTextView_shape_radiusBottomRight

    override val radiusInTopLeftStyleable: Int
        get() = R.styleable.UiTextView_shape_radiusTopLeft

    override val radiusInTopRightStyleable: Int
        get() = R.styleable.UiTextView_shape_radiusTopRight

    override val shapeShadowColorStyleable: Int
        get() = R.styleable.UiTextView_shape_shadowColor

    override val shapeShadowOffsetXStyleable: Int
        get() = R.styleable.UiTextView_shape_shadowOffsetX

    override val shapeShadowOffsetYStyleable: Int
        get() = R.styleable.UiTextView_shape_shadowOffsetY

    override val shapeShadowSizeStyleable: Int
        get() = R.styleable.UiTextView_shape_shadowSize

    override val shapeSolidColorStyleable: Int
        get() = R.styleable.UiTextView_shape_solidColor

    override val shapeSolidColorCenterStyleable: Int
        get() = R.styleable.UiTextView_shape_solidColorCenter

    override val shapeSolidColorEndStyleable: Int
        get() = R.styleable.UiTextView_shape_solidColorEnd

    /**
     * The orientation property is backed by the solidColorOrientation attribute, next to the
     * start, center and end gradient colors.
     */
    override val shapeGradientSolidOrientationStyleable: Int
        get() = R.styleable.UiTextView_shape_solidColorOrientation

    override val shapeSolidColorStartStyleable: Int
        get() = R.styleable.UiTextView_shape_solidColorStart

    /**
     * This property has no Styleable suffix, yet like the rest it returns an index, here of the
     * solidColorType attribute.
     */
    override val shapeSolidGradientType: Int
        get() = R.styleable.UiTextView_shape_solidColorType

    override val shapeStrokeColorStyleable: Int
        get() = R.styleable.UiTextView_shape_strokeColor

    override val shapeStrokeSizeStyleable: Int
        get() = R.styleable.UiTextView_shape_strokeSize

    override val shapeTypeStyleable: Int
        get() = R.styleable.UiTextView_shape_type
}
