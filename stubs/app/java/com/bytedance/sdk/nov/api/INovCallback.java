// Stand-in for the NOV SDK's async result callback (not served by any registry).
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.nov.api.model.NovOthers;

public interface INovCallback<T> {
    void onSuccess(T data, NovOthers others);

    void onError(int code, String msg);
}
