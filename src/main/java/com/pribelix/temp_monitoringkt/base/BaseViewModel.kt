/*
 * Shared view model. Its launch runs a block in viewModelScope while publishing the loading and
 * loadingFinish strings through loadingStatus, which the base activity and fragment turn into a
 * loading popup. Any other string set on loadingStatus is shown as a toast by those observers.
 */
package com.pribelix.temp_monitoringkt.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribelix.temp_monitoringkt.http.ExceptionUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel() {

    companion object {
        const val loading: String = "showDialog"
        const val loadingFinish: String = "disDialog"
    }

    /**
     * 加载中
     */
    var loadingStatus = MutableLiveData<String>()

    /**
     * Shorthand with no error or completion callbacks.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit) = launch(block, {}, {})

    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {}
    ) {

        // setValue must run on the main thread, so launch must be called from it. The popup opens
        // before the coroutine starts.
        loadingStatus.value = loading

        // An uncaught exception from block reaches this handler only after the finally has set
        // loadingFinish and run onComplete. Cancellation is not reported here.
        viewModelScope.launch(object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                ExceptionUtil.catchException(exception)
                onError(exception)
            }
        }) {
            try {
                block()
            } finally {
                // Runs on success, failure or cancellation of block, so the popup closes however
                // the block ends.
                loadingStatus.value = loadingFinish

                onComplete()
            }
        }
    }


}
