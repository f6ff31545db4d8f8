// Stand-in for the NOV SDK's reader event listener (not served by any registry).
package com.bytedance.sdk.nov.api.iface;

import android.app.Activity;

import com.bytedance.sdk.nov.api.model.NovStory;

import java.util.Map;

import kotlin.Pair;

public interface INovReaderListener {
    void onEnter(Map<String, Object> map);

    void onExit(Map<String, Object> map);

    void onPageSelected(Map<String, Object> map);

    /** Chapter picked in the catalogue; null or first == false lets the reader jump, else second is shown. */
    Pair<Boolean, String> onChapterSelected(Map<String, Object> map);

    void onBookEnd(Map<String, Object> map);

    void onBackPressed(Activity context, NovStory story, INovBackCallback callback);

    interface INovBackCallback {
        void onFinished();

        void onShelf();
    }
}
