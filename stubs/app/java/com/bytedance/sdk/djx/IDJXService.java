// Stand-in for ByteDance's DJX service interface (not served by any registry).
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXUser;

import java.util.Map;

public interface IDJXService {
    boolean isLogin();

    String getSignString(String secret, String nonce, long timestamp, Map<String, Object> params);

    void login(String sign, IDJXCallback<DJXUser> callback);

    void logout(IDJXCallback<DJXUser> callback);

    interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);

        void onError(int code, String msg);
    }
}
