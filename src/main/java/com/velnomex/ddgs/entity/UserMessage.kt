/*
 * Wraps an optional UserData that stays null unless it is set.
 */
package com.velnomex.ddgs.entity

data class UserMessage(var userData: UserData? = null)
