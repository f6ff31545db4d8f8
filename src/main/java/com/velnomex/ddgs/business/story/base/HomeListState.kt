package com.velnomex.ddgs.business.story.base

/** What a list page asks for: nothing, a reload from page 1, or the next page. */
enum class HomeListState {
    Default, Refresh, Load
}
