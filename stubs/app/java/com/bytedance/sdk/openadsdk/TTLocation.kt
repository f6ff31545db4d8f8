// Stand-in for ByteDance's Pangle location types (not served by any registry).
package com.bytedance.sdk.openadsdk

interface LocationProvider

class TTLocation(val latitude: Double, val longitude: Double) : LocationProvider
