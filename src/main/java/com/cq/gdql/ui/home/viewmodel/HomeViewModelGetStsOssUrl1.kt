/*
 * A suspending HomeViewModel extension that sends the given request body to Repository to fetch an
 * STS OSS address, so it must be called from a coroutine.
 */
package com.cq.gdql.ui.home.viewmodel

import com.pribelix.temp_monitoringkt.http.Repository
import okhttp3.RequestBody

/**
 * 获取 STS OSS 地址
 */
internal suspend fun HomeViewModel.getStsOssUrl1(re: RequestBody) {
    val value = Repository.getStsOssUrl(re)
}
