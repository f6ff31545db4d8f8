/*
 * Reads lat and lon from the network provider's last known fix on every access. Nothing is cached,
 * so two reads may come from different fixes.
 */
package com.velnomex.ddgs.helper.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.velnomex.ddgs.application.App

/** Last known network location; 0.0 without the location permission or a fix. */
object LocationHelper {
    val lat: Double get() = last()?.latitude ?: 0.0
    val lon: Double get() = last()?.longitude ?: 0.0

    @SuppressLint("MissingPermission")
    private fun last(): Location? {
        val ctx = App.instance
        // Without coarse location permission no provider call is made, and both values are 0.0.
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = ctx.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        // Any exception from the provider call becomes null, which callers see as 0.0.
        return runCatching { manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) }.getOrNull()
    }
}
