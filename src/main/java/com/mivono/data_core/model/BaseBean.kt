package com.mivono.data_core.model

/**
 * Base of the app's entities; holds no state.
 */
open class BaseBean
