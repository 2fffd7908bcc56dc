/*
 * A suspending HomeViewModel extension that passes the given request body to Repository to mark
 * station messages as read, so it must run inside a coroutine.
 */
package com.cq.gdql.ui.home.viewmodel

import com.pribelix.temp_monitoringkt.http.Repository
import okhttp3.RequestBody

/**
 * 更新站内消息已读状态
 */
internal suspend fun HomeViewModel.updateReadStatusStationMessage1(re: RequestBody) {
    Repository.updateReadStatusStationMessage(re)
}
