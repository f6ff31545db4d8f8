package com.velnomex.ddgs.widget.shapeview.styleable

/**
 * The indices run 0 to 17 in declaration order, each used once. Inserting an attribute means
 * renumbering every property after it.
 */
class ShapeConstaintViewStyleable : IShapeViewStyle {
    override val shapeRadiusStyleable: Int
        get() = 0

    override val radiusInBottomLeftStyleable: Int
        get() = 1

    override val radiusInBottomRightStyleable: Int
        get() = 2

    override val radiusInTopLeftStyleable: Int
        get() = 3

    override val radiusInTopRightStyleable: Int
        get() = 4

    override val shapeShadowColorStyleable: Int
        get() = 5

    override val shapeShadowOffsetXStyleable: Int
        get() = 6

    override val shapeShadowOffsetYStyleable: Int
        get() = 7

    override val shapeShadowSizeStyleable: Int
        get() = 8

    override val shapeSolidColorStyleable: Int
        get() = 9

    override val shapeSolidColorCenterStyleable: Int
        get() = 10

    override val shapeSolidColorEndStyleable: Int
        get() = 11

    override val shapeGradientSolidOrientationStyleable: Int
        get() = 12

    override val shapeSolidColorStartStyleable: Int
        get() = 13

    /**
     * Index 14 sits between the start colour (13) and the stroke colour (15), so the numbering has
     * no gap.
     */
    override val shapeSolidGradientType: Int
        get() = 14

    override val shapeStrokeColorStyleable: Int
        get() = 15

    override val shapeStrokeSizeStyleable: Int
        get() = 16

    override val shapeTypeStyleable: Int
        get() = 17
}
