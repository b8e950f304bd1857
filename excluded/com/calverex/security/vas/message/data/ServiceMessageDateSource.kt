/*
 * Defines a suspending source of service messages, with each outcome wrapped in Result: paged
 * loading for a gid, and a check for newer messages.
 */
package com.calverex.security.vas.message.data

import com.calverex.security.vas.base.Result
import com.calverex.security.vas.message.data.bean.ServiceMessageBean
import java.util.ArrayList

interface ServiceMessageDateSource {

    suspend fun loadMessagePage(
        gid: Long,
        index: Int,
        limit: Int
    ): Result<ArrayList<ServiceMessageBean>>

    /**
     * The Boolean says whether messages exist past latestMessageTime, so callers can refresh
     * without loading a page.
     */
    suspend fun hasNewerMessages(
        gid: Long,
        latestMessageTime: Long
    ): Result<Boolean>

}
