// Stand-in for the NOV SDK's in-book ad page hook (not served by any registry).
package com.bytedance.sdk.nov.api.iface;

import com.bytedance.sdk.nov.api.widget.AbsAdPage;

public interface INovMiddlePageAdProvider {
    int getPageInterval();

    AbsAdPage getAdPage();
}
