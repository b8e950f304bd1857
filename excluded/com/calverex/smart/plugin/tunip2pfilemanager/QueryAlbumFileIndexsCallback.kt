/*
 * Turns a completion call carrying an integer error code and an optional message into a failure
 * report on a channel callback. Each call logs both values, then reports a file query failure.
 */
package com.calverex.smart.plugin.tunip2pfilemanager

import com.ai.ct.Tz
import com.calverex.android.universal.base.ITUNIChannelCallback
import com.calverex.android.universal.base.TUNIResultUtil
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.plugin.tunicode.bean.TUNIPluginError

/**
 * Every invocation ends in a failure report to the given callback, whatever the code, zero
 * included.
 */
internal class QueryAlbumFileIndexsCallback(
    private val callback: ITUNIChannelCallback
) : ((Int, String?) -> Unit) {

    /**
     * A null message passes through unchanged and shows as the text null in the log line.
     */
    override fun invoke(
        errorCode: Int,
        errorMsg: String?
    ) {
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.a()
        Tz.b(0)
        reportQueryError(errorCode, errorMsg)
    }

    private fun reportQueryError(errorCode: Int, errorMsg: String?) {
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.a()
        Tz.b(0)
        Tz.a()
        Tz.b(0)
        Tz.b(0)
        L.i("TUNIP2pFileManager", "queryAlbumFileIndexs: errorCode:$errorCode errorMsg:$errorMsg")
        // The code goes as decimal text, so -3 becomes "-3".
        TUNIResultUtil.e(callback, TUNIPluginError.P2P_FILE_QUERY_FAIL, errorCode.toString(), errorMsg)
    }
}
