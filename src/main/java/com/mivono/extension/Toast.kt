/*
 * Short-toast helpers for text or a string resource, resolved through the application.
 */
package com.mivono.extension

import androidx.annotation.StringRes
import com.mivono.base.ui.BaseApplication
import com.mivono.utils.Toast

fun toastShort(text: CharSequence?) = Toast.show(text)

fun toastShort(@StringRes id: Int) = Toast.show(BaseApplication.instance.getText(id))
