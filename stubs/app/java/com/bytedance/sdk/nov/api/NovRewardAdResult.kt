// Stand-in for the NOV SDK's reward-ad verdict (not served by any registry).
package com.bytedance.sdk.nov.api

class NovRewardAdResult(val verified: Boolean)
