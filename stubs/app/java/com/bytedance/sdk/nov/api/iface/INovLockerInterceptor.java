// Stand-in for the NOV SDK's chapter-lock hook (not served by any registry): true shows the custom locker.
package com.bytedance.sdk.nov.api.iface;

import com.bytedance.sdk.nov.api.model.NovPage;

public interface INovLockerInterceptor {
    boolean onInterceptPage(NovPage page);
}
