/*
 * Declares the integer attribute indices a shape-styled view must supply: one shared corner radius
 * plus one per corner, shadow color, offsets and size, a solid fill with gradient start, center,
 * end, orientation and type, stroke color and size, and shape type.
 */
package com.velnomex.ddgs.widget.shapeview.styleable

/**
 * Implementations return indices into a styleable attribute array, not the attribute values
 * themselves.
 */
interface IShapeViewStyle {
    val shapeRadiusStyleable: Int

    val radiusInBottomLeftStyleable: Int

    val radiusInBottomRightStyleable: Int

    val radiusInTopLeftStyleable: Int

    val radiusInTopRightStyleable: Int
    val shapeShadowColorStyleable: Int
    val shapeShadowOffsetXStyleable: Int
    val shapeShadowOffsetYStyleable: Int
    val shapeShadowSizeStyleable: Int
    val shapeSolidColorStyleable: Int
    val shapeSolidColorCenterStyleable: Int
    val shapeSolidColorEndStyleable: Int
    val shapeGradientSolidOrientationStyleable: Int
    val shapeSolidColorStartStyleable: Int
    val shapeSolidGradientType: Int
    val shapeStrokeColorStyleable: Int
    val shapeStrokeSizeStyleable: Int
    val shapeTypeStyleable: Int
}
