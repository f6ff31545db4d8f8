// Stand-in for the NOV SDK's chapter-unlock listener (not served by any registry).
package com.bytedance.sdk.nov.api.iface;

import com.bytedance.sdk.nov.api.NovRewardAdResult;
import com.bytedance.sdk.nov.api.model.NovPage;
import com.bytedance.sdk.nov.api.model.NovStory;

public interface INovUnlockListener {
    void onUnlockStart(NovStory storyInfo, NovPage pageInfo);

    void onUnlockEnd(boolean isSuccess, UnlockErrorStatus status, NovStory storyInfo, NovPage pageInfo);

    void onShowCustomAd(CustomAdCallback callback);

    interface CustomAdCallback {
        void onRewardVerify(NovRewardAdResult result);

        void onShow(String msg);
    }

    enum UnlockErrorStatus { AD_NOT_VERIFIED }
}
