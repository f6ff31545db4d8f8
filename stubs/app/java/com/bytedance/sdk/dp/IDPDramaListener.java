// Stand-in for ByteDance's DP drama-player listener (not served by any registry).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener {
    public void onDPPageChange(int position, Map<String, Object> extraInfo) {}

    public void onDPVideoPlay(Map<String, Object> map) {}

    /** True blocks episode [index]; the player then calls showAdIfNeeded and waits for onDramaRewardArrived. */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extraInfo) { return false; }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extraInfo) {}

    public void onDPVideoCompletion(Map<String, Object> extraInfo) {}

    public void onDramaSwitch(Map<String, Object> map) {}

    public interface Callback {
        void onDramaRewardArrived();
    }
}
