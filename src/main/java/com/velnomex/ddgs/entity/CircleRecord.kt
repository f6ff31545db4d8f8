package com.velnomex.ddgs.entity

/**
 * Circle rewards counted in this process.
 */
class CircleRecord(var curCount: Int = 0)
