/*
 * Carries the SDK initialisation result that DJXHolder sends through sendEvent.
 */
package com.velnomex.ddgs.helper

data class DPInitState(var success: Boolean = false)
