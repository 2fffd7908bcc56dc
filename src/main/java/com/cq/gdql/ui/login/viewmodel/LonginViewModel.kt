/*
 * Sends login and verification-code requests through Repository inside launch and publishes their
 * outcomes as LiveData for an observing screen.
 */
package com.cq.gdql.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pribelix.temp_monitoringkt.base.BaseViewModel
import com.pribelix.temp_monitoringkt.http.Repository
import com.cq.gdql.base.LoginBean
import okhttp3.RequestBody

class LonginViewModel : BaseViewModel() {

    var listType = MutableLiveData<LoginBean>()

    var result = MutableLiveData<Int>()
    fun login(re: RequestBody) {
        launch {
            listType.value = Repository.login(re)
        }
    }

    fun sendValidCode(re: RequestBody) {
        launch {
            Repository.sendValidCode(re)
            // Reached only after the sendValidCode call returns, so observers treat 1 as a
            // completion signal; the response itself is discarded.
            result.value = 1
        }
    }
}
