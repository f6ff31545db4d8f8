/*
 * Declares the attribute indices a text view reads for gradient colors, text stroke and typeface,
 * plus an Int-to-String font map and a fallback font name.
 */
package com.velnomex.ddgs.widget.textview.styleable

interface IUiTextStyleable {

    fun getTextCenterColorStyleable(): Int
    fun getTextEndColorStyleable(): Int
    fun enableTextGradient(): Int
    fun getTextGradientOrientationStyleable(): Int
    fun getTextStartColorStyleable(): Int
    fun getTextStrokeColorStyleable(): Int
    fun enableTextStroke(): Int
    fun getTextFontTypeStyleable(): Int
    fun getTextStrokeSizeStyleable(): Int
    fun textFontMap():Map<Int, String>
    fun textFontDefault(): String
}
