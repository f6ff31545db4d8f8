/*
 * Holds a list of SimpleVideoBean items, empty by default, as a BaseBean.
 */
package com.velnomex.ddgs.entity

import com.mivono.data_core.model.BaseBean

data class VideoSource(var list: List<SimpleVideoBean> = emptyList()) : BaseBean()
