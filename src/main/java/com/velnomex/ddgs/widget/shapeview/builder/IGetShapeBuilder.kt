/*
 * Lets a shape view hand out the ShapeViewBuilder that sets its background.
 */
package com.velnomex.ddgs.widget.shapeview.builder

interface IGetShapeBuilder {
    fun getShapeBuilder(): ShapeViewBuilder
}
