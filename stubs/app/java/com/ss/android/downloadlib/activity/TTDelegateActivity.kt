// Stand-in for ByteDance's download-helper activity (not served by any registry); only its class name is used.
package com.ss.android.downloadlib.activity

import android.app.Activity

class TTDelegateActivity : Activity()
