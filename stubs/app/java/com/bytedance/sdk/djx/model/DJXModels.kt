// Stand-in for ByteDance's DJX result models (not served by any registry).
package com.bytedance.sdk.djx.model

class DJXUser(val ouid: String)

class DJXOthers
