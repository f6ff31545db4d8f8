/*
 * Reads all shape attributes from the TypedArray in the constructor and keeps them in fields.
 * intoBackground then turns those fields into a GradientDrawable and sets it as the view
 * background. IShapeViewStyle supplies the attribute indices, so different views can map their own
 * styleables onto this one builder. A full gradient takes precedence over the solid colour, and a
 * stroke is added on top of either.
 */
package com.velnomex.ddgs.widget.shapeview.builder

import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.velnomex.ddgs.widget.shapeview.styleable.IShapeViewStyle

/**
 * Builds the view's background from the shape attributes (read at once, the TypedArray may be
 * recycled afterwards): shape type, corner radii, solid or gradient colour, stroke.
 */
class ShapeViewBuilder(private val view: View, ta: TypedArray, style: IShapeViewStyle) {
    private val shapeType = ta.getInt(style.shapeTypeStyleable, GradientDrawable.RECTANGLE)
    /**
     * Shared radius, used for each corner that has no value of its own.
     */
    private val radius = ta.getDimension(style.shapeRadiusStyleable, 0f)
    /**
     * Corners in the order top-left, top-right, bottom-right, bottom-left, each defaulting to
     * radius.
     */
    private val radii = floatArrayOf(
        ta.getDimension(style.radiusInTopLeftStyleable, radius),
        ta.getDimension(style.radiusInTopRightStyleable, radius),
        ta.getDimension(style.radiusInBottomRightStyleable, radius),
        ta.getDimension(style.radiusInBottomLeftStyleable, radius)
    )
    private val solidColor: Int? = color(ta, style.shapeSolidColorStyleable)
    private val startColor: Int? = color(ta, style.shapeSolidColorStartStyleable)
    private val centerColor: Int? = color(ta, style.shapeSolidColorCenterStyleable)
    private val endColor: Int? = color(ta, style.shapeSolidColorEndStyleable)
    private val orientation = ta.getInt(style.shapeGradientSolidOrientationStyleable, 0)
    private val gradientType = ta.getInt(style.shapeSolidGradientType, GradientDrawable.LINEAR_GRADIENT)
    private val strokeColor: Int? = color(ta, style.shapeStrokeColorStyleable)
    private val strokeSize = ta.getDimensionPixelSize(style.shapeStrokeSizeStyleable, 0)

    /**
     * Returns null for an absent attribute, so an unset colour can be told apart from a colour set
     * to 0.
     */
    private fun color(ta: TypedArray, index: Int): Int? = if (ta.hasValue(index)) ta.getColor(index, 0) else null

    /** Sets the built drawable as background; leaves the view alone when no shape colour is set. */
    fun intoBackground() {
        // A stroke colour alone is enough to build a drawable; with no colour at all, the existing
        // background stays.
        if (solidColor == null && startColor == null && endColor == null && strokeColor == null) return
        view.background = GradientDrawable().apply {
            shape = shapeType
            val (tl, tr, br, bl) = radii.toList()
            // cornerRadii takes an x and a y radius per corner, so each value appears twice; for
            // example, radius 8 with top-left 16 gives 16,16,8,8,8,8,8,8.
            cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
            // A gradient needs both a start and an end colour; the centre colour is placed between
            // them only when set, giving two or three colours.
            if (startColor != null && endColor != null) {
                colors = listOfNotNull(startColor, centerColor, endColor).toIntArray()
                gradientType = this@ShapeViewBuilder.gradientType
                // The radial radius is half the view width, or before layout half of a quarter of
                // the screen width; a 1080px screen gives 1080/4 = 270, so 135px.
                if (this@ShapeViewBuilder.gradientType == GradientDrawable.RADIAL_GRADIENT) gradientRadius = (if (view.width > 0) view.width else view.resources.displayMetrics.widthPixels / 4) / 2f
                // An orientation value of 1 means top to bottom; any other value gives left to
                // right.
                this.orientation = if (this@ShapeViewBuilder.orientation == 1) GradientDrawable.Orientation.TOP_BOTTOM
                else GradientDrawable.Orientation.LEFT_RIGHT
            } else if (solidColor != null) {
                setColor(solidColor)
            }
            // A stroke needs both a colour and a positive size.
            if (strokeColor != null && strokeSize > 0) setStroke(strokeSize, strokeColor)
        }
    }
}
