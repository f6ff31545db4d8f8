// Stand-in for ByteDance's DP widget factory interface (not served by any registry).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    /** Page (1-based) of all dramas; the map carries "total" = number of dramas. */
    void requestAllDrama(int page, int count, DramaCallback callback);

    void searchDrama(String query, boolean isFuzzy, int page, int count, DramaCallback callback);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    /** Vertical feed of every drama; onReady runs when its first item shows. */
    IDPWidget createDraw(int topOffset, Runnable onReady);

    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<DPDrama> list, Map<String, Object> map);
    }
}
