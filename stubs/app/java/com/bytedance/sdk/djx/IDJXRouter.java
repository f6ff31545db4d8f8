// Stand-in for ByteDance's DJX router hook (not served by any registry): the SDK asks the app to log in.
package com.bytedance.sdk.djx;

public interface IDJXRouter {
    void onLogin(IDJXService.IDJXCallback<Boolean> callback);
}
